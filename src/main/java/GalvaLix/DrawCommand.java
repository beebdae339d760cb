package GalvaLix;

import GalvaLix.net.EntityType;

/**
 * Message naming an entity by id, with a type and, for the default type, a position.
 */
public class DrawCommand implements Packet
{
    private int entityId;
    private EntityType type;
    private Vec34 position;

    public DrawCommand() {
    }

    public DrawCommand(final Entity entity, final EntityType type) {
        this.entityId = entity.getWorldHeight();
        this.type = type;
    }

    public DrawCommand(final Entity entity, final Vec34 position) {
        this(entity, EntityType.DEFAULT);
        this.position = position;
    }

    @Override
    public void read(final PacketBuffer buffer) {
        this.entityId = buffer.readVarInt();
        this.type = (EntityType)buffer.readEnumValue(EntityType.class);
        if (this.type == EntityType.DEFAULT) {
            this.position = new Vec34(buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
        }
    }

    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeVarInt(this.entityId);
        buffer.writeEnumValue(this.type);
        if (this.type == EntityType.DEFAULT) {
            buffer.writeFloat((float)this.position.x);
            buffer.writeFloat((float)this.position.y);
            buffer.writeFloat((float)this.position.z);
        }
    }

    public void accept(final EntryVisitor visitor) {
        visitor.handleEvent(this);
    }

    public Entity acceptResult(final World world) {
        return world.getEntity(this.entityId);
    }

    public EntityType getType() {
        return this.type;
    }

    public Vec34 getPosition() {
        return this.position;
    }

    @Override
    public void accept(final Visitable visitable) {
        this.accept((EntryVisitor)visitable);
    }

}
