// Stand-in for the graphics mod's reflection hooks under the name the debug overlay uses: see GameContext2. The mod
// loader's branding lines are looked up there; no mod loader is present.
package GalvaLix;

public class Reflector extends GameContext2 {
    public static final Ref HANDLER_INSTANCE = new Ref(), HANDLER_LINES = new Ref();

    public static Object call(Ref ref, Object... args) {
        return ref.invoke(args);
    }
}
