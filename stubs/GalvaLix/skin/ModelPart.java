// Stand-in for the game's parts of a player's skin that the player may show (GalvaLix.ModelPart is a model's box).
package GalvaLix.skin;

public enum ModelPart {
    PRIMARY, HAT
}
