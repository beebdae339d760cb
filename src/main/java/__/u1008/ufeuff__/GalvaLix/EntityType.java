/*
 * Holds a level, facing, position, block position and possibly an entity, set through chained
 * constructors. The vector-based constructors default the level to Level.Minecraft, while the
 * entity-based ones use Level.ConfigDefaults and leave facing and options null.
 */
package __.u1008.ufeuff__.GalvaLix;

import GalvaLix.*;

public class EntityType
{

    private BlockPos  options;
    public Level registry;
    public Facing label;
    public Vec34 settings;
    public Entity snapshot;

    public EntityType(Vec34 vec, Facing label, BlockPos options) {
        this(Level.Minecraft, vec, label, options);
    }

    public EntityType(Vec34 vec, Facing label) {
        // Besides the default level, options falls back to BlockPos.random.
        this(Level.Minecraft, vec, label, BlockPos.random);
    }

    public EntityType(Entity snapshot) {
        // Reads posX, posY and posZ from snapshot, so a null entity fails here.
        this(snapshot, new Vec34(snapshot.posX, snapshot.posY, snapshot.posZ));
    }

    public EntityType(Level level, Vec34 vec, Facing facing, BlockPos options) {
        this.registry = level;
        this.options = options;
        this.label = facing;
        // copies the position instead of keeping the caller's instance
        this.settings = new Vec34(vec.x, vec.y, vec.z);
    }

    public EntityType(Entity snapshot, Vec34 vec) {
        this.registry = Level.ConfigDefaults;
        this.snapshot = snapshot;
        // Unlike the four-argument constructor, the vector is kept by reference, so later changes
        // to it by the caller show in settings.
        this.settings = vec;
    }

    public BlockPos getOptions() {
        return options;
    }

    @Override
    public String toString() {
        // Joins decoded text from StringDecoder.decrypt with each field in declaration order,
        // closing with a brace.
        return StringDecoder.decrypt("", 296254774) + registry + StringDecoder.decrypt("", 1505615157) + options + StringDecoder.decrypt("", -1031844237) + label + StringDecoder.decrypt("", 163196426) + settings + StringDecoder.decrypt("", -833943735) + snapshot + '}';
    }

}
