/*
 * Netty encoder that writes each outgoing buffer as a VarInt length prefix followed by a body.
 * Bodies at or above the threshold are deflated, and bodies below it are copied raw. The Deflater
 * and the 8192-byte scratch array are kept on the instance and reused for every packet, so
 * compress depends on the reset at the end of each compressed packet.
 */
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.zip.Deflater;

public class CompressionEncoder extends MessageToByteEncoder {
    private final byte[] buffer = new byte[8192];
    private final Deflater deflater;
    private int threshold;

    public CompressionEncoder(int n) {
        this.threshold = n;
        this.deflater = new Deflater();
    }

    protected void encode(ChannelHandlerContext channelHandlerContext, Object object, ByteBuf byteBuf) {
        this.compress(channelHandlerContext, (ByteBuf) object, byteBuf);
    }

    protected void compress(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, ByteBuf byteBuf2) {
        int n = byteBuf.readableBytes();
        PacketBuffer packetBuffer = new PacketBuffer(byteBuf2);
        // Take a threshold of 256: a 300-byte packet is written as VarInt 300 plus the deflated
        // bytes, and a 100-byte packet as VarInt 0 plus its 100 raw bytes.
        if (n >= this.threshold) {
            byte[] byArray = new byte[n];
            byteBuf.readBytes(byArray);
            packetBuffer.writeVarInt(byArray.length);
            this.deflater.setInput(byArray, 0, n);
            this.deflater.finish();
            // Drains the compressed output in chunks of at most 8192 bytes until the finished
            // stream is fully written.
            while (!this.deflater.finished()) {
                int n2 = this.deflater.deflate(this.buffer);
                packetBuffer.writeBytes(this.buffer, 0, n2);
            }
            // Reset clears the finished state so the next packet starts a fresh deflate stream.
            this.deflater.reset();
        } else {
            packetBuffer.writeVarInt(0);
            packetBuffer.writeBytes(byteBuf);
        }
    }

    /**
     * Only affects packets encoded after the call.
     */
    public void setThreshold(int n) {
        this.threshold = n;
    }
}
