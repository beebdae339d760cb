package client.core.modules.GalvaLix;

import GalvaLix.Client;

// The cheat client's main instance under another name: see Client.
public class Options {
    public static Client active = Client.instance;
}
