// Stand-in for the game's accessors under this name: the main object.
package GalvaLix;

public class ClientUtil {

    public static void applyValue(Block block, int lightOpacity) {
        block.lightOpacity = lightOpacity;
    }

    public static Minecraft getMinecraft() {
        return Minecraft.instance;
    }
}
