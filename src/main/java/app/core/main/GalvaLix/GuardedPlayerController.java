/*
 * Defines an item whose checks single out fixed ConstantHolder blocks. It lets itself be placed on
 * air or on five of those blocks, counts three of them as valid targets, and raises destroy speed
 * for two of them and for air.
 */
package app.core.main.GalvaLix;

import GalvaLix.*;

public class GuardedPlayerController
extends Item {
    public GuardedPlayerController() {
        this.setMaxLength(1);
        this.setMinLength(238);
        this.setSettings(IndexedRegistryEntry.TOOL_ENTRY);
    }

    @Override
    public boolean canPlace(ItemStack itemstack, World world, Block block, BlockPos blockpos, LivingEntity entityliving) {
        // Any match here wears the stack by one through handleBreak before returning true, while
        // every other block falls back to the parent rule.
        if (block.getMaterial() == Blocks.AIR || block == ConstantHolder.gain || block == ConstantHolder.decayRate || block == ConstantHolder.quickBreakBlock || block == ConstantHolder.harvestableBlock || block == ConstantHolder.spawnOffset) {
            itemstack.handleBreak(1, entityliving);
            return true;
        }
        return super.canPlace(itemstack, world, block, blockpos, entityliving);
    }

    @Override
    public boolean isValidBlock(Block block) {
        if (block == ConstantHolder.gain || block == ConstantHolder.harvestOnlyBlock || block == ConstantHolder.harvestableBlock) {
            return true;
        }
        return false;
    }

    @Override
    public float getDestroySpeed(ItemStack itemstack, Block block) {
        if (block == ConstantHolder.gain || block.getMaterial() == Blocks.AIR) {
            return 15.0f;
        }
        if (block == ConstantHolder.spawnOffset) {
            return 5.0f;
        }
        return super.getDestroySpeed(itemstack, block);
    }
}
