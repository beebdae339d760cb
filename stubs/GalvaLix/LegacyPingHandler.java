// Stand-in for the game's handler of the old server-list ping: this client never sends one, so all passes on.
package GalvaLix;

import io.netty.channel.ChannelInboundHandlerAdapter;

public class LegacyPingHandler extends ChannelInboundHandlerAdapter {
    public LegacyPingHandler(NettyServerManager owner) {
    }
}
