package GalvaLix;

// The string decoder under another name: hands each call on to StringDecoder.decrypt.
public class StringDecoder$Cipher {

    public static String decrypt(Object obj, int seed) {
        return StringDecoder.decrypt(obj, seed);
    }
}
