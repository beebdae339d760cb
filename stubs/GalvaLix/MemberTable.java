// Stand-in for the graphics mod's hooks into an optional mod loader, under another name: see GameContext2.
package GalvaLix;

public class MemberTable extends GameContext2 {

    public static final Ref methodLookup16 = new Ref(), postStitchLookup = new Ref(), fieldRefD = new Ref();

    public static void dispatch(Ref hook, Object... args) {
        hook.invoke(args);
    }

    public static void register(Ref hook, Object... args) {
        hook.invoke(args);
    }
}
