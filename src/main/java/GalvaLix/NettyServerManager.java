/*
 * Binds Netty server channels and drives the connections attached to them. bind opens a network
 * listener on epoll or NIO, and bindLocal opens an in-process channel whose address is returned.
 * Both block until the bind completes and record the future in channels, which closeAll later
 * closes after clearing running. Each tick walks the packet handlers under their list lock,
 * updating live ones, disposing invalid ones and turning update failures into a crash report or an
 * error sent to that handler. Other classes reach the handler list through the static getHandlers
 * accessor.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.ServerChannel;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollServerSocketChannel;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;


import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NettyServerManager {
    private static final Logger logger = LogManager.getLogger();
    /**
     * Default provider, used for NIO binds and for the local channel; epollGroup is chosen only on
     * the epoll path of bind.
     */
    public static final GroupProvider random = new DefaultGroupProvider();
    public static final GroupProvider epollGroup = new EpollGroupProvider();
    public static final GroupProvider localGroup = new LocalGroupProvider();
    private final MinecraftServer server;
    public volatile boolean running;
    /**
     * Holds only completed bind futures, because both bind methods wait with syncUninterruptibly
     * before adding.
     */
    private final List channels = Collections.synchronizedList(Lists.newArrayList());
    private final List handlers = Collections.synchronizedList(Lists.newArrayList());

    public NettyServerManager(MinecraftServer server) {
        this.server = server;
        this.running = true;
    }

    /**
     * Epoll is used only when the native transport loads and the server enables it; otherwise NIO
     * is used. If the bind fails, syncUninterruptibly rethrows the cause and nothing is added to
     * channels.
     */
    public void bind(final InetAddress address, final int port) {
        synchronized(this.channels) {
            Class<? extends ServerChannel> channelClass;
            GroupProvider groupProvider;
            if (Epoll.isAvailable() && this.server.isEpollEnabled()) {
                channelClass = EpollServerSocketChannel.class;
                groupProvider = epollGroup;
                logger.info(StringDecryptor.decrypt("", 884198031));
            } else {
                channelClass = NioServerSocketChannel.class;
                groupProvider = random;
                logger.info(StringDecryptor.decrypt("", -1478386089));
            }

            this.channels.add(((ServerBootstrap)((ServerBootstrap)(new ServerBootstrap()).channel(channelClass)).childHandler(new NioChildInitializer(this)).group((EventLoopGroup)groupProvider.getValue()).localAddress(address, port)).bind().syncUninterruptibly());
        }
    }

    public SocketAddress bindLocal() {
        ChannelFuture future;
        synchronized(this.channels) {
            // LocalAddress.ANY makes Netty assign a fresh local address, which the caller gets
            // back to connect an in-process client.
            future = ((ServerBootstrap)((ServerBootstrap)(new ServerBootstrap()).channel(LocalServerChannel.class)).childHandler(new RegistryInitializer(this)).group((EventLoopGroup)random.getValue()).localAddress(LocalAddress.ANY)).bind().syncUninterruptibly();
            this.channels.add(future);
        }

        // The future has already completed, so reading its address outside the lock is fine.
        return future.channel().localAddress();
    }

    public void closeAll() {
        // Cleared before any channel is closed, so readers of running see the shutdown while the
        // closes are still in progress.
        this.running = false;
        Iterator iterator = this.channels.iterator();

        while(iterator.hasNext()) {
            ChannelFuture future = (ChannelFuture)iterator.next();

            try {
                future.channel().close().sync();
            } catch (InterruptedException e) {
                logger.error(StringDecryptor.decrypt("", 1779123090));
            }
        }

    }

    public void tick() {
        synchronized(this.handlers) {
            Iterator iterator = this.handlers.iterator();

            while(iterator.hasNext()) {
                PacketHandler handler = (PacketHandler)iterator.next();
                // Closed handlers stay in the list and are neither updated nor disposed here.
                if (handler.isClosed()) {
                    continue;
                }

                if (!handler.isValid()) {
                    // Removal goes through the iterator because calling handlers.remove during the
                    // loop would raise ConcurrentModificationException.
                    iterator.remove();
                    handler.dispose();
                } else {
                    try {
                        handler.update();
                    } catch (Exception e) {
                        if (handler.isFatal()) {
                            CrashReport crashReport = CrashReport.makeCrashReport(e, StringDecryptor.decrypt("", 256338605));
                            StackReport category = crashReport.addCategory(StringDecryptor.decrypt("", -24531966));
                            category.addDetail(StringDecryptor.decrypt("", 653352629), new StringifyingCallable(this, handler));
                            // Throwing ends the tick, so handlers later in the list are not
                            // updated this round.
                            throw new RenderException(crashReport);
                        }

                        logger.warn((new StringBuilder(StringDecryptor.decrypt("", -1530767987))).append(handler.describe()).toString(), e);
                        TextNode message = new TextNode(StringDecryptor.decrypt("", -1757965839));
                        // A non-fatal failure sends the handler an error built from the message,
                        // plus a task tied to this manager and handler, then resets the handler's
                        // timings.
                        handler.handleError(new ErrorWrapper(message), new ExceptionHandlerTask(this, handler, message));
                        handler.resetTimings();
                    }
                }
            }
        }
    }

    public MinecraftServer getServer() {
        return this.server;
    }

    // Static accessor for the handler list.
    static List getHandlers(NettyServerManager manager) {
        // Returns the live list rather than a copy, so callers that iterate it should lock on it,
        // as tick does.
        return manager.handlers;
    }

    // Static accessor for the server.
    static MinecraftServer getServer(NettyServerManager manager) {
        return manager.server;
    }
}
