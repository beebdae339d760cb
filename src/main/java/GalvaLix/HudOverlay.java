/*
 * Draws a HUD panel with one row per entry of the game's entity collection, and draws nothing
 * while that collection is empty. refresh re-evaluates the active flag and the vertical position,
 * and render draws the rows only when the flag is set. Each row has a 140x32 slot background, an
 * optional 18x18 icon picked by the entry type's key, a translated title with a suffix for levels
 * 1 to 3, and a grey second line.
 */
package GalvaLix;

import GalvaLix.container.Packet;
import GalvaLix.effect.ItemStack;
import java.util.Collection;
import root.client.core.GalvaLix.Module;

public abstract class HudOverlay
extends Overlay {
    private boolean active;

    public HudOverlay(Packet parent) {
        super(parent);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Runs after the parent refresh so the active flag matches the current entity collection
        // before the next render.
        this.updateActive();
    }

    protected void updateActive() {
        this.setActive(!GameClient2.maxPriority().game.getEntities().isEmpty());
        // The panel's y is set to half the difference of these two values.
        Overlay.setY((ConfigValue - AimAssistModule2) / 2);
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        super.render(mouseX, mouseY, partialTicks);

        if (this.active) {
            this.renderItems();
        }
    }

    private void renderItems() {
        // Rows start 124 pixels left of SpeedModule and move down from posX by step each time.
        int x = SpeedModule - 124;
        int posX = this.posX;
        int maxHeight = 166;

        Collection entities = ModuleButton.game.getEntities();

        if (!entities.isEmpty()) {

            GlStateHelper.color(1.0f, 1.0f, 1.0f, 1.0f);
            GlStateHelper.enableBlend();

            int step = 33;

            // squeeze the rows together when there are too many to fit
            if (entities.size() > 5) {
                // Spreads the rows so the last one still ends within 166 pixels: with 7 entries
                // step is 132 / 6 = 22, which puts the last row at 132 and its bottom at 164.
                step = (166 - 34) / (entities.size() - 1);
            }

            for (ItemStack entry : (Collection<ItemStack>) ModuleButton.game.getEntities()) {
                // The entry type indexes EMPTY_TEXT directly, so it must be a valid index into
                // that array.
                Module moduleRenderer = Module.EMPTY_TEXT[entry.getType()];

                GlStateHelper.color(1.0f, 1.0f, 1.0f, 1.0f);

                ModuleButton.getRenderer().setModule(InventoryRefillModule);

                this.drawSlot(x, posX, 0, 166, 140, 32);

                if (moduleRenderer.hasKey()) {
                    int keyCode = moduleRenderer.getKey();
                    // icons sit in a grid of 18px cells, 8 per row
                    this.drawSlot(x + 6, posX + 7, 0 + keyCode % 8 * 18, 198 + keyCode / 8 * 18, 18, 18);
                }

                String text = TextUtil.translate(moduleRenderer.getDescription());

                // Any level other than 1, 2 or 3 leaves the title as the bare translated
                // description.
                if (entry.getLevel() == 1) {
                    text = text + StringDecryptor.decrypt("", 1883931556) + TextUtil.translate(StringDecryptor.decrypt("", 608983174));
                } else if (entry.getLevel() == 2) {
                    text = text + StringDecryptor.decrypt("", -724623817) + TextUtil.translate(StringDecryptor.decrypt("", 806168950));
                } else if (entry.getLevel() == 3) {
                    text = text + StringDecryptor.decrypt("", 1927734613) + TextUtil.translate(StringDecryptor.decrypt("", 887781331));
                }

                ModuleRegistry.drawString(text, x + 10 + 18, posX + 6, 0xFFFFFF);
                String label = Module.describe(entry);
                // The second line sits 10 pixels below the title.
                ModuleRegistry.drawString(label, x + 10 + 18, posX + 6 + 10, 0x7F7F7F);

                posX += step;
            }
        }
    }

    private boolean setActive(boolean value) {
        this.active = value;
        return value;
    }
}
