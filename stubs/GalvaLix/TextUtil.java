// Stand-in for the game's text helper under the names the network and string code use.
package GalvaLix;

public class TextUtil {
    // The protocol version this client speaks.
    public static final int EMPTY_TEXT = 47;

    public static class StringDecryptor {
        public static String decrypt(Object encoded, int key) {
            return StringDecoder.decrypt(encoded, key);
        }
    }
}
