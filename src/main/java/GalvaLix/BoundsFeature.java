package GalvaLix;

// A module of the client that the cactus block asks about (while it is on, a cactus keeps no inset on its sides); no file holds it.
public class BoundsFeature extends client.core.modules.GalvaLix.Module {
}
