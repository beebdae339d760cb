/*
 * Carries one entity's id, its position as 1/32-block integers, its yaw and pitch packed into
 * bytes, and one boolean flag. It is built from a live entity, from raw values, or empty and then
 * filled by read. Write emits the fields in the order read consumes them, so the two must change
 * together.
 */
package GalvaLix;

public class HsvSample implements Packet
{
    private int id;
    private int x;
    private int y;
    private int z;
    private byte yaw;
    private byte pitch;
    private boolean sprinting;
    
    public HsvSample() {
    }
    
    public HsvSample(final Entity entity) {
        this.id = entity.getId();
        // positions are stored as fixed-point values (1/32 of a block)
        this.x = MathHelper.floor(entity.posX * 32.0);
        this.y = MathHelper.floor(entity.posY * 32.0);
        this.z = MathHelper.floor(entity.posZ * 32.0);
        // angles are packed into a byte (256 steps per full turn)
        this.yaw = (byte)(int)(entity.rotationYaw * 256.0f / 360.0f);
        this.pitch = (byte)(int)(entity.rotationPitch * 256.0f / 360.0f);
        this.sprinting = entity.onGround;
    }
    
    public HsvSample(final int newId, final int newX, final int newY, final int newZ, final byte newYaw, final byte newPitch, final boolean newSprinting) {
        this.id = newId;
        this.x = newX;
        this.y = newY;
        this.z = newZ;
        this.yaw = newYaw;
        this.pitch = newPitch;
        this.sprinting = newSprinting;
    }
    
    @Override
    public void read(final PacketBuffer buffer) {
        // The id is a variable-length int and the coordinates are fixed four-byte ints, in the
        // same order write uses.
        this.id = buffer.readVarInt();
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
        this.yaw = buffer.readByte();
        this.pitch = buffer.readByte();
        this.sprinting = buffer.readBoolean();
    }
    
    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeVarInt(this.id);
        buffer.writeInt(this.x);
        buffer.writeInt(this.y);
        buffer.writeInt(this.z);
        buffer.writeByte(this.yaw);
        buffer.writeByte(this.pitch);
        buffer.writeBoolean(this.sprinting);
    }
    
    public void accept(final PacketVisitor visitor) {
        visitor.onEvent(this);
    }
    
    public int getId() {
        return this.id;
    }
    
    public int getX() {
        return this.x;
    }
    
    public int getY() {
        return this.y;
    }
    
    public int getZ() {
        return this.z;
    }
    
    public byte getYaw() {
        return this.yaw;
    }
    
    public byte getPitch() {
        return this.pitch;
    }
    
    public boolean isSprinting() {
        return this.sprinting;
    }
    
    @Override
    public void accept(final Visitable handler) {
        // The cast throws ClassCastException if the handler is not a PacketVisitor.
        this.accept((PacketVisitor)handler);
    }
}
