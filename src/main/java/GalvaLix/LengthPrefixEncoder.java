/*
 * Netty encoder that frames each outgoing ByteBuf by writing its readable length as a var-int
 * ahead of the payload.
 */
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class LengthPrefixEncoder
  extends MessageToByteEncoder
{
  // writes the payload prefixed by its var-int length, which may take at most 3 bytes
  protected void encodeLength(ChannelHandlerContext ctx, ByteBuf pkt, ByteBuf out)
  {
    int bytes = pkt.readableBytes();
    int prefixSize = PacketBuffer.getVarIntSize(bytes);
    // A var-int carries 7 bits per byte, so three bytes allow at most 2097151 bytes; a 300-byte
    // payload, for example, takes a 2-byte prefix.
    if (prefixSize > 3) {
      throw new IllegalArgumentException(new StringBuilder(StringCipher.decrypt("", 2146533468)).append(bytes).append(StringCipher.decrypt("", -75646645)).append(3).toString());
    }
    PacketBuffer buffer = new PacketBuffer(out);
    // Room for the prefix and the payload is reserved in one step before either is written.
    buffer.ensureWritable(prefixSize + bytes);
    buffer.writeVarInt(bytes);
    buffer.writeBytes(pkt, pkt.readerIndex(), bytes);
  }
  
  protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out)
  {
    encodeLength(ctx, (ByteBuf)msg, out);
  }
}
