/*
 * Handles an item use by spawning a ParticleEntity at the block position derived from the player's
 * yaw direction, playing a sound at that entity, and taking one item from the stack.
 */
package GalvaLix;

class ProjectileFactory extends EventHandler {

    @Override
    protected ItemStack useItem(PlayerContext context, ItemStack stack) {
        World world = context.getWorld();
        BlockPos pos = context.getPlayer().getBlockPos(MathUtil2.getDirection(context.getYaw()));

        // Adding 0.5 to X and Z centres the entity horizontally in the block, while Y stays at the
        // block's base.
        ParticleEntity particle = new ParticleEntity(
            world,
            pos.getX() + 0.5,
            pos.getY(),
            pos.getZ() + 0.5,
            null
        );

        world.spawnEntity(particle);

        world.playSound(
            particle,
            StringDecoder.decode("", -911174186),
            1.0f,
            1.0f
        );

        // The same stack object is returned after its amount is lowered by one.
        stack.amount -= 1;

        return stack;
    }
}
