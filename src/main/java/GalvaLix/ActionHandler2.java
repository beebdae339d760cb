/*
 * Dispenser behaviour: a stack whose metadata maps to the white slot is used as bonemeal on the
 * block in front, and a failure clears a flag that the sound step reads. Any other stack is passed
 * to the parent behaviour.
 */
package GalvaLix;

class ActionHandler2
  extends EventHandler
{
  private boolean pending = true;
  
  @Override
  protected ItemStack dispenseStack(PlayerContext ctx, ItemStack input)
  {
    if (ArmorSlot.white == ArmorSlot.fromIndex(input.getMeta()))
    {
      World world = ctx.getWorld();
      // The target is the neighbouring block in the direction decoded from the dispenser's block
      // metadata.
      BlockPos pos = ctx.getPos().offset(MathUtil2.getFacing(ctx.getBlockMetadata()));
      if (DyeItem.applyBonemeal(input, world, pos))
      {
        if (!world.isRemote) {
          world.playEvent(2005, pos, 0);
        }
      }
      else {
        pending = false;
      }
      return input;
    }
    return super.dispenseStack(ctx, input);
  }
  
  @Override
  protected void playDispenseSound(PlayerContext ctx)
  {
    // event 1000 when the last use worked, 1001 when it failed
    if (pending) {
      ctx.getWorld().playEvent(1000, ctx.getPos(), 0);
    } else {
      ctx.getWorld().playEvent(1001, ctx.getPos(), 0);
    }
  }
}
