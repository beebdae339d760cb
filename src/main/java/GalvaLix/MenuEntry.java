package GalvaLix;

// An entry of the click GUI's tab switcher: its name and icon, where it sits, and whether the mouse is over it.
public class MenuEntry {

    public String name, icon;
    public int x, y;
    public double height = 30;
    private boolean hovered;

    public MenuEntry(String name, int x, int y, String icon) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.icon = icon;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void updateHover(int mouseX, int mouseY) {
        hovered = isHovered(mouseX, mouseY);
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= x - height / 2 && mouseX <= x + height / 2 && mouseY >= y - height / 2 && mouseY <= y + height / 2;
    }
}
