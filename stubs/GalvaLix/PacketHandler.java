// Stand-in for the game's network manager: one connection's end of the Netty pipeline, its state, handler and queue.
// The first commit calls its parts by several names; each hands on to one body here.
package GalvaLix;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollSocketChannel;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.GenericFutureListener;

import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class PacketHandler extends SimpleChannelInboundHandler<Packet> {
    public static final Marker marker = MarkerManager.getMarker("NETWORK");
    public static final AttributeKey<MessageType> attributeKey = AttributeKey.valueOf("protocol");
    private final Protocol direction;
    private final Queue<PromiseListeners> outbound = new ConcurrentLinkedQueue<>();
    private Channel channel;
    private SocketAddress address;
    private Visitable listener;
    private AbstractPair closeReason;
    private boolean encrypted;
    private boolean disconnected;
    private final java.util.concurrent.CountDownLatch active = new java.util.concurrent.CountDownLatch(1);

    public PacketHandler(Protocol direction) {
        this.direction = direction;
    }

    public PacketHandler(NettyServerManager owner) {
        this(Protocol.SERVERBOUND);
    }

    public static PacketHandler connect(InetAddress address, int port, boolean epoll) {
        PacketHandler handler = new PacketHandler(Protocol.CLIENTBOUND);
        boolean useEpoll = Epoll.isAvailable() && epoll;
        GroupProvider group = useEpoll ? NettyServerManager.epollGroup : NettyServerManager.random;
        new Bootstrap().group((EventLoopGroup) group.getValue()).handler(new PipelineInitializer(handler))
                .channel(useEpoll ? EpollSocketChannel.class : NioSocketChannel.class).connect(address, port).syncUninterruptibly();
        com.google.common.util.concurrent.Uninterruptibles.awaitUninterruptibly(handler.active);
        return handler;
    }

    public static PacketHandler create(InetAddress address, int port, boolean epoll) {
        return connect(address, port, epoll);
    }

    // A client end joined in memory to a server's local channel.
    public static PacketHandler connectLocal(SocketAddress address) {
        PacketHandler handler = new PacketHandler(Protocol.CLIENTBOUND);
        new Bootstrap().group((EventLoopGroup) NettyServerManager.localGroup.getValue()).handler(new PipelineInitializer.Local(handler))
                .channel(LocalChannel.class).connect(address).syncUninterruptibly();
        com.google.common.util.concurrent.Uninterruptibles.awaitUninterruptibly(handler.active);
        return handler;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        channel = ctx.channel();
        address = channel.remoteAddress();
        setState(MessageType.HANDSHAKE);
        active.countDown();
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // The game's reason here is a translated end-of-stream message; this stub gives plain
        // text.
        send(new TextNode("End of stream"));
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // The game wraps the cause in a translated "Internal Exception" message; this stub gives
        // only the cause's own text.
        send(new TextNode(String.valueOf(cause)));
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Packet packet) {
        if (channel.isOpen()) {
            packet.accept(listener);
        }
    }

    public void setState(MessageType state) {
        channel.attr(attributeKey).set(state);
        channel.config().setAutoRead(true);
    }

    public void handle(MessageType state) {
        setState(state);
    }

    public void onEvent(Packet packet) {
        sendPacket(packet);
    }

    public void setListener(Visitable listener) {
        this.listener = listener;
    }

    public void addListener(Visitable listener) {
        setListener(listener);
    }

    public void start(Visitable listener) {
        setListener(listener);
    }

    public void send(Visitable listener) {
        setListener(listener);
    }

    public void handle(Visitable listener) {
        setListener(listener);
    }

    public void sendPacket(Packet packet, GenericFutureListener... listeners) {
        if (isValid()) {
            flushOutbound();
            dispatch(packet, listeners);
        } else {
            outbound.add(new PromiseListeners(packet, listeners));
        }
    }

    public void start(Packet packet) {
        sendPacket(packet);
    }

    public void send(Packet packet) {
        sendPacket(packet);
    }

    public void connect(Packet packet, GenericFutureListener... listeners) {
        sendPacket(packet, listeners);
    }

    public void handleError(Packet packet, GenericFutureListener... listeners) {
        sendPacket(packet, listeners);
    }

    private void dispatch(Packet packet, GenericFutureListener[] listeners) {
        MessageType state = MessageType.of(packet);
        MessageType current = channel.attr(attributeKey).get();
        if (state != current) {
            channel.config().setAutoRead(false);
        }
        Runnable write = () -> {
            if (state != current) {
                setState(state);
            }
            channel.writeAndFlush(packet).addListeners(listeners).addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
        };
        if (channel.eventLoop().inEventLoop()) {
            write.run();
        } else {
            channel.eventLoop().execute(write);
        }
    }

    private void flushOutbound() {
        PromiseListeners queued;
        while (channel != null && channel.isOpen() && (queued = outbound.poll()) != null) {
            dispatch(PromiseListeners.getPromise(queued), PromiseListeners.getListeners(queued));
        }
    }

    // One tick: sends what waits, ticks the handler.
    public void update() {
        flushOutbound();
        if (listener instanceof Tickable2) {
            ((Tickable2) listener).tick();
        }
        if (channel != null) {
            channel.flush();
        }
    }

    public void tick() {
        update();
    }

    public void send(AbstractPair reason) {
        if (channel != null && channel.isOpen()) {
            channel.close().awaitUninterruptibly();
            closeReason = reason;
        }
    }

    public void handle(AbstractPair reason) {
        send(reason);
    }

    public void sendPacket(AbstractPair reason) {
        send(reason);
    }

    public SocketAddress getSessionId() {
        return address;
    }

    public String describe() {
        return String.valueOf(address);
    }

    public boolean isReady() {
        return channel instanceof LocalChannel || channel instanceof LocalServerChannel;
    }

    public boolean isFatal() {
        return isReady();
    }

    public boolean isValid() {
        return channel != null && channel.isOpen();
    }

    public boolean isConnected() {
        return isValid();
    }

    public boolean isClosed() {
        return channel == null;
    }

    public void enableEncryption(SecretKey key) {
        encrypted = true;
        // addFirst puts both ciphers at the head of the pipeline, where the game adds them next to
        // its splitter and prepender; encryption still covers the length prefix in both.
        channel.pipeline().addFirst("decrypt", new CipherDecoder(CryptoUtil.createCipher(Cipher.DECRYPT_MODE, key)));
        channel.pipeline().addFirst("encrypt", new CipherEncoder(CryptoUtil.createCipher(Cipher.ENCRYPT_MODE, key)));
    }

    public void setKey(SecretKey key) {
        enableEncryption(key);
    }

    public boolean isInvulnerable() {
        return isEncrypted();
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    // Packets above the threshold are sent deflated; below zero, compression is off.
    public void handle(int threshold) {
        if (threshold >= 0) {
            if (channel.pipeline().get(InflateDecoder.class) != null) {
                channel.pipeline().get(InflateDecoder.class).setCompressionThreshold(threshold);
            } else {
                channel.pipeline().addBefore(channel.pipeline().context(PacketDecoder.class).name(), "decompress", new InflateDecoder(threshold));
            }
            if (channel.pipeline().get(CompressionEncoder.class) != null) {
                channel.pipeline().get(CompressionEncoder.class).setThreshold(threshold);
            } else {
                channel.pipeline().addBefore(channel.pipeline().context(PacketEncoder.class).name(), "compress", new CompressionEncoder(threshold));
            }
        } else {
            if (channel.pipeline().get(InflateDecoder.class) != null) {
                channel.pipeline().remove(InflateDecoder.class);
            }
            if (channel.pipeline().get(CompressionEncoder.class) != null) {
                channel.pipeline().remove(CompressionEncoder.class);
            }
        }
    }

    // Once the channel has closed, tells the handler why, once.
    public void close() {
        if (channel != null && !channel.isOpen() && !disconnected) {
            disconnected = true;
            listener.accept(closeReason != null ? closeReason : new TextNode("Disconnected"));
        }
    }

    public void dispose() {
        close();
    }

    public void resetTimings() {
        channel.config().setAutoRead(false);
    }

    public Visitable getListener() {
        return listener;
    }

    public AbstractPair getCloseReason() {
        return closeReason;
    }
}
