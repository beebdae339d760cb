package GalvaLix;

// Opens a screen in the game.
public class ScreenHelper {

    public static void display(BaseScreen screen) {
        GameClient2.getStage().displayScreen(screen);
    }
}
