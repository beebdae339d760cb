/*
 * A scrollable list of draggable button entries backed by a caller-supplied list, with a centered
 * title header drawn above the rows. Subclasses supply only the title. Size and entry lookups read
 * the list directly, so any change to it shows on the next draw.
 */
package GalvaLix;

import java.util.List;

public abstract class AbstractEntryList extends ButtonGroupBase {

	protected final GameClient2 client;
	protected final List entries;

	public AbstractEntryList(GameClient2 client, int x, int y, List items) {
		super(client, x, y, 32, y - 55 + 4, 36);
		this.client = client;
		this.entries = items;
		this.centerVertically = false;
		// The header height is one and a half font lines, truncated; a 9-pixel font gives (int)
		// 13.5 = 13.
		this.setHeader(true, (int) (client.fontRenderer.height * 1.5F));
	}

	@Override
	protected void drawHeader(int x, int y, BufferBuilderHandle builder) {
		String s = new StringBuilder().append(ChatBadges.prefix).append(ChatBadges.suffix).append(getTitle()).toString();
		// Centers the text by subtracting half its width from the list's midpoint. The y is
		// clamped so the header never draws lower than top + 3.
		client.fontRenderer.drawString(s, x + width / 2 - client.fontRenderer.getStringWidth(s) / 2, Math.min(top + 3, y), 16777215);
	}

	protected abstract String getTitle();

	public List getEntries() {
		return entries;
	}

	@Override
	protected int getSize() {
		return getEntries().size();
	}

	@Override
	public AbstractDraggableButton getEntry(int i) {
		// Every element of the list must be an AbstractDraggableButton, or this cast throws
		// ClassCastException.
		return (AbstractDraggableButton) getEntries().get(i);
	}

	@Override
	public int getListWidth() {
		return width;
	}

	@Override
	protected int getScrollBarX() {
		return right - 6;
	}
}
