package GalvaLix;

import com.mojang.authlib.GameProfile;

import org.apache.commons.lang3.ArrayUtils;

class PlayerListHandler
implements Visitor {
    private boolean sent;
    final ConnectionManager client;
    private final NameList info;
    private final PacketHandler packetHandler;
    private final String label;

    PlayerListHandler(ConnectionManager manager, NameList nameList, PacketHandler handler, String text) {
        this.client = manager;
        this.info = nameList;
        this.packetHandler = handler;
        this.label = text;
        this.sent = false;
    }

    @Override
    public void visit(MotionVector motion) {
        ProfileQueue queue = motion.getQueue();
        if (queue.getPlayerInfo() != null) {
            this.info.count = String.valueOf(queue.getPlayerInfo().getMaxPlayers());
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
                if (queue.getPlayerInfo().getProfiles().length < queue.getPlayerInfo().getMaxPlayers()) {
                    if (builder.length() > 0) {
                        builder.append(StringDecoder.decrypt("", -1292518374));
                    }
                    builder.append(StringDecoder.decrypt("", 483508561)).append(queue.getPlayerInfo().getMaxPlayers() - queue.getPlayerInfo().getProfiles().length).append(StringDecoder.decrypt("", -1308949778));
                }
                this.info.names = builder.toString();
            }
        } else {
            this.info.names = StringDecoder.decrypt("", 1228642099);
        }
        this.packetHandler.send(new Event(ScreenController.getState()));
        this.sent = true;
    }

    @Override
    public void visit(LongValue value) {
        this.packetHandler.send(new TextNode(StringDecoder.decrypt("", -1192665179)));
    }

    @Override
    public void visit(Target target) {
        if (this.sent) return;
        ConnectionManager.getLogger().error(new StringBuilder(StringDecoder.decrypt("", -1520717554)).append(this.label).append(StringDecoder.decrypt("", 1301257962)).append(target.getName()).toString());
    }
}
