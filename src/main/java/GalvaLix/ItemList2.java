package GalvaLix;

import java.util.ArrayList;

// The music panel's station picker: a click on the box at its left or right end picks the station before or after.
public class ItemList2 {

    private final ArrayList<String> entries;
    private final MouseClickEdge mouse = new MouseClickEdge(0);
    private int selected;
    private boolean changed;

    public ItemList2(ArrayList<String> entries) {
        this.entries = entries;
    }

    public void update(int mouseX, int mouseY, int x, int y, int width) {
        DrawUtil.instance.drawRect(x, y, x + 10, y + 12, 0xFF141414);
        DrawUtil.instance.drawRect(x + width - 10, y, x + width, y + 12, 0xFF141414);
        changed = false;
        if (mouse.wasJustPressed() && mouseY >= y && mouseY <= y + 12 && !entries.isEmpty()) {
            if (mouseX >= x && mouseX <= x + 10) {
                selected = (selected + entries.size() - 1) % entries.size();
                changed = true;
            } else if (mouseX >= x + width - 10 && mouseX <= x + width) {
                selected = (selected + 1) % entries.size();
                changed = true;
            }
        }
    }

    public String getTitle() {
        return entries.isEmpty() ? null : entries.get(selected);
    }

    // Whether the last update picked another station.
    public boolean isVisible() {
        return changed;
    }

    public int getSelected() {
        return selected;
    }
}
