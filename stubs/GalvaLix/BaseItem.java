// Stand-in for the game's tool item base (the host, not rebuilt): digs the blocks of its set faster, by its material.
package GalvaLix;

import java.util.Set;

public class BaseItem extends Item {
    protected final Material2 toolMaterial;
    protected final float efficiency, EFFECTIVE_SPEED;
    private final Set effectiveBlocks;

    /**
     * The attack damage is dropped here, while the game's tool adds it to its material's damage.
     */
    protected BaseItem(float attackDamage, Material2 material, Set effectiveBlocks) {
        this.toolMaterial = material;
        this.effectiveBlocks = effectiveBlocks;
        this.efficiency = this.EFFECTIVE_SPEED = material.getEfficiency();
        this.maxLength = 1;
    }

    public float getDestroySpeed(ItemStack stack, Block block) {
        return this.effectiveBlocks.contains(block) ? this.efficiency : 1.0F;
    }
}
