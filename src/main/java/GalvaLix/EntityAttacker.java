/*
 * An item that, when used on a fence block, makes the using player's own living entities within a
 * cube around that block attack a finder object tied to the position. The use handler checks the
 * block's layer type and the side, then hands off to the static attackNearby, which looks up the
 * finder or creates one at most once and reuses it for every matching entity.
 */
package GalvaLix;

import app.client.gui.GalvaLix.FenceBlock;
import java.util.List;

public class EntityAttacker extends Item {

    public EntityAttacker() {
        this.setSettings(IndexedRegistryEntry.ENTRY_7);
    }

    @Override
    public boolean draw(ItemStack store, PlayerEntity module, World world, BlockPos currentLayer, Facing pos, float currentLayerHeight, float id, float hitZ) {
        BlockState3 Chunk = world.getChunk(currentLayer);

        if (Chunk.getLayer() instanceof FenceBlock) {
            // On the remote side this returns true so the use still counts as handled, but the
            // attack runs only on the other side.
            if (world.isRemote) {
                return true;
            }

            EntityAttacker.attackNearby(module, world, currentLayer);
            return true;
        }

        return false;
    }

    public static boolean attackNearby(final PlayerEntity module, final World world, final BlockPos worldPosFinal) {
        EntityFinder finder = EntityFinder.findAt(world, worldPosFinal);
        boolean attackedAny = false;
        final double radius = 7.0D;
        final int cX = worldPosFinal.getX();
        final int cY = worldPosFinal.getY();
        final int cZ = worldPosFinal.getZ();
        // The box extends 7 on each side from the block's integer corner, so x=10 gives 3 to 17,
        // centred half a block off the block's middle.
        for (AbstractEntityModel entity : world.getEntitiesOfClassInBox(AbstractEntityModel.class, new BoundingBox(cX - radius, cY - radius, cZ - radius, cX + radius, cY + radius, cZ + radius))) {
            // Owner is compared by reference, so only entities owned by this exact player object
            // qualify.
            if (entity.isAlive() && entity.getOwner() == module) {
                if (finder == null) {
                    // fall back to creating one when none exists at this position
                    finder = EntityFinder.create(world, worldPosFinal);
                }
                entity.attack(finder, true);
                attackedAny = true;
            }
        }
        // False when nothing qualified, including when the box holds no entities.
        return attackedAny;
    }
}
