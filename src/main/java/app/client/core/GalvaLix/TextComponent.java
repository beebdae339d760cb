/*
 * Contract for styled text that can be iterated, chained with other components and copied.
 */
package app.client.core.GalvaLix;

import java.util.List;
import main.core.shared.GalvaLix.ComponentStyle;

public interface TextComponent
extends Iterable {
    public TextComponent append(ComponentStyle style);

    public ComponentStyle getStyle();

    public TextComponent withText(String text);

    public TextComponent concat(TextComponent component);

    public String getText();

    public String getFormattedText();

    public String getUnformattedText();

    /**
     * The raw List leaves the sibling element type unchecked by the compiler.
     */
    public List getSiblings();

    public TextComponent copy();
}
