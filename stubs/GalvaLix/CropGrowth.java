// Stand-in for the game's crop growth chance: better on farmland.
package GalvaLix;

public class CropGrowth {
    /**
     * Only the block below counts here; the game also weighs moisture and neighbouring farmland
     * and crops.
     */
    public static float getGrowthChance(Block block, World world, BlockPos pos) {
        return world.getBlockState(pos.down()).getBlock() == ConstantHolder.FARMLAND ? 4.0F : 1.0F;
    }
}
