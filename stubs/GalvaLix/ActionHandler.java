// Stand-in for the game's bridge to its online-realms screens: with none here, the screen given is shown.
package GalvaLix;

public class ActionHandler {
    public void handle(BaseScreen screen) {
        Minecraft.instance.displayScreen(screen);
    }
}
