/*
 * Runs bytes from Netty buffers through a Cipher with update only, never doFinal, so the cipher's
 * state carries over from one call to the next. encode returns a newly allocated heap buffer,
 * while decode appends to a buffer the caller supplies. Both fully drain the input and share
 * growable scratch arrays, so one instance must not be used by several threads at once.
 */
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import javax.crypto.Cipher;

public class CipherCodec {
	private final Cipher cipher;
	/**
	 * Scratch arrays grow to the largest size seen and never shrink; only the first readable bytes
	 * hold current data.
	 */
	private byte[] inBuffer = new byte[0];
	private byte[] outBuffer = new byte[0];

	protected CipherCodec(Cipher cipher) {
		this.cipher = cipher;
	}

	private byte[] copyReadable(ByteBuf buf) {
		int readable = buf.readableBytes();
		if (this.inBuffer.length < readable) {
			this.inBuffer = new byte[readable];
		}

		buf.readBytes(this.inBuffer, 0, readable);
		return this.inBuffer;
	}

	protected ByteBuf encode(ChannelHandlerContext context, ByteBuf buf) {
		try {
			int readable = buf.readableBytes();
			byte[] bytes = this.copyReadable(buf);
			ByteBuf result = context.alloc().heapBuffer(this.cipher.getOutputSize(readable));
			// Update writes straight into the heap buffer's backing array at its offset, and the
			// byte count it returns becomes the writer index.
			result.writerIndex(this.cipher.update(bytes, 0, readable, result.array(), result.arrayOffset()));
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	protected void decode(ByteBuf buf, ByteBuf out) {
		try {
			int readable = buf.readableBytes();
			byte[] bytes = this.copyReadable(buf);
			int outputSize = this.cipher.getOutputSize(readable);
			if (this.outBuffer.length < outputSize) {
				this.outBuffer = new byte[outputSize];
			}

			out.writeBytes(this.outBuffer, 0, this.cipher.update(bytes, 0, readable, this.outBuffer));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape with no throws clause; the return
		// type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
