package GalvaLix;

// The string decoder under another name: hands each call on to StringDecoder.decrypt.
public class EncryptedStrings$Decoder {

    public static String decode(Object obj, int seed) {
        return StringDecoder.decrypt(obj, seed);
    }
}
