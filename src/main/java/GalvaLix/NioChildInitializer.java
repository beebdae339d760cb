/*
 * Prepares each accepted Netty channel. It turns on TCP_NODELAY where the channel allows it, then
 * adds the codec handlers and last a PacketHandler. Each PacketHandler is added to the owning
 * NettyServerManager's handler collection and gets a Dispatcher built from that manager's server.
 */
package GalvaLix;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.handler.timeout.ReadTimeoutHandler;

class NioChildInitializer extends ChannelInitializer {
    final NettyServerManager owner;

    NioChildInitializer(final NettyServerManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected void initChannel(final Channel ch) {
        try {
            ch.config().setOption(ChannelOption.TCP_NODELAY, true);
        } catch (final ChannelException ex) {
        }
        // Netty runs outbound handlers from last to first, so PacketEncoder serializes a packet
        // before LengthPrefixEncoder frames it. ReadTimeoutHandler(30) fails the channel after 30
        // seconds with no reads.
        ch.pipeline().addLast(new ReadTimeoutHandler(30))
                .addLast(new LegacyPingHandler(this.owner))
                .addLast(new VarIntFrameDecoder())
                .addLast(new PacketDecoder(PacketDirection.INBOUND))
                .addLast(new LengthPrefixEncoder())
                .addLast(new PacketEncoder(PacketDirection.OUTBOUND));
        final PacketHandler handler = new PacketHandler(this.owner);
        NettyServerManager.getHandlers(this.owner).add(handler);
        ch.pipeline().addLast(handler);
        handler.setListener(new Dispatcher(NettyServerManager.getServer(this.owner), handler));
    }
}
