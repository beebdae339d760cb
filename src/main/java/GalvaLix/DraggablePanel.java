/*
 * Draws a movable panel on the game screen and handles its mouse input: the caller calls render
 * each frame and forwards presses to onClick and releases to onRelease. onClick starts a drag when
 * the left button lands in the header strip. render draws the frame, the item selector, a
 * clickable tile that flips the toggle and sets the player's index, and a slider whose value
 * becomes the sound volume. It then calls clampPosition, which moves the panel with the cursor and
 * keeps it on screen. The drag offsets and the dragging flag are the state shared between the
 * input handlers and render.
 */
package GalvaLix;

import java.awt.Color;
import java.util.ArrayList;

import me.renteto.nexus.utils.font.UnicodeFontRenderer;

/**
 * Draggable panel.
 *
 * <p>This panel can be dragged by its header and shows an item selector ({@link ItemList2}),
 * a toggle button and a value slider.</p>
 */
public class DraggablePanel {

    /**
     * Position is the top-left corner in scaled screen units, and every drawn element is laid out
     * relative to it.
     */
    private int posX, posY, width, height;
    private int titleHeight;
    private int dragOffsetX, dragOffsetY;
    /**
     * toggled flips on each click of the cursor tile; while it is set and the item list is
     * visible, render triggers playback on every frame.
     */
    private boolean dragging, toggled;

    private MouseClickEdge mouse;
    private ItemList2 items;
    private TileCursor cursor;
    private SoundPlayer soundPlayer;
    private AnimatedLabel slider;
    /**
     * Current slider value, starting at 25 within the slider's 0 to 100 range; render writes it
     * back and passes it to SoundPlayer.setVolume.
     */
    private float scale;

