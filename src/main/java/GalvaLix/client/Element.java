package GalvaLix.client;

import GalvaLix.Client;

// The cheat client's main instance under the name the cactus block reads it by (GalvaLix.Element is the game's damage source): see Client.
public class Element {
    public static Client defaultInstance = Client.instance;
}
