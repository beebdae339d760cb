package GalvaLix.strings;

import GalvaLix.StringDecoder;

// The string decoder under another name, in a package of its own: its binary name would clash with a nested Decoder.
public class StringTable$Decoder {

    public static String decode(Object obj, int seed) {
        return StringDecoder.decrypt(obj, seed);
    }
}
