/*
 * Shows a screen with one button per attenuation model, with NONE alone on the first row and the
 * others in two columns below it, plus a wide button that closes the screen. init builds every
 * button from the current width and height. render refreshes state before drawing the title and
 * the inherited widgets. formatValue turns a model's value from the layout source into percent
 * text.
 */
package GalvaLix;

public class ModeListPanel extends BaseScreen2 {

	private final BaseScreen2 parent;
	private final ChunkSource layout;
	protected String label;

	private String valueText;

	public ModeListPanel(final BaseScreen2 parent, final ChunkSource layout) {
		this.label = StringDecryptor.decrypt("", -834487382);
		this.parent = parent;
		this.layout = layout;
	}

	@Override
	public void init() {
		// index counts grid cells: index % 2 picks the column (0 gives x = width/2 - 155, 1 gives
		// width/2 + 5), and index >> 1 picks the row, 24 pixels apart.
		int index = 0;
		this.label = TextUtil.localize(StringDecryptor.decrypt("", -546910878));
		this.valueText = TextUtil.localize(StringDecryptor.decrypt("", 607325012));
		this.buttons.add(new AttenuationButton(this,AttenuationModel.NONE.getName(),this.width / 2 - 155 + index % 2 * 160,this.height / 6 - 12 + 24 * (index >> 1),AttenuationModel.NONE, true));
		// continue on the next row
		index += 2;
		final AttenuationModel[] models = AttenuationModel.values();
		for (final AttenuationModel value : models) {
			if (value != AttenuationModel.NONE) {
				this.buttons.add(new AttenuationButton(this,value.getName(),this.width / 2 - 155 + index % 2 * 160,this.height / 6 - 12 + 24 * (index >> 1), value, false));
				++index;
			}
		}
		this.buttons.add(new Button(200, this.width / 2 - 200 / 2, this.height / 6 + 168, TextUtil.localize(StringDecryptor.decrypt("", 1436782477))));
	}

	@Override
	protected void onClick(final Button button) {
		// The wide button is found by its width of 200, so no other button on this screen may have
		// that width.
		if (button.flag && button.width == 200) {
			this.client.selected.init();
			this.client.setParent(this.parent);
		}
	}

	@Override
	public void render(final int mouseX, final int mouseY, final float partialTicks) {
		this.refresh();
		this.drawCenteredText(this.textRender, this.label, this.width / 2, 15, 16777215);
		super.render(mouseX, mouseY, partialTicks);
	}

	protected String formatValue(final AttenuationModel model) {
		final float value = this.layout.getValue(model);
		// A value of 0 shows the fixed text; other values are scaled and cut to whole numbers, so
		// 0.257 gives 25 plus the suffix.
		return (value == 0.0f) ? this.valueText : new StringBuilder(String.valueOf((int)(value * 100.0f))).append(StringDecryptor.decrypt("", 499221022)).toString();
	}

	static ChunkSource layoutOf(final ModeListPanel panel) {
		return panel.layout;
	}
}
