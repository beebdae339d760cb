/*
 * Builds, when called, a text describing a numeric code and a block state from the code, the
 * state's name and its class's canonical name.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class CodeCallable
implements
Callable {

	private final int code;

	private final BlockState context;

	CodeCallable(final int code, final BlockState
			context) {
		this.code = code;
		this.context = context;
	}

	@Override
	public String call() {
		try {
			return String.format(StringDecoder.decode("",
					-1491383573), code, context.getName(), context.getClass().getCanonicalName());
		} catch(final Throwable cause) {
			return new StringBuilder(StringDecoder.decode("",
					778522216)).append(code).toString();
		}
	}

}
