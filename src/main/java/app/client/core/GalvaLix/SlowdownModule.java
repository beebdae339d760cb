/*
 * A block whose collision box is one block wide with the top lowered by 0.125 (0.875 tall).
 * Entities walking on it have their horizontal motion cut.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

public class SlowdownModule
extends Block {
    public SlowdownModule() {
        super(Material4.DEFAULT, HitboxOwner.flipMarker);
        this.setCreativeTab(BaseEntry.ENTRY_0);
    }

    @Override
    public BoundingBox getCollisionBox(World world, BlockPos blockPos, BlockState3 blockState3) {
        return new BoundingBox((double)blockPos.getX(), (double)blockPos.getY(), (double)blockPos.getZ(), (double)(blockPos.getX() + 1), (double)((float)(blockPos.getY() + 1) - 0.125f), (double)(blockPos.getZ() + 1));
    }

    @Override
    public void onEntityWalk(World world, BlockPos blockPos, BlockState3 blockState3, Entity3 entity3) {
        // Each walk call multiplies motion by 0.4, so 1.0 becomes 0.4, then 0.16 over two calls;
        // vertical motion is untouched.
        entity3.motionX *= 0.4;
        entity3.motionZ *= 0.4;
    }
}
