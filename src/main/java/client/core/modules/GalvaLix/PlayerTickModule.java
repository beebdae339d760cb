package client.core.modules.GalvaLix;

// A module that the registry names and no file of the client holds.
public class PlayerTickModule extends Module {
}
