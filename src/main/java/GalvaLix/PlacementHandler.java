/*
 * Sign-placing item: using it on a block face puts a standing sign on a top face or a wall sign
 * facing outward on a side face. Bottom faces, non-solid clicked blocks, uneditable positions and
 * spots rejected by the standing sign are refused, and the client side only reports success.
 */
package GalvaLix;

public class PlacementHandler extends Item {
    public PlacementHandler() {
        this.maxLength = 16;
        this.setSettings(IndexedRegistryEntry.ENTRY_1);
    }

    @Override
    public boolean canPlaceBlock(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction2 facing, float hitX, float hitY, float hitZ) {
        if (facing == Direction2.DOWN) {
            return false;
        } else if (!world.getChunk(pos).getBlock().getMaterial().isSolid()) {
            return false;
        } else {
            BlockPos blockpos = pos.offset(facing);
            if (!player.canPlayerEdit(blockpos, facing, stack)) {
                return false;
            } else if (!Blocks2.STANDING_SIGN.canPlaceBlockAt(world, blockpos)) {
                return false;
            } else if (world.isRemote) {
                return true;
            } else {
                if (facing == Direction2.UP) {
                    // One of sixteen rotation steps, taken from the player's yaw
                    int rotation = MathHelper.floor((double)((player.rotationYaw + 180.0F) * 16.0F / 360.0F) + 0.5) & 15;
                    world.setBlockState(blockpos, Blocks2.STANDING_SIGN.getDefaultState().withProperty(StandingSignBlock.ROTATION, rotation), 3);
                } else {
                    world.setBlockState(blockpos, Blocks2.WALL_SIGN.getDefaultState().withProperty(WallSignBlock.FACING, facing), 3);
                }

                --stack.amount;
                TileEntity tileEntity = world.findNode(blockpos);
                // The sign editor opens only when setTileEntityNbt returns false for this stack.
                if (tileEntity instanceof SettingsModule && !BlockItem.setTileEntityNbt(world, player, blockpos, stack)) {
                    player.openEditSign((SettingsModule)tileEntity);
                }

                return true;
            }
        }
    }
}
