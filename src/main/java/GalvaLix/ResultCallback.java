/*
 * Reports a finished task's outcome for one key: it sends the owner's loader a NamedEntry pairing
 * the key with a loaded or failed-download status.
 */
package GalvaLix;

import com.google.common.util.concurrent.FutureCallback;

class ResultCallback
implements FutureCallback
{
	final PageLoader piece;
	private final String key;

	ResultCallback(final PageLoader page, final String text)
	{
		piece = page;
		key = text;
	}
	
	public void onSuccess(final Object result)
	{
		EventHub.onEvent(ConfigLoadTask.getLoader(PageLoader.getOwner(this.piece))).onEvent(new NamedEntry(this.key, MainThreadExecutor.SUCCESSFULLY_LOADED));
	}

	public void onFailure(final Throwable error)
	{
		EventHub.onEvent(ConfigLoadTask.getLoader(PageLoader.getOwner(this.piece))).onEvent(new NamedEntry(this.key, MainThreadExecutor.FAILED_DOWNLOAD));
	}
}
