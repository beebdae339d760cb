// Stand-in for the game's block sound types, under the name the bouncy block names them by.
package GalvaLix.sound;

public class BlockState2 {
    public static final BlockState2 MOVEMENT = new BlockState2();
}
