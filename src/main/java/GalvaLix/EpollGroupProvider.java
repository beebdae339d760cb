/*
 * Supplies a Netty epoll event loop group of daemon threads, with 0 leaving the thread count to
 * Netty's default.
 */
package GalvaLix;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.epoll.EpollEventLoopGroup;

class EpollGroupProvider extends GroupProvider
{
    @Override
    protected EpollEventLoopGroup computeValue()
    {
        return new EpollEventLoopGroup(0, new ThreadFactoryBuilder().setNameFormat(StringDecoder.decrypt("", 1999029849)).setDaemon(true).build());
    }
}
