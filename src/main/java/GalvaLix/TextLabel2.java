/*
 * Draws an inventory screen: a textured panel centered in the window, the inventory title centered
 * near its top, and the change set's title at the left near its bottom.
 */
package GalvaLix;

import GalvaLix.container.BaseScreen;

public class TextLabel2 extends BaseScreen {
	private static final ResourceLocation TEXTURE = new ResourceLocation(StringPool.Decoder.decode("", -1832601737));

	private final ChangeSet changes;
	public Inventory inventory;

	public TextLabel2(ChangeSet changes, Inventory inventory) {
		super(new ScreenContext(changes, inventory));
		this.changes = changes;
		this.inventory = inventory;
	}

	@Override
	protected void drawForeground(int mouseX, int mouseY) {
		String s = this.inventory.getTitle().getText();
		// Centers the title by subtracting half its rendered width from the panel's midpoint.
		this.fontRenderer.drawString(s, this.panelWidth / 2 - this.fontRenderer.getStringWidth(s) / 2, 6.0F,
				4210752);
		// Draws 94 pixels above the panel's bottom edge and 8 pixels from its left.
		this.fontRenderer.drawString(this.changes.getTitle().getText(), 8.0F, this.panelHeight - 96 + 2,
				4210752);
	}

	@Override
	protected void drawBackground(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		this.textureManager.getRenderer().bindTexture(TEXTURE);
		// Offsets that center the panel; a 400-wide screen with a 176-wide panel gives i = 112.
		int i = (this.screenWidth - this.panelWidth) / 2;
		int j = (this.screenHeight - this.panelHeight) / 2;
		this.drawTexturedModalRect(i, j, 0, 0, this.panelWidth, this.panelHeight);
	}
}
