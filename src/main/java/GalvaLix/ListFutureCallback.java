/*
 * Settles a DeferredValue when a list-producing future finishes, with both outcomes first
 * releasing the guard through LoggerProvider. On success, a pending guard moves to COMPLETE under
 * its lock and the stored Interpolator goes to the guard's owner. On failure, errors other than
 * cancellation or interruption are reported to the game client.
 */
package GalvaLix;

import chunk.GalvaLix.Interpolator;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;
import java.util.concurrent.CancellationException;

class ListFutureCallback
implements
FutureCallback {

	final LoggerProvider owner;

	private final DeferredValue guard;

	private final Interpolator expected;

	ListFutureCallback(final LoggerProvider owner,
			final DeferredValue guard, final
			Interpolator expected) {
		this.owner = owner;
		this.guard = guard;
		this.expected = expected;
	}

	/**
	 * The list itself is never read, and only the guard's state decides whether expected is
	 * delivered.
	 */
	public void handleResult(final List result) {
		LoggerProvider
				.release(owner,
						guard);
		guard
				.getLock()
				.lock();
		try {
			// Only a task still pending takes the result; any other state is left alone
			if(guard.getState() == StateConstants.PENDING) {
				guard.setState(StateConstants.COMPLETE);
			} else {
				// A non-pending guard that has not started is logged with its state, and every
				// non-pending case returns without delivering a result.
				if(!guard
						.isStarted()) {
					LoggerProvider
							.getLogger()
							.warn(new StringBuilder(StringDecoder.decode("",
									-1681720913))
									.append(guard
											.getState())
									.append(StringDecoder.decode("",
											-1459290901))
									.toString());
				}
				return;
			}
		}

		finally {
			guard
					.getLock()
					.unlock();
		}
		// This runs only after the unlock, so the owner's setResult never executes while the guard
		// lock is held.
		guard
				.getOwner()
				.setResult(expected);
	}

	@Override
	public void onFailure(final Throwable t) {
		LoggerProvider
				.release(owner,
						guard);
		if(t instanceof CancellationException ||
				t instanceof InterruptedException) {
			return;
		}
		GameClient2
				.getInstance()
				.reportError(ErrorReport
						.create(t,
								StringDecoder
										.decode("",
												-710140146)));
	}

	@Override
	public void onSuccess(final Object o) {
		handleResult((List) o);
	}

}
