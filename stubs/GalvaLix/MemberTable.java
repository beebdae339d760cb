// Stand-in for the graphics mod's hooks into an optional mod loader, under another name: see GameContext2.
package GalvaLix;

public class MemberTable extends GameContext2 {

    public static final Ref methodLookup16 = new Ref(), postStitchLookup = new Ref(), fieldRefD = new Ref();
    // The hooks the render manager asks for: extra renderers, and whether an entity lies in a bed.
    public static final Ref constant37 = new Ref(), cachedMethod12 = new Ref(), cachedMethod06 = new Ref();

    public static Object invoke(Ref hook, Object... args) {
        return hook.invoke(args);
    }

    public static boolean check(Ref hook, Object... args) {
        return hook.isEnabled() && Boolean.TRUE.equals(hook.invoke(args));
    }

    public static void dispatch(Ref hook, Object... args) {
        hook.invoke(args);
    }

    public static void register(Ref hook, Object... args) {
        hook.invoke(args);
    }
}
