// Stand-in for the game's statistics list base (GuiStats.Stats): rows of item statistics in three columns under a
// header; a click on a column's header sorts by it, down, then up, then unsorted.
package GalvaLix;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SortableListPanel extends AbstractHeadModel {
    protected final ClosePanelAction screen;
    protected List Minecraft;
    protected Comparator AimAssistModule2;
    // The header column held down; the sorted column and its direction.
    protected int random = -1, type = -1, priority;

    protected SortableListPanel(ClosePanelAction screen, GameClient2 mc) {
        super(mc, screen.width, screen.height, 32, screen.height - 64, 20);
        this.screen = screen;
        setEnabled(false);
        setHeader(true, 20);
    }

    @Override
    protected boolean isSelected(int index) {
        return false;
    }

    @Override
    protected void drawBackground() {
        screen.drawDefaultBackground();
    }

    @Override
    protected int getSize() {
        return Minecraft.size();
    }

    protected RankedItem Minecraft(int index) {
        return (RankedItem) Minecraft.get(index);
    }

    @Override
    protected void drawHeader(int x, int y, BufferBuilderHandle buffer) {
        random(x, y, buffer);
    }

    /**
     * The game also draws the three header frames; here only the sort arrow is drawn.
     */
    protected void random(int x, int y, BufferBuilderHandle buffer) {
        if (type != -1) {
            ClosePanelAction.random(screen, x + (type == 0 ? 79 : type == 1 ? 129 : 179), y + 1, priority == 1 ? 36 : 18, 0);
        }
    }

    @Override
    protected void drawSlot(int index, int x, int y, int height, int mouseX, int mouseY) {
        random(index, x, y, height, mouseX, mouseY);
    }

    protected abstract void random(int index, int x, int y, int height, int mouseX, int mouseY);

    protected abstract String getTitle(int column);

    // A statistic's value right-aligned at x, or a dash where the item has none.
    protected void random(Key stat, int x, int y, boolean dark) {
        String text = stat != null ? stat.childAt(ClosePanelAction.random(screen).countOf(stat)) : "-";
        screen.drawString(screen.fontRenderer, text, x - screen.fontRenderer.getStringWidth(text), y + 5, dark ? 16777215 : 9474192);
    }

    // A click on the header sorts by the column under it.
    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        int headerX = mouseX - (left + width / 2 - getListWidth() / 2 + 2);
        if (mouseY >= top && mouseY < top + 4 + headerHeight - (int) amountScrolled) {
            int column = headerX >= 79 && headerX < 115 ? 0 : headerX >= 129 && headerX < 165 ? 1 : headerX >= 179 && headerX < 215 ? 2 : -1;
            if (column >= 0) {
                // The game also plays a click sound here; this stub doesn't.
                sortBy(column);
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    protected void sortBy(int column) {
        if (column != type) {
            type = column;
            priority = -1;
        } else if (priority == -1) {
            priority = 1;
        } else {
            type = -1;
            priority = 0;
        }
        Collections.sort(Minecraft, AimAssistModule2);
    }
}
