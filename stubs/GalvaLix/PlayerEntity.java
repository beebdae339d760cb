// Stand-in for the game's player entity (the host, not rebuilt): a living entity with an inventory.
package GalvaLix;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory inventory = new PlayerInventory(this);
}
