/*
 * Shows a centered 248-by-166 textured panel with localized text lines and two buttons side by
 * side. initGui rebuilds the buttons, actionPerformed reacts by button id, and drawScreen paints
 * the panel through drawBackground before the superclass draws the buttons on top. Button 1
 * disables itself and opens a URI by reflection, while button 2 passes a null screen to
 * ChatHandler.display and then calls refresh.
 */
package GalvaLix;

import java.net.URI;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LinkScreen extends BaseScreen2 {
    private static final Logger logger = LogManager.getLogger();
    private static final ResourceLocation openLinkButton = new ResourceLocation(StringDecryptor.decrypt("", 565642872));


    @Override
    public void initGui() {
        // Clearing first keeps repeated initGui calls from stacking duplicate buttons.
        ClassService.clear();

        // Moves both buttons 16 pixels up, so with BooleanHolder 240 their top is 120 + 62 - 16 =
        // 166.
        int offset = -16;

        // Each button is 114 wide; the left one ends 2 pixels left of center and the right one
        // starts 2 pixels right of it, leaving a 4-pixel gap.
        ClassService.add(new ButtonWidget(1, Delegate / 2 - 116, BooleanHolder / 2 + 62 + offset, 114, 20, ClientFonts.localize(StringDecryptor.decrypt("", -1397226861))));
        ClassService.add(new ButtonWidget(2, Delegate / 2 + 2, BooleanHolder / 2 + 62 + offset, 114, 20, ClientFonts.localize(StringDecryptor.decrypt("", 234508663))));
    }


    @Override
    protected void actionPerformed(ButtonWidget button) {
        switch (button.Delegate) {
            case 1:
                // Nothing here re-enables it, so button 1 acts once until initGui builds new
                // buttons, even when the reflective call fails.
                button.enabled = false;

                try {
                    // Looks up a class and its static accessor by name, then opens a URI through it
                    Class targetClass = Class.forName(StringDecryptor.decrypt("", 697905038));
                    Object target = targetClass.getMethod(StringDecryptor.decrypt("", -1738453623)).invoke((Object) null, (Object[]) null);
                    targetClass.getMethod(StringDecryptor.decrypt("", 622982473), new Class[]{URI.class}).invoke(target, new Object[]{new URI(StringDecryptor.decrypt("", -1954154008))});
                } catch (Throwable e) {
                    logger.error(StringDecryptor.decrypt("", 923513442), e);
                }
                break;
            case 2:
                ChatHandler.display((BaseScreen2) null);
                ChatHandler.refresh();
                break;
            default:
                break;
        }

    }


    @Override
    public void drawBackground() {
        super.drawBackground();
        // Resets the color to opaque white so earlier color state does not tint the texture.
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        ChatHandler.getTextureManager().bindTexture(openLinkButton);
        // Centers the panel; for Delegate 854 and BooleanHolder 480, left is 303 and top is 157.
        int left = (Delegate - 248) / 2;
        int top = (BooleanHolder - 166) / 2;
        drawTexturedModalRect(left, top, 0, 0, 248, 166);
    }


    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground();
        // Uses the same corner as drawBackground, shifted 10 right and 8 down.
        int x = (Delegate - 248) / 2 + 10;
        int y = (BooleanHolder - 166) / 2 + 8;
        TextRenderer.drawString(ClientFonts.localize(StringDecryptor.decrypt("", 692949309)), x, y, 2039583);
        y += 12;
        ChunkSource inventoryRefillModule = ChatHandler.InventoryRefillModule;
        TextRenderer.drawString(ClientFonts.localize(StringDecryptor.decrypt("", -1295674216), new Object[]{ChunkSource.getKeyDisplayString(inventoryRefillModule.slot.getText()), ChunkSource.getKeyDisplayString(inventoryRefillModule.count.getText()), ChunkSource.getKeyDisplayString(inventoryRefillModule.limit.getText()), ChunkSource.getKeyDisplayString(inventoryRefillModule.item.getText())}), x, y, 5197647);
        TextRenderer.drawString(ClientFonts.localize(StringDecryptor.decrypt("", -1856979019)), x, y + 12, 5197647);
        TextRenderer.drawString(ClientFonts.localize(StringDecryptor.decrypt("", -1261282359), new Object[]{ChunkSource.getKeyDisplayString(inventoryRefillModule.status.getText())}), x, y + 24, 5197647);
        TextRenderer.drawString(ClientFonts.localize(StringDecryptor.decrypt("", 229051380), new Object[]{ChunkSource.getKeyDisplayString(inventoryRefillModule.message.getText())}), x, y + 36, 5197647);
        // Wraps at 218 pixels, leaving 20 pixels free on the right side of the 248-wide panel.
        TextRenderer.drawSplitString(ClientFonts.localize(StringDecryptor.decrypt("", -659616325)), x, y + 68, 218, 2039583);
        // Called last so the buttons are drawn over the panel and text.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
