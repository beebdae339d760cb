package GalvaLix;

public class GuiButton extends Entity3
{
  public final Bounds owner;
  public final String label;

  public GuiButton(Bounds w, String s, float x, float y)
  {
    super(w.getBounds());
    setPosition(x, y);
    this.owner = w;
    this.label = s;
  }

  @Override
  protected void onTick()
  {
  }

  @Override
  protected void applyState(CompoundTag tag)
  {
  }

  @Override
  protected void addPoint(CompoundTag tag)
  {
  }

  @Override
  public boolean isInteractable()
  {
    return true;
  }

  @Override
  public boolean onClick(Element element, float f)
  {
    // only forwarded to the owner when canClick reports false
    return (!canClick(element)) && (this.owner.onClick(this, element, f));
  }

  @Override
  public boolean isPartOf(Entity3 other)
  {
    // true for the button itself or its owner
    return (this == other) || (this.owner == other);
  }
}
