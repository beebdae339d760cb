/*
 * Short-lived entity that is launched upward in a random horizontal direction, falls under gravity
 * with drag, and bounces on the ground. Its countdown runs until it removes itself, and it asks
 * the world to add an effect at its position only when the world is not client-side. The countdown
 * is saved to and restored from a tag.
 */
package GalvaLix;

public class ParticleEntity
  extends Entity3
{
  public int random;
  private Entity5 Minecraft;
  
  public ParticleEntity(World world)
  {
    super(world);
    blocksSpawning = true;
    setSize(0.98F, 0.98F);
  }
  
  public ParticleEntity(World world, double x, double y, double z, Entity5 owner)
  {
    this(world);
    setPosition(x, y, z);
    // A random angle in [0, 2π) gives a horizontal push of 0.02 in that direction.
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    motionX = (-(float)Math.sin(f) * 0.02F);
    motionY = 0.20000000298023224D;
    motionZ = (-(float)Math.cos(f) * 0.02F);
    random = 80;
    prevPosX = x;
    prevPosY = y;
    prevPosZ = z;
    Minecraft = owner;
  }
  
  @Override
  protected void onTick() {}
  
  @Override
  protected boolean isReady()
  {
    return false;
  }
  
  @Override
  public boolean canCollide()
  {
    return !isDead;
  }
  
  @Override
  public void onUpdate()
  {
    prevPosX = posX;
    prevPosY = posY;
    prevPosZ = posZ;
    
    motionY -= 0.03999999910593033D;
    move(motionX, motionY, motionZ);
    motionX *= 0.9800000190734863D;
    motionY *= 0.9800000190734863D;
    motionZ *= 0.9800000190734863D;
    if (onGround)
    {
      motionX *= 0.699999988079071D;
      motionZ *= 0.699999988079071D;
      // On the ground, horizontal speed drops to 70% and vertical speed flips and halves, which
      // makes the bounce.
      motionY *= -0.5D;
    }
    // Post-decrement: starting from 80, the checks see 80 down to 0, so the entity dies on its
    // 81st update.
    if (random-- <= 0)
    {
      setDead();
      if (!world.isClientSide) {
        spawn();
      }
    }
    else
    {
      updateOnGround();
      world.spawnParticle(ParticleType.ambientLight, posX, posY + 0.5D, posZ, 0.0D, 0.0D, 0.0D, new int[0]);
    }
  }
  
  private void spawn()
  {
    world.addParticle(this, posX, posY + height / 16.0F, posZ, 4.0F, true);
  }
  
  @Override
  protected void serialize(NbtCompound tag)
  {
    tag.putByte(StringDecoder.decrypt("", -975103124), (byte)random);
  }
  
  @Override
  protected void applyState(NbtCompound tag)
  {
    random = tag.getInt(StringDecoder.decrypt("", 973051602));
  }
  
  public Entity5 getListener()
  {
    return Minecraft;
  }
  
  @Override
  public float getEyeHeight()
  {
    return 0.0F;
  }
}
