// Stand-in for the game's stream helper.
package GalvaLix;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static byte[] readAllBytes(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
