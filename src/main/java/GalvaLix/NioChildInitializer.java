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
        ch.pipeline().addLast(StringDecryptor.decrypt("", -2091421914), new ReadTimeoutHandler(30))
                .addLast(StringDecryptor.decrypt("", -763344059), new LegacyPingHandler(this.owner))
                .addLast(StringDecryptor.decrypt("", -1411598311), new VarIntFrameDecoder())
                .addLast(StringDecryptor.decrypt("", 1886774531), new PacketDecoder(PacketDirection.INBOUND))
                .addLast(StringDecryptor.decrypt("", 655222846), new LengthPrefixEncoder())
                .addLast(StringDecryptor.decrypt("", -1179112307), new PacketEncoder(PacketDirection.OUTBOUND));
        final PacketHandler handler = new PacketHandler(this.owner);
        NettyServerManager.getHandlers(this.owner).add(handler);
        ch.pipeline().addLast(StringDecryptor.decrypt("", -974148576), handler);
        handler.setListener(new Dispatcher(NettyServerManager.sink(this.owner), handler));
    }
}
