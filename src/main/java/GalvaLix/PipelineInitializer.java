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
            channel.config().setOption(ChannelOption.TCP_NODELAY, Boolean.valueOf(true));
        }catch (ChannelException except) {}
        channel.pipeline().addLast(StringDecoder.decrypt("",615328645), new ReadTimeoutHandler(30)).addLast(StringDecoder.decrypt("",416925555), new VarIntFrameDecoder()).addLast(StringDecoder.decrypt("",499017573), new PacketDecoder(Directions.inbound)).addLast(StringDecoder.decrypt("",29037568), new LengthPrefixEncoder()).addLast(StringDecoder.decrypt("",-669040717), new PacketEncoder(Directions.outbound)).addLast(StringDecoder.decrypt("",-2038712026), packetHandler);
    }
}
