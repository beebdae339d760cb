/*
 * Decompresses incoming frames. Each buffer starts with a varint giving the uncompressed size. A
 * size of zero means the rest of the buffer is passed on unchanged; otherwise the remainder is
 * inflated into an array of exactly that size. One Inflater is reused for every frame, and the
 * threshold can be changed at runtime through setCompressionThreshold.
 */
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.DecoderException;

import java.util.List;
import java.util.zip.Inflater;

public class InflateDecoder extends ByteToMessageDecoder {
	
	private final Inflater inflater;
	/**
	 * Not final, because setCompressionThreshold replaces it after construction; the new value
	 * applies from the next decoded frame.
	 */
	private int compressionThreshold;
	
	public InflateDecoder(int threshold) {
		super();
        compressionThreshold = threshold;
        inflater = new Inflater();
	}
	
	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf in, List out) {
		try {
			// Empty input produces no output, so no varint read is attempted on zero bytes.
			if (in.readableBytes() == 0) return;
			
			PacketBuffer input = new PacketBuffer(in);
			int uncompressedSize = input.readVarInt();
			// Zero marks a frame sent uncompressed, so its remaining bytes are forwarded without
			// inflating.
			if (uncompressedSize == 0) out.add(input.readBytes(input.readableBytes()));
			else {
				// A nonzero size below the threshold is rejected; with threshold 256, a declared
				// size of 100 throws here.
				if (uncompressedSize < compressionThreshold) throw new DecoderException(StringDecoder.decode("", -1126709357) + uncompressedSize + StringDecoder.decode("", 1283756795) + compressionThreshold);
				// Caps the output allocation at 2097152 bytes (2 MiB) before the array below is
				// created.
				if (uncompressedSize > 2097152) throw new DecoderException(StringDecoder.decode("", -1551155797) + uncompressedSize + StringDecoder.decode("", 714511765) + 2097152);
				
				byte[] inBytes = new byte[input.readableBytes()];
	            input.readBytes(inBytes);
	            
	            inflater.setInput(inBytes);
	            byte[] outBytes = new byte[uncompressedSize];
	            inflater.inflate(outBytes);
	            
	            out.add(Unpooled.wrappedBuffer(outBytes));
	            // Resetting after each frame lets the shared inflater start a fresh stream on the
	            // next call.
	            inflater.reset();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public void setCompressionThreshold(int threshold) {
		compressionThreshold = threshold;
	}
	
	// Rethrows checked exceptions (such as DataFormatException) without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
