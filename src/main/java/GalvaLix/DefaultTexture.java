package GalvaLix;

// The cheat client's theme under another name, for the border of labels: see Theme.
public class DefaultTexture {

    public static DefaultTexture instance = new DefaultTexture();

    public int getDefaultTexture() {
        return Theme.instance.moduleColor;
    }
}
