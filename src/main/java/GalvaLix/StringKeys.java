/*
 * Returns whatever StringDecryptor.decrypt produces for a fixed argument pair, computed again on
 * every call.
 */
package GalvaLix;

public class StringKeys {
    public static String getKey(){
        return StringDecryptor.decrypt("" ,-1129203088);
    }
}
