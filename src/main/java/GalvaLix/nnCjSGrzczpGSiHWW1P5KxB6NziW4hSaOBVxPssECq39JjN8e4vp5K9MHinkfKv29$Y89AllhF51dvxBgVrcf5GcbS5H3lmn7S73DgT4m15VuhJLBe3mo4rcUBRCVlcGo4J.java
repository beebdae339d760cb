package GalvaLix;

// The string decoder under another name: hands each call on to StringDecoder.decrypt.
public class nnCjSGrzczpGSiHWW1P5KxB6NziW4hSaOBVxPssECq39JjN8e4vp5K9MHinkfKv29$Y89AllhF51dvxBgVrcf5GcbS5H3lmn7S73DgT4m15VuhJLBe3mo4rcUBRCVlcGo4J {
    public static String _____8(Object obj, int seed) {
        return StringDecoder.decrypt(obj, seed);
    }
}
