// Stand-in for the graphics mod's reflection hooks under another name (see GameContext2): the block renderer's hook.
package GalvaLix;

public class ReflectHooks extends GameContext2 {
    public static final Ref rendererHook = new Ref();

    public static void setY(Ref ref, boolean value) {
    }
}
