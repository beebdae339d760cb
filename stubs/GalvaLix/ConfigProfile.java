// Stand-in for the game's ray-trace hit under the name the door block returns it by (the hit itself is the first commit's EntityType).
package GalvaLix;

public class ConfigProfile extends __.u1008.ufeuff__.GalvaLix.EntityType {
    public ConfigProfile(Vec34 vec, Facing side, BlockPos pos) {
        super(vec, side, pos);
    }
}
