/*
 * Supplies a scrolling list of saved entries held by a GuiContext, fixing each row at 36 pixels.
 * Every method reads entries, selection and formatting from the context on each call, so the list
 * follows changes the context makes. A click stores the selection and sets four context controls'
 * scale flags to whether it is in range. A double click also passes the index to selectEntry.
 * drawSlot draws three text lines per row: a name, a dated title and a status line.
 */
package GalvaLix;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

class ChatLogList
        extends AbstractHeadModel {
    /**
     * Set once in the constructor; every override reads or draws through this context.
     */
    final GuiContext client;

    public ChatLogList(GuiContext chatlogs, GameClient2 minecraftclient) {
        // Passes the context's size, 32, height minus 64 and 36; a height of 240 gives 176 for the
        // fourth value.
        super(minecraftclient, chatlogs.width, chatlogs.height, 32,
                chatlogs.height - 64, 36);
        client = chatlogs;
    }

    @Override
    protected int getSize() {
        return GuiContext.getEntries(client)
                .size();
    }

    @Override
    protected void elementClicked(int i, boolean doubleClick, int j, int k) {
        GuiContext.setSelected(client, i);
        // The stored index counts as a selection only within 0 to size minus 1; with 3 entries,
        // index 3 gives false.
        boolean hasSelection = GuiContext.getSelectedIndex(client) >= 0
                && GuiContext.getSelectedIndex(client) < getSize();
        GuiContext.getContext(client).scale = hasSelection;
        GuiContext.getCenter(client).scale = hasSelection;
        GuiContext.getTop(client).scale = hasSelection;
        GuiContext.getBottom(client).scale = hasSelection;
        // Only a double click on an in-range row hands its index to selectEntry.
        if (doubleClick && hasSelection) {
            client.selectEntry(i);
        }
    }

    @Override
    protected boolean isSelected(int i) {
        return i == GuiContext.getSelectedIndex(client);
    }

    @Override
    protected int getContentHeight() {
        // This is the same 36 pixels per entry passed to the constructor; 5 entries give 180.
        return GuiContext.getEntries(client)
                .size() * 36;
    }

    @Override
    protected void refreshEntries() {
        client.getMaxScroll();
    }

    @Override
    protected void drawSlot(int i, int j, int k, int l, int width, int maxScroll) {
        // The cast requires every entry in the context's list to be a SaveSummary.
        SaveSummary entry = (SaveSummary) GuiContext.getEntries(client)
                .get(i);
        String s = entry.getName();
        if (StringUtils.isEmpty(s)) {
            // A blank name falls back to the header, a fixed separator and the 1-based position,
            // so row 0 shows 1.
            s = (new StringBuilder())
                    .append(GuiContext.getHeader(client))
                    .append(StringDecryptor.decrypt("", 1665311062))
                    .append(i + 1)
                    .toString();
        }
        String s1 = entry.getTitle();
        s1 = (new StringBuilder())
                .append(s1)
                .append(StringDecryptor.decrypt("", -1076329955))
                .append(GuiContext.getDateFormat(client)
                        .format(new Date(
                                        entry.getTimestamp())))
                .toString();
        s1 = (new StringBuilder())
                .append(s1)
                .append(StringDecryptor.decrypt("", 1183625586))
                .toString();
        String s2 = StringDecryptor.decrypt("", 1623639511);
        String s3;
        // With a tooltip the status comes from the title source; otherwise from the slot label at
        // the layout's index, which a tag replaces outright before a note appends to it.
        if (entry.hasTooltip()) {
            s3 = (new StringBuilder())
                    .append(GuiContext.getTitleSource(client))
                    .append(StringDecryptor.decrypt("", 1369971898))
                    .append(s2)
                    .toString();
        } else {
            s3 = GuiContext.getSlots(client)[entry.getLayout()
                    .getIndex()];
            if (entry.hasTag()) {
                s3 = (new StringBuilder())
                        .append(BooleanOptions.prefix)
                        .append(ClientFonts.getFontName(
                                        StringDecryptor.decrypt("", -1189498708)))
                        .append(BooleanOptions.suffix)
                        .toString();
            }
            if (entry.hasNote()) {
                s3 = (new StringBuilder())
                        .append(s3)
                        .append(StringDecryptor.decrypt("", 1061434052))
                        .append(ClientFonts.getFontName(
                                        StringDecryptor.decrypt("", 1160483763)))
                        .toString();
            }
        }
        int xOffset = 2;
        // The lines sit 1, 12 and 22 pixels below the row top; the name is white and the rest
        // gray.
        client.drawString(client.font, s, j + xOffset, k + 1, 0xFFFFFF);
        client.drawString(client.font, s1, j + xOffset, k + 12, 0x808080);
        client.drawString(client.font, s3, j + xOffset, k + 12 + 10, 0x808080);
    }
}
