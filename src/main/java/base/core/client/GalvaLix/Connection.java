/*
 * Manages one socket-backed connection on which requests are queued, written and matched to
 * responses in order. send puts each request on two lists: outgoingRequests, which takeRequest
 * drains, and unackedRequests, whose head handleResponse checks against each response. The
 * constructor starts two threads, which wait on this object's monitor for the socket streams and
 * for requests; attachSocket supplies the streams and wakes them. The connection ends through
 * shutdown, triggered by idle time, a Connection header or a reported failure; shutdown fails or
 * re-dispatches pending requests and interrupts both threads.
 */
package base.core.client.GalvaLix;

import GalvaLix.*;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class Connection {
	private String host = null;
	private int port = 0;
	private Proxy proxy = Proxy.NO_PROXY;
	/**
	 * Requests not yet answered, in send order; the head must be the request the next response
	 * belongs to.
	 */
	private List unackedRequests = new LinkedList();
	private List outgoingRequests = new LinkedList();
	private Socket socket = null;
	private InputStream inputStream = null;
	private OutputStream outputStream = null;
	private ProxyTunnel readerThread = null;
	private ResponseReader writerThread = null;
	/**
	 * Counts every request accepted by send; once it reaches maxRetries, isExhausted makes send
	 * refuse further requests.
	 */
	private int retryCount = 0;
	private boolean responding = false;
	/**
	 * Idle limit for checkIdleTimeout; parseKeepAlive may replace it with a header value in
	 * seconds times 1000.
	 */
	private long timeoutMillis = 5000L;
	private int maxRetries = 1000;
	private long lastActivityMillis = System.currentTimeMillis();
	private boolean closed = false;

	private static final String NEWLINE = "\n";
	public static final int CONNECT_TIMEOUT_MILLIS = 5000;
	public static final int READ_TIMEOUT_MILLIS = 5000;
	private static final Pattern ABSOLUTE_URL_PATTERN = Pattern
			.compile(StringDecryptor.decrypt("", -227330325));

	public Connection(String host, int port) {
		this(host, port, Proxy.NO_PROXY);
	}

	public Connection(String host, int port, Proxy proxy) {

		this.host = host;
		this.port = port;
		this.proxy = proxy;
		// Both threads start before any socket exists and block in the stream getters until
		// attachSocket provides the streams.
		readerThread = new ProxyTunnel(this);
		readerThread.start();
		writerThread = new ResponseReader(this);
		writerThread.start();
	}

	public synchronized boolean send(StateHolder request) {
		if (isExhausted()) {
			return false;
		}
		// The same object goes on both lists: it leaves outgoingRequests when taken for writing
		// and unackedRequests when its response arrives.
		enqueue(request, unackedRequests);
		enqueue(request, outgoingRequests);
		retryCount++;

		return true;

	}

	private void enqueue(StateHolder request, List list) {
		list.add(request);
		notifyAll();
	}

	public synchronized void attachSocket(Socket socket) throws IOException {
		if (!closed) {
			// Attaching a second socket is an error, while attaching to a closed connection is
			// silently ignored.
			if (this.socket != null) {
				throw new IllegalArgumentException(
						StringDecryptor.decrypt("", -205116826));
			}
			this.socket = socket;
			this.socket.setTcpNoDelay(true);
			inputStream = this.socket.getInputStream();
			// Output is buffered, so takeRequest flushes it once the outgoing queue runs empty.
			outputStream = new BufferedOutputStream(
					this.socket.getOutputStream());
			touchActivity();
			notifyAll();
		}
	}

	public synchronized OutputStream getOutputStream()
			throws InterruptedException {
		// Waits in one-second slices so the idle check runs between waits; wait releases the
		// monitor for attachSocket.
		while (outputStream == null) {
			checkIdleTimeout();
			wait(1000L);
		}
		return outputStream;
	}

	public synchronized InputStream getInputStream()
			throws InterruptedException {
		while (inputStream == null) {
			checkIdleTimeout();
			wait(1000L);
		}
		return inputStream;
	}

	public synchronized StateHolder takeRequest() throws IOException,
			InterruptedException {
		// Flushing only when no request is queued batches writes: three queued requests are
		// written back to back and flushed before the fourth take blocks.
		if (outgoingRequests.size() > 0) {

		} else if (outputStream != null) {
			outputStream.flush();
		}
		return take(outgoingRequests, true);
	}

	public synchronized StateHolder peekPendingRequest()
			throws InterruptedException {
		return take(unackedRequests, false);
	}

	/**
	 * Blocks until the list has an entry; remove is true for takeRequest and false for the peek of
	 * the oldest unanswered request.
	 */
	private StateHolder take(List list, boolean remove) throws InterruptedException {
		while (list.size() <= 0) {
			checkIdleTimeout();
			wait(1000L);
		}
		touchActivity();
		if (remove) {
			return (StateHolder) list.remove(0);
		}
		return (StateHolder) list.get(0);
	}

	private void checkIdleTimeout() {
		if (socket != null) {
			long idleLimit = timeoutMillis;
			// With responses outstanding, the limit drops to 5000 ms; for example, a keep-alive
			// timeout of 30 gives 30000 ms only while nothing is awaiting a response.
			if (unackedRequests.size() > 0) {
				idleLimit = 5000L;
			}
			if (System.currentTimeMillis() > lastActivityMillis + idleLimit) {
				// The check does nothing until a socket is attached.
				shutdown(new InterruptedException(new StringBuilder(
						StringDecryptor.decrypt("", -774411931)).append(
						idleLimit).toString()));
			}
		}
	}

	private void touchActivity() {
		lastActivityMillis = System.currentTimeMillis();
	}

	public synchronized void recordActivity(StateHolder request) {
		if (!closed) {
			touchActivity();
		}
	}

	public synchronized void handleResponse(StateHolder request,
			HttpResponse response) {
		if (!closed) {
			responding = true;
			touchActivity();
			// Responses must arrive in the order requests were sent; anything else throws.
			if ((unackedRequests.size() <= 0)
					|| (unackedRequests.get(0) != request)) {
				throw new IllegalArgumentException(new StringBuilder(
						StringDecryptor.decrypt("", -269757391))
						.append(request).toString());
			}
			unackedRequests.remove(0);
			request.setEnabled(true);
			String location = response.getHeader(StringDecryptor.decrypt("",
					1148928138));
			// a 3xx answer with a target is followed, at most five times
			if ((response.getStatusCode() / 100 == 3) && (location != null)
					&& (request.getOwner().getRetries() < 5)) {
				try {
					// The target is resolved against the owning request, and a new StateHolder
					// with the same callback is dispatched with the retry count raised by one; an
					// IOException goes to the callback instead.
					HttpRequest redirectRequest = ByteDecoder.createRequest(
							resolveUrl(location, request.getOwner()),
							request.getOwner().getProxy());
					redirectRequest.setRetries(request.getOwner().getRetries() + 1);
					ByteDecoder.dispatch(new StateHolder(redirectRequest,
							request.getCallback()));
				} catch (IOException e) {
					request.getCallback().onFailure(request.getOwner(), e);
				}
			} else {
				request.getCallback().onResponse(request.getOwner(), response);
			}
			// Header handling runs after the callback, so a closing header still delivers this
			// response first.
			parseKeepAlive(response);
		}
	}

	private String resolveUrl(String location, HttpRequest request) {
		// An absolute location is returned unchanged. Otherwise the result is built from the
		// owner's getUrl, followed by getTimeout when that is not 80. Depending on the prefix of
		// the location, it is joined to that base directly or to the part of getVersion up to its
		// last separator.
		if (ABSOLUTE_URL_PATTERN.matcher(location).matches()) {
			return location;
		}
		if (location.startsWith(StringDecryptor.decrypt("", -1486457979))) {
			return new StringBuilder(StringDecryptor.decrypt("", 266234701))
					.append(location).toString();
		}
		String base = request.getUrl();
		if (request.getTimeout() != 80) {
			base = new StringBuilder(String.valueOf(base))
					.append(StringDecryptor.decrypt("", 960215585))
					.append(request.getTimeout()).toString();
		}
		if (location.startsWith(StringDecryptor.decrypt("", 1473475162))) {
			return new StringBuilder(StringDecryptor.decrypt("", -285503531))
					.append(base).append(location).toString();
		}
		String path = request.getVersion();
		int separatorIndex = path.lastIndexOf(StringDecryptor.decrypt("", 894287695));
		return separatorIndex >= 0 ? new StringBuilder(StringDecryptor.decrypt("",
				370977756)).append(base)
				.append(path.substring(0, separatorIndex + 1)).append(location).toString()
				: new StringBuilder(StringDecryptor.decrypt("", -667364176))
						.append(base)
						.append(StringDecryptor.decrypt("", 284491772))
						.append(location).toString();
	}

	private void parseKeepAlive(HttpResponse response) {
		String connection = response.getHeader(StringDecryptor.decrypt("",
				-279777887));
		if ((connection != null)
				&& (!connection.toLowerCase().equals(StringDecryptor.decrypt(
						"", 1125393671)))) {
			// Any Connection header value other than the one constant closes the connection after
			// this response.
			shutdown(new EOFException(StringDecryptor.decrypt("", -1229478908)));
		}
		String keepAlive = response.getHeader(StringDecryptor.decrypt("",
				766971853));
		if (keepAlive == null) {
			return;
		}
		String[] tokens = ParseUtils.splitTokens(keepAlive, StringDecryptor
				.decrypt("", 206681366));
		for (int i = 0; i < tokens.length; i++) {
			// A token without '=' gives a one-element array and is skipped.
			String[] pair = splitKeyValue(tokens[i], '=');
			if (pair.length >= 2) {
				if (pair[0].equals(StringDecryptor.decrypt("", 1530394382))) {
					// Unparseable or non-positive values keep the current setting; "5" sets
					// timeoutMillis to 5000.
					int value = ParseUtils.parseIntOr(pair[1], -1);
					if (value > 0) {
						timeoutMillis = value * 1000;
					}
				}
				if (pair[0].equals(StringDecryptor.decrypt("", 1303521488))) {
					int value = ParseUtils.parseIntOr(pair[1], -1);
					if (value > 0) {
						maxRetries = value;
					}
				}
			}
		}
	}

	/**
	 * Splits at the first separator only, so "a=b=c" gives key "a" and value "b=c".
	 */
	private String[] splitKeyValue(String text, char separator) {
		int index = text.indexOf(separator);
		if (index < 0)
			return new String[] { text };
		String key = text.substring(0, index);
		String value = text.substring(index + 1);
		return new String[] { key, value };
	}


	public synchronized void failRequest2(StateHolder request, Exception e) {
		shutdown(e);
	}

	public synchronized void failRequest(StateHolder request, Exception e) {
		shutdown(e);
	}

	private synchronized void shutdown(Exception e) {
		// The closed flag makes shutdown act once; later calls, and later send or attachSocket
		// calls, find the connection closed.
		if (!closed) {
			closed = true;
			failPendingRequests(e);
			if (readerThread != null) {
				// Interrupting the threads breaks their one-second wait loops with
				// InterruptedException.
				readerThread.interrupt();
			}
			if (writerThread != null) {
				writerThread.interrupt();
			}
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (IOException ignored) {
			}
			socket = null;
			inputStream = null;
			outputStream = null;
		}
	}

	private void failPendingRequests(Exception e) {
		if (unackedRequests.size() > 0) {
			// If no response has been received yet, the head request fails with e; once responses
			// have been received, it is re-dispatched with the rest.
			if (!responding) {
				StateHolder request = (StateHolder) unackedRequests.remove(0);
				request.getCallback().onFailure(request.getOwner(), e);
				request.setEnabled(true);
			}
			// the remaining requests are handed out again
			while (unackedRequests.size() > 0) {
				ByteDecoder.dispatch((StateHolder) unackedRequests.remove(0));
			}
			return;
		}
	}

	public synchronized boolean isExhausted() {
		// A closed connection always counts as exhausted.
		return closed ? true : retryCount >= maxRetries;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public synchronized boolean hasOutgoingRequests() {
		// Reports pending work from unackedRequests, so requests already written but not yet
		// answered also count.
		if (unackedRequests.size() > 0)
			return true;
		return false;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public Proxy getProxy() {
		return proxy;
	}
}
