/*
 * The constructor stores the opening call stack inside a warning message, close marks the stream,
 * and finalize logs that message only if close never ran. Reads pass straight through to the
 * wrapped stream.
 */
package GalvaLix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import lombok.Lombok;

// Wraps a stream and logs where it was opened if it is never closed
class TrackedInputStream extends InputStream{
	private final InputStream delegate;
	private final String trace;
	private boolean closed = false;

	public TrackedInputStream(InputStream delegate, ResourceLocation location, String type){
		this.delegate = delegate;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		(new Exception()).printStackTrace(new PrintStream(out));
		this.trace = (new StringBuilder())
				.append(StringDecoder.decrypt("", 309341624))
				.append(location)
				.append(StringDecoder.decrypt("", -1615561144))
				.append(type)
				.append(StringDecoder.decrypt("", -424864499))
				.append(out.toString())
				.toString();
	}

	public void close() throws IOException{
		this.delegate.close();
		// The flag is set only after delegate.close() returns, so a close that throws still leaves
		// the stream reported as unclosed.
		this.closed = true;
	}

	protected void finalize(){
		try{
			if(!this.closed)org.apache.logging.log4j.LogManager.getLogger().warn(trace);
			super.finalize();
		}
		catch(Throwable thrown){
			// sneakyThrow rethrows any Throwable unchecked, because this finalize declares no
			// exceptions.
			throw Lombok.sneakyThrow(thrown);
		}
	}

	public int read() throws IOException{
		// Only single-byte read is overridden, so bulk reads fall back to InputStream's default
		// loop over this method.
		return this.delegate.read();
	}
}
