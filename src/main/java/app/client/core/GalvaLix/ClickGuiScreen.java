/*
 * Builds a click-GUI screen with one panel per Category2 value, kept in static lists that every
 * instance and the static methods share: panels in build order, renderOrder as the same objects
 * reversed. Drag, click and release events go first to a ClickGuiPanel root, then to the base
 * screen, so the root must be set by initGui or setRoot before any event arrives. The static
 * initialized flag makes initGui create the root only once and keeps b_ from starting its loader
 * thread after that. renderPanels draws the panels and stacks their hitboxes, while s_ and
 * clearSelection walk renderOrder to reset slider presses or disable config panels.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class ClickGuiScreen extends BaseScreen {

    public static ArrayList panels;
    // Same panels as above, in reverse order
    public static ArrayList<WindowPanel> renderOrder;
    public EntryList defaultSpacing;
    private ClickGuiPanel root;
    public static boolean initialized;

    /**
     * Each construction replaces the static panels and renderOrder lists, so the static methods
     * then see only this instance's panels.
     */
    public ClickGuiScreen() {
        this.defaultSpacing = EMPTY_TEXT.instance.EMPTY_LIST;
        panels = new ArrayList<>();
        double width = 80.0D;
        double height = 15.0D;
        double x = 7.0D;
        double y = 5.0D;
        // Panels are 80 wide with a 13 gap, so x runs 7, 100, 193 and so on.
        double step = width + 13.0D;
        Category2 cat;
        Category2[] categories = Category2.values();
        int count = categories.length;

        // One panel per category, laid out side by side
        for(int i = 0; i < count; ++i) {
            cat = categories[i];
            // Capitalizes the enum name's first letter and lowercases the rest, so a name "ABC"
            // becomes "Abc".
            String title = Character.toUpperCase(cat.name().toLowerCase().charAt(0)) + cat.name().toLowerCase().substring(1);
            panels.add(new SlotEntryCollector(this, title, x, y, width, height, true, this, cat));
            x += step;
        }

        // Built after the loop so it holds the same panel objects, only in reverse order.
        renderOrder = new ArrayList<>();
        renderOrder.addAll(panels);
        Collections.reverse(renderOrder);
    }

    @Override
    public void onDrag(int mouseX, int mouseY, float partialTicks) {
        this.root.render(mouseX, mouseY);
        super.onDrag(mouseX, mouseY, partialTicks);
    }

    // Draws every panel, then lays out and draws the entries of each enabled entry group
    public static void renderPanels(int mouseX, int mouseY, float partialTicks) {

        for (WindowPanel panel1 : (ArrayList<WindowPanel>) panels) {
            panel1.render(mouseX, mouseY, partialTicks);
        }

        // Cleared on every frame, so whatever sets a dragged button must do so again on each
        // frame.
        draggedButton = null;

        for (WindowPanel panel : (ArrayList<WindowPanel>) panels) {
            if (panel.expanded && panel.visible && panel.children != null) {
                for (ConfigPanel cb : (ArrayList<ConfigPanel>) panel.children) {
                    if (cb.enabled && cb.hitboxes != null && !cb.hitboxes.isEmpty()) {
                        // Hitboxes stack by their range: with ranges 12 and 12, the offsets are 0,
                        // 12 and then 24 for a third hitbox.
                        double distance = 0.0D;

                        for (Hitbox hitbox : (ArrayList<Hitbox>) cb.hitboxes) {
                            hitbox.offsetX = distance;
                            hitbox.updateBounds();
                            // The colour -1 sets every ARGB channel to full.
                            RenderUtil.target.drawRectArgbF((float) hitbox.left, (float) hitbox.top, (float) (hitbox.left + hitbox.width), (float) (hitbox.top + hitbox.range), -1);
                            hitbox.onDrag(mouseX, mouseY, partialTicks);
                            distance += hitbox.range;
                        }
                    }
                }
            }
        }

    }

    public static void setRoot(ClickGuiScreen instance, ClickGuiPanel clickGuiPanel) {
        instance.root = clickGuiPanel;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        this.root.mouseClicked(mouseX, mouseY, mouseButton);

        try {
            super.mouseClicked(mouseX, mouseY, mouseButton);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        this.root.mouseReleased(mouseX, mouseY, state);
        super.mouseReleased(mouseX, mouseY, state);
    }

    @Override
    public void initGui() {
        if (!initialized) {
            // The root is placed 10 units above the bottom of the screen and is built only on the
            // first initGui.
            this.root = new ClickGuiPanel(10.0F, screenHeight - 10, 6.0F, 14.0F);
            initialized = true;
        }

        WindowPanel panel;
        for (Object o : panels) {
            panel = (WindowPanel) o;
            // Runs on each initGui, including later ones, so the widths are recomputed after every
            // resize.
            panel.resetChildWidths();
        }

    }

    public void b_() {
        if (!initialized) {
            ModuleInitializer loader = new ModuleInitializer(this);
            (new Thread(loader)).start();
        }

    }

    @Override
    public void s_() {
        WindowPanel panel;
        // Only sliders in enabled config panels of expanded, visible panels are released; others
        // keep their pressed state.
        for (Object o : renderOrder) {
            panel = (WindowPanel) o;
            if (panel.expanded && panel.visible && panel.children != null) {
                for (Object o1 : panel.children) {
                    ConfigPanel b = (ConfigPanel) o1;
                    if (b.enabled) {
                        for (Object hitbox : b.hitboxes) {
                            if (hitbox instanceof ValueSlider) {
                                ((ValueSlider) hitbox).pressed = false;
                            }
                        }
                    }
                }
            }
        }

    }

    public void clearSelection() {
        Iterator panelIterator = renderOrder.iterator();

        while (true) {
            while (true) {
                WindowPanel panel;
                do {
                    if (!panelIterator.hasNext()) {
                        return;
                    }

                    panel = (WindowPanel) panelIterator.next();
                } while (panel == null || !panel.visible || !panel.expanded || panel.children == null || panel.children.size() <= 0);

                Iterator childIterator = panel.children.iterator();

                while (childIterator.hasNext()) {
                    ConfigPanel configPanel = (ConfigPanel) childIterator.next();
                    configPanel.enabled = false;
                }
            }
        }
    }

    public static ConfigPanel draggedButton = null;

}
