/*
 * Marker interface that declares nothing beyond what it inherits from BaseListener.
 */
package GalvaLix;

public interface ConfigListener extends BaseListener {
}
