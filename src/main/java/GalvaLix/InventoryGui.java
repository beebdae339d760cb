/*
 * Shows a chest-style screen that holds two inventories. The constructor builds a ChestContainer
 * from both inventories and the client player, then sets the screen height from the second
 * inventory's row count. The draw methods place two titles and build a background from two slices
 * of one texture.
 */
package GalvaLix;

import GalvaLix.container.ChestContainer;

public class InventoryGui extends ContainerScreen
{
    private static final ResourceLocation slotTexture = new ResourceLocation(StringDecryptor.decrypt("", 692133665));
    private Inventory primaryStack;
    public Inventory secondaryStack;
    private int rowCount;

    public InventoryGui(Inventory primaryStack, Inventory secondaryStack)
    {
        super(new ChestContainer(primaryStack, secondaryStack, GameClient.getInstance().player));
        this.primaryStack = primaryStack;
        this.secondaryStack = secondaryStack;
        this.allowInput = false;
        // Height is 114 plus 18 per row of nine slots, so 27 slots give 3 rows and 168. Integer
        // division drops any partial row.
        int i = 222 - 108;
        this.rowCount = secondaryStack.getSize() / 9;
        this.guiHeight = i + this.rowCount * 18;
    }

    @Override
    protected void drawForeground(int mouseX, int mouseY)
    {
        TextRenderer.drawString(this.secondaryStack.getDisplayName().getText(), 8.0F, 6.0F, 4210752);
        // guiHeight - 96 + 2 keeps the lower title 94 pixels above the bottom edge, so it follows
        // the computed height.
        TextRenderer.drawString(this.primaryStack.getDisplayName().getText(), 8.0F, this.guiHeight - 96 + 2, 4210752);
    }

    @Override
    protected void drawBackground(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        Textures.getTextureManager().bindTexture(slotTexture);
        int i = (this.width - this.guiWidth) / 2;
        int j = (this.height - this.guiHeight) / 2;
        // The top slice covers the header plus the rows. The fixed 96-pixel lower slice, taken
        // from texture y 126, is drawn right under it, so the background grows with the row count.
        this.drawTexturedRect(i, j, 0, 0, this.guiWidth, this.rowCount * 18 + 17);
        this.drawTexturedRect(i, j + this.rowCount * 18 + 17, 0, 126, this.guiWidth, 96);
    }
}
