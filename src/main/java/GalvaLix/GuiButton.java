package GalvaLix;

public class GuiButton extends Entity3
{
  public final Interactable owner;
  public final String label;

  public GuiButton(Interactable w, String s, float x, float y)
  {
    super(w.getBounds());
    setSize(x, y);
    this.owner = w;
    this.label = s;
  }

  @Override
  protected void onTick()
  {
  }

  @Override
  public void applyState(NbtCompound tag)
  {
  }

  @Override
  public void serialize(NbtCompound tag)
  {
  }

  @Override
  public boolean canCollide()
  {
    return true;
  }

  @Override
  public boolean shouldApplyEffect(Element element, float f)
  {
    // only forwarded to the owner when canClick reports false
    return (!isValidTarget(element)) && (this.owner.onInteract(this, element, f));
  }

  @Override
  public boolean isPartOf(Entity3 other)
  {
    // true for the button itself or its owner
    return (this == other) || (this.owner == other);
  }
}
