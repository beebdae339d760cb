/*
 * Places a module entity when the item is used. It picks a target block from the clicked position
 * and face, and refuses downward faces, unloaded non-replaceable spots, or a two-block-high space
 * holding entities. On the server it clears both blocks, spawns an entity with snapped yaw and a
 * random push, applies the item's stored tag, and uses up one item.
 */
package GalvaLix;

import java.util.Random;

public class EntityPushModule extends Item {

    public EntityPushModule() {
        setSettings(IndexedRegistryEntry.DEFAULT_ENTRY);
    }

    @Override
    public boolean draw(ItemStack itemStack, PlayerEntity player, World world, BlockPos pos, Facing facing, float vX, float vY, float vZ) {
        if (facing == Facing.DOWN) {
            return false;
        }

        // A replaceable clicked block is used itself; otherwise the neighbour toward the clicked
        // face is used.
        BlockPos targetPos = world.getChunk(pos).getBlockState().canBeReplaced(world, pos) ? pos : pos.relative(facing);
        if (!player.mayUseItemAt(targetPos, facing, itemStack)) {
            return false;
        }
        BlockPos upperPos = targetPos.above();

        if ((!world.isLoaded(targetPos) && !world.getChunk(targetPos).getBlockState().canBeReplaced(world, targetPos))
                | (!world.isLoaded(upperPos) && !world.getChunk(upperPos).getBlockState().canBeReplaced(world, upperPos))) {
            return false;
        }

        double x = targetPos.getX();
        double y = targetPos.getY();
        double z = targetPos.getZ();

        // The box is one block wide and two high, matching the two blocks cleared below, and any
        // entity inside stops placement.
        if (world.getEntitiesInBox(null, BoundingBox.of(x, y, z, x + 1.0, y + 2.0, z + 1.0)).size() > 0) {
            return false;
        }

        // Only the server edits blocks and spawns, but both sides consume the item and return
        // true.
        if (!world.isClientSide) {
            world.removeBlock(targetPos);
            world.removeBlock(upperPos);

            ModuleEntity pushModule = new ModuleEntity(world, x + 0.5, y, z + 0.5);
            // snap the player's yaw to the nearest 45 degrees
            float yaw = MathHelper.floor((MathHelper.wrapDegrees(player.rotationYaw - 180.0f) + 22.5f) / 45.0f) * 45.0f;
            // Example: rotationYaw 100 wraps to -80, and floor(-57.5 / 45) = -2, giving yaw -90.
            pushModule.moveTo(x + 0.5, y, z + 0.5, yaw, 0.0f);


            applyRandomPush(pushModule, world.random);

            NbtCompound moduleTag = itemStack.getTag();
            if (moduleTag != null && moduleTag.contains(StringDecoder.decrypt("", -1005320559), 10)) {
                NbtCompound entityTag = new NbtCompound();
                // The entity is saved to a fresh tag, the item's compound is added, and the tag is
                // loaded back, so the item data is applied over the entity's current state.
                pushModule.save(entityTag);
                entityTag.add(moduleTag.get(StringDecoder.decrypt("", -1632274802)));
                pushModule.load(entityTag);
            }

            world.addFreshEntity(pushModule);
        }

        itemStack.amount--;
        return true;
    }

    private void applyRandomPush(ModuleEntity entity, Random random) {

        Vec34 current = new Vec34(entity.motionX, entity.motionY, entity.motionZ);

        // X speed gains 0 to 5, Y gains -10 to 10, and Z is unchanged.
        float randomXVelocity = random.nextFloat() * 5.0f;
        float randomYVelocity = random.nextFloat() * 20.0f - 10.0f;

        entity.setDeltaMovement(new Vec34(current.x + randomXVelocity, current.y + randomYVelocity, current.z));

        Vec34 eyePos = entity.getEyePosition();
        float randomYOffset = random.nextFloat() * 10.0f - 5.0f;
        entity.setEyePosition(new Vec34(eyePos.x, eyePos.y + randomYOffset, eyePos.z));
    }
}