    /**
     * Constructor initializes all components, centers the panel, and sets default values.
     */
    public DraggablePanel() {
        ScaledResolution sr = new ScaledResolution(GameClient.maxPriority());

        width = 100;
        height = 100;
        // Centres using the initial 100x100 size; on a 480-wide screen posX becomes (480 - 100) /
        // 2 = 190.
        posX = (sr.getScaledWidth() - width) / 2;
        posY = (sr.getScaledHeight() - height) / 2;

        mouse = new MouseClickEdge(0);
        // Computed once from the 100 height, so the header stays 25 high even after render
        // switches the size to 150.
        titleHeight = height / 4;

        ArrayList<String> entries = new ArrayList<>();
        try {
            // Each decoded entry becomes an item; if one call throws, the entries already added
            // are kept and the list is built from them.
            entries.add(StringDecoder.decrypt("", 689599441));
            entries.add(StringDecoder.decrypt("", 973805068));
            entries.add(StringDecoder.decrypt("", 596837068));
            entries.add(StringDecoder.decrypt("", 1853310696));
            entries.add(StringDecoder.decrypt("", 876905787));
        } catch (Exception e) {
            e.printStackTrace();
        }
        items = new ItemList2(entries);

        try {
            cursor = new TileCursor(new ResourceLocation(StringDecoder.decrypt("", 762544985)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        soundPlayer = new SoundPlayer();
        try {
            // Slider track width is width - 40, taken while width is still 100, so it is 60.
            slider = new AnimatedLabel(StringDecoder.decrypt("", 1667902317), 0.0, 100.0, 0.1, width - 40);
        } catch (Exception e) {
            e.printStackTrace();
        }
        scale = 25;
    }

    /** Renders the panel frame, title, item selector, toggle button and slider, then applies dragging. */
    public void render(int mouseX, int mouseY) {
        UnicodeFontRenderer fontRenderer = Client.instance.fontManager.fontRenderer;

        ScaledResolution sr = new ScaledResolution(GameClient.maxPriority());

        // The size is reset on every frame, so both render and clampPosition use 150 from then on.
        width = 150;
        height = 150;

        // Draw main panel background
        Drawer.drawRect(posX, posY, posX + width, posY + height - 8, new Color(8, 8, 8).hashCode());

        // Draw bottom border strip
        Drawer.drawRect(posX, posY + height - 8, posX + width, posY + height, Theme.palette.green);

        // Draw line below the panel
        Drawer.drawRect(posX, posY + height, posX + width, posY + height + 2, Client.instance.getClientColor());

        // Draw top border header
        Drawer.drawRect(posX, posY, posX + width, posY + titleHeight, Theme.palette.green);

        // Draw line above the panel
        Drawer.drawRect(posX, posY, posX + width, posY - 2, Client.instance.getClientColor());

        // Draw centered title
        try {
            // The title is positioned from the width of a second decoded string, not the one
            // drawn.
            fontRenderer.renderString(StringDecoder.decrypt("", -1360802745), posX + (width - fontRenderer.getStringWidth(StringDecoder.decrypt("", -1296941023))) / 2, posY + (titleHeight - fontRenderer.FONT_HEIGHT) / 4, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Three thin bars centred just above the header's lower edge
        int imgSize = 15;
        int imgX = posX + width / 2 - imgSize / 2;

        Drawer.drawRect(imgX, posY + titleHeight - 4, imgX + imgSize, posY + titleHeight - 3.5f, Theme.accent.green);
        Drawer.drawRect(imgX, posY + titleHeight - 5.0f, imgX + imgSize, posY + titleHeight - 5.5f, Theme.accent.green);
        Drawer.drawRect(imgX, posY + titleHeight - 6.5f, imgX + imgSize, posY + titleHeight - 7f, Theme.accent.green);

        // Item selector
        items.update(mouseX, mouseY, posX + 10, posY + titleHeight + 15, width - 20);

        UnicodeFontRenderer fontRenderer1 = Client.instance.fontManager.unicodeFont;
        fontRenderer1.renderString(items.getTitle(), posX + (width - fontRenderer1.getStringWidth(items.getTitle())) / 2, posY + titleHeight + 45 - 10, -1);
        cursor.render(mouseX, mouseY, posX + (width / 2), posY + titleHeight + 60);

        // This runs on every frame while the condition holds, so the index follows the current
        // selection, offset by one.
        if (toggled && items.isVisible())
        {
            SoundPlayer.play();
            soundPlayer.setIndex(items.getSelected() + 1);
        }

        if(cursor.isClicked(mouseX, mouseY))
        {
            // Each click switches the tile texture; turning on also sets the player index from the
            // selection, and turning off calls play.
            toggled = !toggled;

            if (toggled)
            {
                try{
                    cursor.setTexture(new ResourceLocation(StringDecoder.decrypt("",1491486882)));
                }catch (Exception e){e.printStackTrace();}

                soundPlayer.setIndex(items.getSelected() + 1);
            }
            else
            {
                try{
                    cursor.setTexture(new ResourceLocation(StringDecoder.decrypt("",-1253717978)));
                }catch (Exception e){e.printStackTrace();}
                SoundPlayer.play();
            }
        }

        // The slider returns the possibly dragged value, which becomes the new scale and is
        // applied as volume right away.
        scale = (float) slider.render(StringDecoder.decrypt("",526442295), scale, mouseX, mouseY, posX+(20), posY+titleHeight+(95));
        SoundPlayer.setVolume(scale);

        clampPosition(mouseX, mouseY);
    }

    /**
     * True only over the header strip (posY to posY + titleHeight), so dragging cannot start from
     * the panel body.
     */
    private boolean isHovered(int mouseX, int mouseY) {
        if (mouseX >= posX && mouseX <= posX + width && mouseY >= posY && mouseY <= posY + titleHeight) {
            return true;
        }
        return false;
    }

    private void clampPosition(int mouseX, int mouseY){
        ScaledResolution sr = new ScaledResolution(GameClient.maxPriority());
        if (dragging) {
            // Reapplies the grab offset: clicking (200,100) with the panel at (190,90) stores
            // (10,10), and a cursor at (250,130) puts the panel at (240,120).
            posX = mouseX - dragOffsetX;
            posY = mouseY - dragOffsetY;
        }

        if (posX < 0) {
            posX = 0;
        }
        // The right edge is checked after the left, so on a screen narrower than the panel this
        // check wins and posX ends up negative.
        if (posX + width > sr.getScaledWidth()) {
            posX = sr.getScaledWidth() - width;
        }

        if (posY < 0) {
            posY = 0;
        }
        if (posY + height > sr.getScaledHeight()) {
            posY = sr.getScaledHeight() - height;
        }
    }

    /**
     * Only button 0 starts a drag, but every press is also passed to the slider so it can begin
     * tracking.
     */
    public void onClick(int mouseX, int mouseY, int button) {
        if (isHovered(mouseX, mouseY) && button == 0) {
            dragOffsetX = mouseX - posX;
            dragOffsetY = mouseY - posY;
            dragging = true;
        }
        slider.checkHover(mouseX, mouseY);
    }

    /**
     * Releasing any button ends the drag and the slider interaction.
     */
    public void onRelease(int mouseX, int mouseY) {
        dragging = false;
        slider.resetHover();
    }
}
