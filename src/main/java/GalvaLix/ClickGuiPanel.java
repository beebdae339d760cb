/*
 * Draws a round toggle button and keeps a list of menu entries; the selected entry decides which
 * view gets drawing and mouse input. A click shrinks the button to a minimum scale. At the bottom
 * of that shrink the panel flips between expanded and collapsed, then the button grows back.
 * render must run every frame: it places the button and entries from the clock, advances the
 * animation through update, draws the button, forwards drawing to the selected view and, while
 * expanded, moves the selection to any hovered entry. mouseClicked and mouseReleased send input to
 * the same view, chosen by comparing the selected entry's name with fixed strings.
 */
package GalvaLix;

import java.util.ArrayList;

import me.renteto.nexus.utils.font.UnicodeFontRenderer;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ClickGuiPanel {
    private float posX;
    private float posY;
    /**
     * Current size of the button, used as the render scale scroll / width, so it equals width at
     * rest and falls to minScroll at the bottom of a toggle.
     */
    private float scroll;
    private float minScroll;
    private float width;
    /**
     * Radius of the faint outer ring; it grows toward a clock-derived limit while expanded and
     * shrinks to zero otherwise.
     */
    private float animOffset;
    private boolean expanded;
    /**
     * animating marks the grow phase and scrolling the shrink phase; update tests scrolling first,
     * so only one of them moves scroll in a given call.
     */
    private boolean animating;
    private boolean scrolling;
    private MouseButtonTracker mouseTracker;
    private ArrayList<MenuEntry> entries;
    private MenuEntry selected;
    UnicodeFontRenderer fontRenderer;
    private boolean clamped;
    private ArrayList<Object> extra;

    public ClickGuiPanel(final float x, final float y, final float minScroll, final float width) {
        this.extra = new ArrayList<Object>();
        this.entries = new ArrayList<MenuEntry>();
        this.selected = null;
        this.fontRenderer = EMPTY_TEXT.getInstance.fonts.fontRenderer;
        this.posX = x;
        this.posY = y;
        this.minScroll = minScroll;
        this.width = width;
        this.scroll = width;
        this.mouseTracker = new MouseButtonTracker();
        this.entries.add(new MenuEntry(StringDecryptor.decrypt("",-1883042787), (int)x + (int)width, 0, StringDecryptor.decrypt("",-1142981902)));
        this.entries.add(new MenuEntry(StringDecryptor.decrypt("",-84981568), (int)x + (int)width, 0, StringDecryptor.decrypt("",-1408108064)));
        this.entries.add(new MenuEntry(StringDecryptor.decrypt("",316720392), (int)x + (int)width, 0, StringDecryptor.decrypt("",-263930752)));
        // These starting heights step down by 40 from y - 60, but render replaces them on every
        // frame.
        int entryY = (int)y - 60;
        for (final MenuEntry entry : this.entries) {
            entry.setY(entryY);
            entryY -= 40;
        }
        // render and both mouse handlers read selected.name without a null check, so an entry must
        // be selected before any of them runs.
        this.selected = this.entries.get(0);
    }

    public void render(final int mouseX, final int mouseY) {
        final Clock clock = new Clock(BallastKeeper.stage());
        // Hover only counts when scroll equals width, so clicks are ignored while the button is
        // shrinking or growing.
        final boolean hover = this.isMouseOver(mouseX, mouseY) && this.scroll == this.width;
        // posY follows the clock each frame, so the y given to the constructor only sets the first
        // entry positions.
        this.posY = clock.getTime() - 10;
        int entryY = (int)this.posY - 50;
        for (final MenuEntry entry : this.entries) {
            entry.setY(entryY);
            entryY -= 30;
        }
        this.update();
        GL11.glPushMatrix();
        // The translate, scale, translate-back sequence scales everything drawn up to glPopMatrix
        // around the pivot, not the origin.
        final float scale = this.scroll / this.width;
        final float pivotX = this.posX + this.width - 0.5f;
        final float pivotY = clock.getTime() - this.width - 10.0f;
        GL11.glTranslated((double)pivotX, (double)pivotY, 0.0);
        GL11.glScalef(scale, scale, scale);
        GL11.glTranslated((double)(-pivotX), (double)(-pivotY), 0.0);
        ShapeRenderer.drawCircleOutlineF(this.width + 10.0f, clock.getTime() - this.width - 10.0f, this.animOffset, RenderUtils.instance.withAlpha(EMPTY_TEXT.EMPTY_TEXT.getColor(), 0.3f));
        ShapeRenderer.drawCircleOutlineF(this.width + 10.0f, clock.getTime() - this.width - 10.0f, this.width, EMPTY_TEXT.EMPTY_TEXT.getY());
        if (hover) {
            ShapeRenderer.drawHighlightEdge(this.width + 10.0f, clock.getTime() - this.width - 10.0f, this.width + 0.5f, RenderUtils.instance.withAlpha(Theme.EMPTY_TEXT.green, 0.1f));
        }
        // The left-button state goes through the tracker, and only a true result while hovered
        // starts the shrink phase that update carries out.
        if (this.mouseTracker.update(Mouse.isButtonDown(0)) && hover) {
            this.scrolling = true;
        }
        // The first label shows only while collapsed and more than half size; every other state
        // draws the second.
        if (this.scroll > this.width / 2.0f && !this.expanded) {
            this.fontRenderer.renderString(StringDecryptor.decrypt("",-68593173), this.posX + this.width - 0.5f - this.fontRenderer.getStringWidth(StringDecryptor.decrypt("",2037107876)) / 2, clock.getTime() - this.width - 12.0f - this.fontRenderer.fontHeight / 2, -1);
        }
        else {
            this.fontRenderer.renderString(StringDecryptor.decrypt("",-1209514978), this.posX + this.width - 0.5f - this.fontRenderer.getStringWidth(StringDecryptor.decrypt("",156656235)) / 2, clock.getTime() - this.width - 12.0f - this.fontRenderer.fontHeight / 2, -1);
        }
        GL11.glPopMatrix();
        // Only this first name check ignores case; the other two need an exact match.
        if (this.selected.name.equalsIgnoreCase(StringDecryptor.decrypt("",763289283))) {
            app.client.core.GalvaLix.ClickGuiScreen.renderPanels(mouseX, mouseY, BallastKeeper.stage().timer.renderPartialTicks);
        }
        else if (this.selected.name.equals(StringDecryptor.decrypt("",-364919934))) {
            EMPTY_TEXT.EMPTY_TEXT.primaryTab.drawScreen(mouseX, mouseY);
        }
        else if (this.selected.name.equals(StringDecryptor.decrypt("",-1723079696))) {
            EMPTY_TEXT.getInstance.draggable.render(mouseX, mouseY);
        }
        int offset = 0;
        for (final MenuEntry entry : this.entries) {
            // Every hovered entry becomes selected in turn, so when hovered entries overlap, the
            // last one in list order wins.
            if (this.expanded) {
                entry.updateHover(mouseX, mouseY);
                if (!entry.isHovered(mouseX, mouseY)) {
                    continue;
                }
                this.selected = entry;
            }
            else {
                // Collapsed: stack the entries above the screen edge
                if (offset == 0) {
                    // With entries 20 high, this gives y values of -20, -40 and -60; offset stays
                    // negative afterwards, so it is set from the first entry only.
                    offset = (int)(-entry.height);
                }
                entry.y = offset;
                offset -= (int)entry.height;
            }
        }
    }

    public void mouseClicked(final int mouseX, final int mouseY, final int button) {
        if (this.selected.name.equalsIgnoreCase(StringDecryptor.decrypt("",213911715))) {
            // While a button is being dragged, clicks are dropped rather than sent to any window.
            if (app.client.core.GalvaLix.ClickGuiScreen.draggedButton != null) {
                return;
            }
            // Hitboxes of open panels get the click first; the first one that takes it ends the dispatch
            for (final WindowPanel window : app.client.core.GalvaLix.ClickGuiScreen.renderOrder) {
                if (window.expanded && window.visible && window.children != null) {
                    for (final ConfigPanel panel : window.children) {
                        if (panel.enabled) {
                            for (final Hitbox hitbox : panel.hitboxes) {
                                if (hitbox.isPointInside(mouseX, mouseY, button)) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Windows are tried in render order, and the first whose mouseClicked returns true
            // consumes the click.
            for (final WindowPanel window : app.client.core.GalvaLix.ClickGuiScreen.renderOrder) {
                if (window.mouseClicked(mouseX, mouseY, button)) {
                    return;
                }
            }
        }
        else if (this.selected.name.equals(StringDecryptor.decrypt("",905521847))) {
            EMPTY_TEXT.EMPTY_TEXT.primaryTab.onMouseClick(mouseX, mouseY, button);
        }
        else if (this.selected.name.equals(StringDecryptor.decrypt("",-58725375))) {
            EMPTY_TEXT.getInstance.draggable.onClick(mouseX, mouseY, button);
        }
    }

    public void mouseReleased(final int mouseX, final int mouseY, final int button) {
        if (this.selected.name.equalsIgnoreCase(StringDecryptor.decrypt("",-960031612))) {
            // Releases are dropped during a drag, matching mouseClicked.
            if (app.client.core.GalvaLix.ClickGuiScreen.draggedButton != null) {
                return;
            }
            for (final WindowPanel window : app.client.core.GalvaLix.ClickGuiScreen.renderOrder) {
                if (window.expanded && window.visible && window.children != null) {
                    for (final ConfigPanel panel : window.children) {
                        if (panel.enabled) {
                            for (final Hitbox hitbox : panel.hitboxes) {
                                // Unlike clicks, every hitbox of an enabled panel gets the
                                // release, whatever its position and with no early exit.
                                hitbox.onRender(mouseX, mouseY, button);
                            }
                        }
                    }
                }
            }
            for (final WindowPanel window : app.client.core.GalvaLix.ClickGuiScreen.renderOrder) {
                // Each window gets the release, even when none of them took the click.
                window.mouseReleased(mouseX, mouseY, button);
            }
        }
        else if (this.selected.name.equals(StringDecryptor.decrypt("",94429130))) {
            EMPTY_TEXT.EMPTY_TEXT.primaryTab.onClose();
        }
        else if (this.selected.name.equals(StringDecryptor.decrypt("",-2006095911))) {
            EMPTY_TEXT.getInstance.draggable.onRelease(mouseX, mouseY);
        }
    }

    private void update() {
        final Clock clock = new Clock(BallastKeeper.stage());
        // Both rates scale with deltaTime, so animation speed does not depend on frame rate.
        final float step = RenderUtils.instance.deltaTime * 45.0f;
        final float speed = RenderUtils.instance.deltaTime * 1500.0f;
        // For example, 100 ms gives 100 + 25 = 125.
        final int limit = clock.getTimeMillis() + (int)(clock.getTimeMillis() * 0.25f);
        if (this.expanded && !this.scrolling) {
            if (this.animOffset + speed > limit) {
                this.animOffset = limit;
            }
            else {
                this.animOffset += speed;
            }
        }
        else {
            this.clamped = true;
            // With limit 125 the threshold is about 98.96, so the ring drops straight to zero once
            // it shrinks below that.
            if (this.animOffset <= limit / 1.2631578f) {
                this.animOffset = 0.0f;
            }
            else {
                this.animOffset -= speed;
            }
        }
        if (this.scrolling) {
            // Shrink down to the minimum, then toggle and grow back
            if (this.scroll - step > this.minScroll) {
                this.scroll -= step;
            }
            else {
                this.scroll = this.minScroll;
                this.scrolling = false;
                this.animating = true;
                this.expanded = !this.expanded;
            }
        }
        else if (this.animating) {
            // Continuing that example, scroll grows 7, 9, ..., 19; then 19 + 2 = 21 is not below
            // 20, so it snaps to 20 and hover works again.
            if (this.scroll + step < this.width) {
                this.scroll += step;
            }
            else {
                this.scroll = this.width;
                this.animating = false;
            }
        }
    }

    private boolean isMouseOver(final int mouseX, final int mouseY) {
        // The box spans twice the width each way, edges included: posX 0, posY 100 and width 20
        // cover x 0 to 40 and y 60 to 100.
        return mouseX >= this.posX && mouseX <= this.posX + this.width * 2.0f && mouseY >= this.posY - this.width * 2.0f && mouseY <= this.posY;
    }
}
