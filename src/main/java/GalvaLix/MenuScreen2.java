package GalvaLix;

// The client screen whose label a DelayedTask resets.
class MenuScreen2 extends BaseScreen {
    String label;

    static void setLabel(MenuScreen2 screen, String label) {
        screen.label = label;
    }
}
