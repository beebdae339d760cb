package GalvaLix;

// The string decoder under another name: hands each call on to StringDecoder.decrypt.
public class httpConfig {

    public static String decrypt(Object obj, int seed) {
        return StringDecoder.decrypt(obj, seed);
    }
}
