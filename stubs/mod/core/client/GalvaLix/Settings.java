// Stand-in for the game's status version part (name and protocol); the status answer here carries none.
package mod.core.client.GalvaLix;

public class Settings {
}
