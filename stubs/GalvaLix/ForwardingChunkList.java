// Stand-in for the game's weighted model: one of several models, picked by a place's random number. The stand-in model
// manager makes none.
package GalvaLix;

public abstract class ForwardingChunkList implements ItemSource {
    public abstract ItemSource getChunk(long seed);
}
