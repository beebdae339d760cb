// Stand-in for the game's damage source a cactus deals, under the name the cactus block reads it by.
package GalvaLix;

public class BlockSounds extends Element {
    public static final Element SOUND = new BlockSounds();

    private BlockSounds() {
        super(StringDecryptor.decrypt("", 0));
    }
}
