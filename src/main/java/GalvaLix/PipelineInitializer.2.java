package GalvaLix;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;

class PipelineInitializer extends ChannelInitializer<Channel> {
    private final MotionSink sink;

    PipelineInitializer(final MotionSink sink) {
        this.sink = sink;
    }

    @Override
    protected void initChannel(Channel channel) {
        channel.pipeline().addLast(StringDecryptor.decrypt("",1183923079), sink);
    }
}
