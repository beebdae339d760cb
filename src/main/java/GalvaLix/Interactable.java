/*
 * Contract for objects that expose bounds and react to an interaction with a part, element and
 * value.
 */
package GalvaLix;

public interface Interactable {
   World getBounds();

   boolean onInteract(GuiButton part, Element element, float value);
}
