/*
 * Reacts to two kinds of visited values. A player-info value fills a GUI context's title and
 * remark and sends an event; the other kind sends a text node. The sent flag records that the
 * first path ran, and accept logs an error with this handler's label and the target's label only
 * while that flag is still false.
 */
package GalvaLix;

import com.mojang.authlib.GameProfile;

import client.core.gui.GalvaLix.GuiContext;
import mod.core.client.GalvaLix.MotionVector;

import org.apache.commons.lang3.ArrayUtils;

class PlayerListHandler
implements Visitor {
    /**
     * Set only by visit(MotionVector); once it is true, accept stays silent.
     */
    private boolean sent;
    final ConnectionManager client;
    private final GuiContext info;
    private final PacketHandler packetHandler;
    private final String label;

    PlayerListHandler(ConnectionManager manager, GuiContext nameList, PacketHandler handler, String text) {
        this.client = manager;
        this.info = nameList;
        this.packetHandler = handler;
        this.label = text;
        this.sent = false;
    }

    @Override
    public void visit(MotionVector motion) {
        TaskQueue queue = motion.getValue();
        if (queue.getPlayerInfo() != null) {
            this.info.title = String.valueOf(queue.getPlayerInfo().getMaxPlayers());
            // When the profile array is empty, the remark keeps its earlier value and only the
            // title is refreshed.
            if (ArrayUtils.isNotEmpty(queue.getPlayerInfo().getProfiles())) {
                StringBuilder builder = new StringBuilder();
                GameProfile[] profiles = queue.getPlayerInfo().getProfiles();
                int length = profiles.length;
                int i = 0;
                while (i < length) {
                    GameProfile profile = profiles[i];
                    if (builder.length() > 0) {
                        builder.append(StringDecoder.decrypt("", 324664213));
                    }
                    builder.append(profile.getName());
                    ++i;
                }
                // Free slots are appended as a count: 3 profiles with a maximum of 10 add the
                // number 7 between two decoded texts.
                if (queue.getPlayerInfo().getProfiles().length < queue.getPlayerInfo().getMaxPlayers()) {
                    if (builder.length() > 0) {
                        builder.append(StringDecoder.decrypt("", -1292518374));
                    }
                    builder.append(StringDecoder.decrypt("", 483508561)).append(queue.getPlayerInfo().getMaxPlayers() - queue.getPlayerInfo().getProfiles().length).append(StringDecoder.decrypt("", -1308949778));
                }
                this.info.remark = builder.toString();
            }
        } else {
            // Without player info, the title is left untouched and the remark becomes a fixed
            // decoded text.
            this.info.remark = StringDecoder.decrypt("", 1228642099);
        }
        this.packetHandler.send(new Event(ScreenController.getState()));
        // From this point on, accept skips its error log for this handler.
        this.sent = true;
    }

    @Override
    public void visit(LongValue value) {
        this.packetHandler.send(new TextNode(StringDecoder.decrypt("", -1192665179)));
    }

    @Override
    public void accept(AbstractPair target) {
        if (this.sent) return;
        ConnectionManager.getLogger().error(new StringBuilder(StringDecoder.decrypt("", -1520717554)).append(this.label).append(StringDecoder.decrypt("", 1301257962)).append(target.getLabel()).toString());
    }
}
