/*
 * Shows the placements from EntityRegistry in a scrolling panel, each as three lines: a name, then
 * a line built from the rendered width of the placement's text and a line built from the width of
 * its value. Entries are collected once, in the constructor. Each row is four font heights tall,
 * and getContentHeight uses the same figure. A reload asks the owning panel to refresh.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

class ModuleList extends AbstractHeadModel {
	final ClosePanelAction client;

	/**
	 * A raw list that only the constructor fills; drawEntry casts each element back to Placement.
	 */
	private final List entries = Lists.newArrayList();

	public ModuleList(ClosePanelAction client, BallastKeeper minecraft) {
		// The list runs from y 32 down to 64 pixels above the bottom. Each slot is four font lines
		// tall, so the three drawn lines leave one line of spacing.
		super(minecraft, client.width, client.height, 32, client.height - 64,
				ClosePanelAction.getFontRenderer(client).fontHeight * 4);
		this.client = client;
		this.refreshEntries(false);

		// Only placements with a positive count for either of their keys are listed
		for (Placement placement : (Collection<Placement>) EntityRegistry.placements.values()) {
			if (ClosePanelAction.getRenderer(client)
					.getStringWidth(placement.text) <= 0
					&& ClosePanelAction.getRenderer(client)
							.getStringWidth(placement.value) <= 0)
				continue;
			this.entries.add(placement);
		}
	}

	@Override
	protected int getSize() {
		return this.entries.size();
	}

	@Override
	protected void elementClicked(int index, boolean isDoubleClick, int mouseX,
			int mouseY) {
	}

	@Override
	protected boolean isSelected(int index) {
		return false;
	}

	@Override
	protected int getContentHeight() {
		// This must match the slot height passed to super; for example, 5 entries with a 9-pixel
		// font give 180.
		return getSize()
				* ClosePanelAction.getFontRenderer(client).fontHeight * 4;
	}

	@Override
	protected void reloadEntries() {
		client.refresh();
	}

	@Override
	protected void drawEntry(int index, int x, int y, int height,
			int mouseX, int mouseY) {
		Placement placement = (Placement) entries
				.get(index);
		String name = TextUtil.translate(StringDecryptor
				.decrypt("", 2129320659)
				+ EntityRegistry.lookup(placement.key)
				+ StringDecryptor.decrypt("", 1093093034));
		int textCount = ClosePanelAction.getRenderer(client)
				.getStringWidth(placement.text);
		int valueCount = ClosePanelAction.getRenderer(client)
				.getStringWidth(placement.value);
		String textLine = TextUtil.translate(StringDecryptor
				.decrypt("", -1358953156), textCount, name);
		String valueLine = TextUtil.translate(StringDecryptor
				.decrypt("", -101170998), name, valueCount);

		// A zero width selects a message that omits the count, and that line is drawn in the
		// darker colour.
		if (textCount == 0)
			textLine = TextUtil.translate(StringDecryptor
					.decrypt("", -2050717136), name);

		if (valueCount == 0)
			valueLine = TextUtil.translate(StringDecryptor
					.decrypt("", 443875128), name);

		// The name starts 8 pixels left of the two detail lines, since x + 2 - 10 is x - 8.
		client.drawString(
				ClosePanelAction.getFontRenderer(client),
				name, x + 2 - 10, y + 1,
				16777215);
		client.drawString(
				ClosePanelAction.getFontRenderer(client),
				textLine, x + 2, y + 1
						+ ClosePanelAction.getFontRenderer(client).fontHeight,
				textCount == 0 ? 6316128 : 9474192);
		client.drawString(
				ClosePanelAction.getFontRenderer(client),
				valueLine, x + 2, y + 1
						+ ClosePanelAction.getFontRenderer(client).fontHeight * 2,
				valueCount == 0 ? 6316128 : 9474192);
	}
}
