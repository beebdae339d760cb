package GalvaLix;

// The string decoder under another name: hands each call on to StringDecoder.decrypt.
public class StringObfuscation {

    public static class Decoder {
        public static String decode(Object obj, int seed) {
            return StringDecoder.decrypt(obj, seed);
        }
    }

    public static class StringDecryptor {
        public static String decrypt(Object obj, int seed) {
            return StringDecoder.decrypt(obj, seed);
        }
    }
}
