package GalvaLix;

// The string decoder under another name: hands each call on to StringDecoder.decrypt.
public class AardioIdentifiersLoader {

    public static String staticString(Object obj, int seed) {
        return StringDecoder.decrypt(obj, seed);
    }
}
