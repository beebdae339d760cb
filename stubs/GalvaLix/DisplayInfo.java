// Stand-in for the open screen's size as the server-list rows read it statically; the screen base sets it.
package GalvaLix;

public class DisplayInfo {
    public static int width, height;
}
