// Stand-in for the game's framebuffer under the name the screenshot code uses (GalvaLix.ConfigLoader loads properties):
// its size and colour texture.
package GalvaLix.framebuffer;

public class ConfigLoader {
    public int width;
    public int height;
    public int listener;

    public ConfigLoader(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
