package wellevia.client;

import GalvaLix.ResourceLoader2;

// The shader texture state shared while an atlas loads and animates: its resource manager and its multi-texture.
public class H83UEI8ePujgJTAWHzHLR2Z4xo6HmaA9xywavaBGgMaxxn3tpilWkchaev9GBmq7o {

    public static ResourceLoader2 Bun1bInBkcjZWDmsGDPhHW57228Kf3fEwxcbFwwSt9v3WTN2iHpHU8Df8UrA7CwH;
    public static MultiTexID qzvbTE8vvEd0HsubNryYu7yMdBofmKyM20k6Qz4UIYvYSIXAEfKumDgbByAUA70lQ;
}
