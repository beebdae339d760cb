// Stand-in for the game's lazy NIO event-loop group of its network threads.
package GalvaLix;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.nio.NioEventLoopGroup;

class DefaultGroupProvider extends GroupProvider<NioEventLoopGroup> {
    @Override
    protected NioEventLoopGroup computeValue() {
        return new NioEventLoopGroup(0, new ThreadFactoryBuilder().setNameFormat("Netty IO #%d").setDaemon(true).build());
    }
}
