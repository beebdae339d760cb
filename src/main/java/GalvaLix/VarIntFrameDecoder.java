package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.List;

public class VarIntFrameDecoder extends ByteToMessageDecoder {
   protected void decode(ChannelHandlerContext context, ByteBuf buf, List out) {
      buf.markReaderIndex();
      // the length prefix is a VarInt of at most 3 bytes
      byte[] lengthBytes = new byte[3];

      for(int i = 0; i < lengthBytes.length; ++i) {
         if (!buf.isReadable()) {
            buf.resetReaderIndex();
            return;
         }

         lengthBytes[i] = buf.readByte();
         if (lengthBytes[i] >= 0) {
            PacketBuffer packetBuffer = new PacketBuffer(Unpooled.wrappedBuffer(lengthBytes));

            try {
               int length = packetBuffer.readVarInt();
               if (buf.readableBytes() >= length) {
                  out.add(buf.readBytes(length));
                  return;
               }

               buf.resetReaderIndex();
            } finally {
               packetBuffer.release();
            }

            return;
         }
      }

      throw new CorruptedFrameException(StringDecryptor.decrypt("", 9740639));
   }
}
