/*
 * Shows HUD elements in two groups joined by one separator: the first group is built from a
 * PresetStore, the second from ExtraEntry objects. ButtonGroupBase sees them as one list, with the
 * first group, then the separator, then the second group. setPresets and setExtras each clear and
 * rebuild only their own group. The selected position is stored as an index into that combined
 * list.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

public class TreeNodeGroup
        extends ButtonGroupBase {
    private final HudState hudState;
    private final List primary = Lists.newArrayList();
    private final List secondary = Lists.newArrayList();
    private final HudElement separator = new HudOverlay4();
    /**
     * -1 matches no position in the list, so nothing starts selected.
     */
    private int selectedIndex = -1;

    public TreeNodeGroup(HudState r, GameClient2 m, int n, int n2, int n3, int n4, int n5) {
        super(m, n, n2, n3, n4, n5);
        hudState = r;
    }

    @Override
    public HudElement getElement(int n) {
        // Example: with 3 primary and 2 secondary elements, index 3 returns the separator and
        // index 4 maps to secondary.get(0).
        if (n < primary.size()) {
            return (HudElement) primary.get(n);
        }
        int n2 = n - primary.size();
        if (n2 == 0) {
            return separator;
        }
        --n2;
        return (HudElement) secondary.get(n2);
    }

    @Override
    protected int getElementCount() {
        // The +1 counts the separator, so the count is at least one even when both groups are
        // empty.
        return primary.size() + 1
                + secondary.size();
    }

    public void setSelectedIndex(int n) {
        selectedIndex = n;
    }

    @Override
    protected boolean isSelected(int n) {
        if (n == selectedIndex) {
            return true;
        }
        return false;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setPresets(PresetStore preset) {
        primary.clear();
        for (int i = 0; i < preset.size(); ++i) {
            primary.add(new HudOverlay2(hudState,
                    preset.get(i)));
        }
    }

    public void setExtras(List list) {
        secondary.clear();
        for (ExtraEntry entry : (List<ExtraEntry>) list) {
            secondary.add(new ExtraEntryElement(hudState,
                    entry));
        }
    }

    @Override
    protected int getScrollOffset() {
        // inherited field, not the selected index
        return width - 5;
    }

    @Override
    public int q_() {
        return super.q_() + 85;
    }
}
