// Stand-in for the graphics mod's reflection hooks into optional mods: none of those mods is present, so no hook is found.
package GalvaLix;

import java.nio.ByteBuffer;

public class GameContext2 {
    public static final Ref firstHandle = new Ref(), thirdHandle = new Ref(), pendingEvents = new Ref(), methodRefA = new Ref(),
            symbolFour = new Ref(), modeOptionK = new Ref(), colorOptionA = new Ref(), cachedMethod10 = new Ref(), symbolThirteen = new Ref();
    // The hooks of the block dispatcher: a smart model, its state extension, the block's layers.
    public static final Ref nameKeyE = new Ref(), cachedMethod07 = new Ref(), cachedMethod04 = new Ref(), symbolSix = new Ref(), fieldRefC = new Ref();

    // The armour hooks: a mod's armour model and armour texture.
    public static final Ref lookupOwner = new Ref(), methodLookup08 = new Ref();

    // The armour texture a mod's hook names; with no hook, the game's own.
    public static String buildKey(Ref ref, Entity3 entity, ItemStack stack, String path, Integer slot, String type) {
        return path;
    }

    public static boolean matches(Object target, Ref ref, Object... args) {
        return testEntry(target, ref, args);
    }

    public static void record(Ref ref, Object value) {
    }

    public static Object invoke(Object target, Ref ref, Object... args) {
        return null;
    }

    public static Object getRenderer(Ref ref) {
        return null;
    }

    public static Object lookup(Ref ref) {
        return null;
    }

    public static boolean testRender(Ref ref, Object... args) {
        return false;
    }

    public static boolean testEntry(Object target, Ref ref, Object... args) {
        return false;
    }


    public static class Ref {
        public boolean isEnabled() { return false; }
        public boolean isAvailable() { return false; }
        public boolean exists() { return false; }
        public boolean get() { return false; }
        public boolean isDevMode() { return false; }
        public boolean isMatch(Object target) { return false; }
        public Ref getMethodRef() { return this; }
        public Object invoke(Object... args) { return null; }
    }

    public static final Ref BoolRefSlot = new Ref();

    public static Object getStorage(Object target, Ref ref) {
        return null;
    }

    public static final Ref ProxyMethodSlot = new Ref(), ProxyFieldSlot = new Ref(), ownerRef = new Ref();

    public static final Ref devConfig = new Ref(), nameHandleF = new Ref(), options = new Ref(), memberRefB = new Ref();

    public static Object methodRefA2(Ref ref) {
        return null;
    }

    public static void tertiaryToken(Object target, Ref ref, Object... args) {
    }

    public static void appendDetails(Ref ref, StringBuilder builder) {
    }

    // Whether two parameter lists name the same types in the same order.
    public static boolean parameterTypesMatch(Class[] wanted, Class[] found) {
        return java.util.Arrays.equals(wanted, found);
    }

    public static Object getValue(Ref ref) {
        return null;
    }

    public static void drawEntry(ColumnSlot usage, Ref ref, TokenBuffer format, int index, int stride, ByteBuffer buffer) {
    }
}
