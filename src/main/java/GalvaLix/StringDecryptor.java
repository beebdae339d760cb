package GalvaLix;

// The string decoder under another name: hands each call on to StringDecoder.decrypt.
public class StringDecryptor {

    public static String decrypt(Object obj, int seed) {
        return StringDecoder.decrypt(obj, seed);
    }

    public static class StringDecoder {
        public static String decrypt(Object obj, int seed) {
            return GalvaLix.StringDecoder.decrypt(obj, seed);
        }
    }
}
