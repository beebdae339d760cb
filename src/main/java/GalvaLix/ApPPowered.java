package GalvaLix;

// The string decoder under another name: hands each call on to StringDecoder.decrypt.
public class ApPPowered {

    public static String get(Object obj, int seed) {
        return StringDecoder.decrypt(obj, seed);
    }
}
