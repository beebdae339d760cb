/*
 * Renders and selects rows of a scrolling list of broadcast ingest servers taken from the game
 * client. Each row shows the server name and a rewritten address on the left. On the right it
 * shows a bitrate or progress text and an optional status line, both right-aligned against
 * computeCenterX. Clicking a row copies that server's URL into the shared settings and calls
 * reset, and the same URL comparison marks the current row.
 */
package GalvaLix;

import tv.twitch.broadcast.IngestServer;

class ServerListEntry
        extends AbstractHeadModel {
    final OptionWidget parentScreen;

    public ServerListEntry(OptionWidget parent, BallastKeeper keeper) {
        // Row height is 3.5 font lines, truncated; for example, a 9-pixel line height gives (int)
        // 31.5 = 31.
        super(keeper, OptionWidget.scrollSpeed, OptionWidget.scale, 32, OptionWidget.scale - 35, (int) (keeper.fontRenderer.lineHeight * 3.5D));
        parentScreen = parent;
        setEnabled(false);
    }

    @Override
    protected int getServerCount() {
        return GameClient.instance().getServers().length;
    }

    @Override
    protected void isCurrentServer(int index, boolean selected, int x, int y) {
        // The selected flag and coordinates are ignored; the clicked server's URL becomes the
        // setting that isCurrentServer compares against.
        GameClient.settings.serverUrl = GameClient.instance().getServers()[index].serverUrl;
        GameClient.settings.reset();
    }

    @Override
    protected boolean isCurrentServer(int index) {
        // Uses string equality, so several servers sharing one URL would all be marked current.
        return GameClient.instance().getServers()[index].serverUrl.equals(GameClient.settings.serverUrl);
    }

    @Override
    protected void onInit() {
    }

    @Override
    protected void drawEntry(int index, int x, int y, int mouseX, int mouseY, int partialTicks) {
        IngestServer server = GameClient.instance().getServers()[index];
        String address = server.serverUrl.replaceAll(StringDecryptor.decrypt("", 1449812009), StringDecryptor.decrypt("", 1524303593));
        String bitrateText = String.valueOf((int) server.bitrateKbps) + StringDecryptor.decrypt("", -652981497);
        String statusText = null;
        StreamBroadcaster broadcaster = GameClient.instance().getStreamState();
        if (broadcaster != null) {
            // A reference comparison picks the broadcaster's current server, whose row shows its
            // time fraction as a percentage; for example, 0.425 becomes 42.
            if (server == broadcaster.getCurrentServer()) {
                address = BooleanOptions.highlightPrefix + address;
                bitrateText = String.valueOf((int) (broadcaster.getTimeFraction() * 100.0F)) + StringDecryptor.decrypt("", 2122904788);
            } else if (index < broadcaster.getServerIndex()) {
                if (server.bitrateKbps == 0.0F) {
                    bitrateText = BooleanOptions.noBitratePrefix + StringDecryptor.decrypt("", 2105674414);
                }
            } else {
                bitrateText = BooleanOptions.bitratePrefix + StringDecryptor.decrypt("", 761348142) + BooleanOptions.separator + StringDecryptor.decrypt("", 301434709);
            }
        } else if (server.bitrateKbps == 0.0F) {
            bitrateText = BooleanOptions.noBitratePrefix + StringDecryptor.decrypt("", -330742225);
        }
        // Shifts the left-hand text 15 pixels left.
        x -= 15;
        if (isCurrentServer(index)) {
            statusText = BooleanOptions.backupPrefix + StringDecryptor.decrypt("", 2003806335);
        } else if (server.defaultServer) {
            statusText = BooleanOptions.highlightPrefix + StringDecryptor.decrypt("", 900977498);
        }
        parentScreen.drawString(OptionWidget.getFont(parentScreen), server.serverName, x + 2, y + 5, 16777215);
        parentScreen.drawString(OptionWidget.getFont(parentScreen), address, x + 2, y + OptionWidget.getFont(parentScreen).lineHeight + 5 + 3, 3158064);
        // The bitrate text ends 5 pixels left of computeCenterX, whatever its width.
        parentScreen.drawString(OptionWidget.getFont(parentScreen), bitrateText, computeCenterX() - 5 - OptionWidget.getFont(parentScreen).getStringWidth(bitrateText), y + 5, 8421504);
        if (statusText != null) {
            parentScreen.drawString(OptionWidget.getFont(parentScreen), statusText, computeCenterX() - 5 - OptionWidget.getFont(parentScreen).getStringWidth(statusText), y + 5 + 3 + OptionWidget.getFont(parentScreen).lineHeight, 8421504);
        }
    }

    @Override
    protected int computeCenterX() {
        // Adds the same 15 pixels that drawEntry takes off x, so the right-aligned texts sit
        // further right.
        return super.computeCenterX() + 15;
    }
}
