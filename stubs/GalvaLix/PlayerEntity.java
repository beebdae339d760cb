// Stand-in for the game's player entity (the host, not rebuilt): a living entity with an inventory.
package GalvaLix;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory inventory = new PlayerInventory(this);
    private final java.util.UUID uuid = java.util.UUID.randomUUID();
    private String name = "";

    public java.util.UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void writeNbt(NbtCompound tag) {
        tag.putDouble("x", posX);
        tag.putDouble("y", posY);
        tag.putDouble("z", posZ);
    }

    public void readNbt(NbtCompound tag) {
        setPosition(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
    }
}
