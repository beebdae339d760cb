package GalvaLix;

// A tab of the click GUI's tab switcher that no file of the client holds.
public interface PanelTab {

    void drawScreen(int mouseX, int mouseY);

    void onMouseClick(int mouseX, int mouseY, int button);

    void onClose();
}
