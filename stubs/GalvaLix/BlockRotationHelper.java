// Stand-in for the game's biome under the name the village generator lists the biomes it stands in by.
package GalvaLix;

public interface BlockRotationHelper {
    BlockRotationHelper PRIMARY_STATE = AbstractTintSource.plains, SECONDARY_STATE = AbstractTintSource.ready, TERTIARY_STATE = AbstractTintSource.savanna;
}
