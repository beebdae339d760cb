// Stand-in for the game's packet decoder: reads the packet id, makes the packet of the connection's state, reads it.
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.io.IOException;
import java.util.List;

public class PacketDecoder extends ByteToMessageDecoder {
    private final Protocol direction;

    public PacketDecoder(Protocol direction) {
        this.direction = direction;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        if (in.readableBytes() == 0) {
            return;
        }
        PacketBuffer buf = new PacketBuffer(in);
        int id = buf.readVarInt();
        Packet packet = ctx.channel().attr(PacketHandler.attributeKey).get().getPacket(direction, id);
        if (packet == null) {
            throw new IOException("Bad packet id " + id);
        }
        packet.read(buf);
        if (buf.readableBytes() > 0) {
            throw new IOException("Packet was larger than expected, found " + buf.readableBytes() + " bytes extra whilst reading packet " + id);
        }
        out.add(packet);
    }
}
