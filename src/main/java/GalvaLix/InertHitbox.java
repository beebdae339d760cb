/*
 * A HitboxBase that never reports itself invisible, sneaking or dead, and resets its range when
 * built.
 */
package GalvaLix;

public class InertHitbox extends HitboxBase
{
  public InertHitbox(HitboxOwner world)
  {
    super(world);
    resetRange();
  }
  
  @Override
  public boolean isInvisible()
  {
    return false;
  }
  
  @Override
  public boolean isSneaking()
  {
    return false;
  }
  
  @Override
  public boolean isDead()
  {
    return false;
  }
}
