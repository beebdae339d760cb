/*
 * Describes a named source that can be active and exposes a TextComponent.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

public interface MotionSource {
    String getName();

    boolean isActive();

    TextComponent getSource();
}
