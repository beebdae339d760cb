package client.core.modules.GalvaLix;

// A module that the registry names and no file of the client holds, with the text its config file stores.
public class MobSpawner extends Module {
    public static String value;
}
