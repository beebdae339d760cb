/*
 * Netty encoder that turns outgoing packet objects into bytes. encode casts each message to Packet
 * and passes it to writePacket. writePacket looks up the packet's numeric id from the state stored
 * in the channel's PacketHandler attribute together with the protocol given at construction. It
 * then writes that id and lets the packet serialize its own body into the same buffer.
 */
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class PacketEncoder extends MessageToByteEncoder {
   private static final Logger logger = LogManager.getLogger();
   private static final Marker marker;
   /**
    * Protocol passed to the constructor; it is the lookup key given to getId along with the
    * channel's current state.
    */
   private final Protocol attributeKey;

   public PacketEncoder(Protocol protocol) {
      this.attributeKey = protocol;
   }

   // Writes the packet id followed by the packet body into the outgoing buffer.
   protected void writePacket(ChannelHandlerContext context, Packet packet, ByteBuf buf) throws IOException {
      Integer packetId = ((MessageType)context.channel().attr(PacketHandler.attributeKey).get()).getId(this.attributeKey, packet);
      if(logger.isDebugEnabled()) {
         logger.debug(marker, StringDecoder.decrypt("", 1022839624), new Object[]{context.channel().attr(PacketHandler.attributeKey).get(), packetId, packet.getClass().getName()});
      }

      // A null id stops encoding with an IOException before any byte is written to the buffer.
      if(packetId == null) {
         throw new IOException(StringDecoder.decrypt("", 127113734));
      } else {
         PacketBuffer buffer = new PacketBuffer(buf);
         buffer.writeId(packetId.intValue());

         // Errors thrown while the packet writes its body are logged and not rethrown, so the id
         // already written stays in the buffer.
         try {
            packet.writeTo(buffer);
         } catch (Throwable e) {
            logger.error(e);
         }

      }
   }

   protected void encode(ChannelHandlerContext context, Object message, ByteBuf buf) throws IOException {
      this.writePacket(context, (Packet)message, buf);
   }

   static {
      // The marker is created as a child of PacketHandler.marker, so log filtering on the parent
      // also covers these debug lines.
      marker = MarkerManager.getMarker(StringDecoder.decrypt("", -1252339255), PacketHandler.marker);
   }
}
