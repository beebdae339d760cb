/*
 * Sets up Netty channel pipelines that hand decoded packets to a shared PacketHandler, with a full
 * codec chain for network channels and the handler alone for in-memory ones.
 */
package GalvaLix;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.handler.timeout.ReadTimeoutHandler;

class PipelineInitializer extends ChannelInitializer
{
    private final PacketHandler packetHandler;

    PipelineInitializer(PacketHandler handler)
    {
        packetHandler = handler;
    }

    @Override
    protected void initChannel(Channel channel)
    {
        try{
            // Nagle's algorithm is turned off; a ChannelException here is swallowed so the
            // pipeline is still built.
            channel.config().setOption(ChannelOption.TCP_NODELAY, Boolean.valueOf(true));
        }catch (ChannelException except) {}
        // Inbound bytes pass the 30-second read timeout, varint frame splitting and packet
        // decoding before the handler; outbound packets run from the tail, so they are encoded
        // first and then length-prefixed.
        channel.pipeline().addLast(new ReadTimeoutHandler(30)).addLast(new VarIntFrameDecoder()).addLast(new PacketDecoder(Directions.inbound)).addLast(new LengthPrefixEncoder()).addLast(new PacketEncoder(Directions.outbound)).addLast(packetHandler);
    }

    // The pipeline of a client joined in memory: the packet handler alone.
    static class Local extends ChannelInitializer<Channel> {
        private final PacketHandler sink;

        Local(final PacketHandler sink) {
            this.sink = sink;
        }

        @Override
        protected void initChannel(Channel channel) {
            // Only the handler is added, under a name from StringDecryptor, so no framing or
            // codecs apply here.
            channel.pipeline().addLast(StringDecryptor.decrypt("",1183923079), sink);
        }
    }
}
