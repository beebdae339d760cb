// Stand-in for the game's tessellator under another name: see BufferBuilderHandle.
package GalvaLix;

public class ConfigHolder extends BufferBuilderHandle {

    private static final ConfigHolder instance = new ConfigHolder();

    private ConfigHolder() {
        super(2097152);
    }

    public static ConfigHolder getInstance() {
        return instance;
    }
}
