/*
 * Gives each new channel its own outbound PacketHandler, records it in the server manager's
 * handler list, and adds it to the pipeline.
 */
package GalvaLix;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;

class RegistryInitializer extends ChannelInitializer
{
    final NettyServerManager registry;

    RegistryInitializer(NettyServerManager handlers) {registry = handlers;}

    protected void initChannel(Channel channel)
    {
        PacketHandler handler = new PacketHandler(Directions.outbound);
        // The forwarder is tied to this server and this handler, and the handler is listed before
        // the pipeline starts using it.
        handler.addListener(new RenderEventForwarder(NettyServerManager.getServer(registry),handler));
        NettyServerManager.getHandlers(registry).add(handler);
        channel.pipeline().addLast(StringDecoder.decrypt("",-1301552665),handler);
    }
}
