package client.core.modules.GalvaLix;

// A module that the registry names and no file of the client holds: the aura, with its target.
public class AimAssist2 extends Module {
    public static Object target;
    public static Object instance;
}
