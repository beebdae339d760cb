package GalvaLix;

public interface Interactable {
   World getBounds();

   boolean onInteract(BoatPart part, Element element, float value);
}
