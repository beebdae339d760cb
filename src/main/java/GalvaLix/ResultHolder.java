/*
 * Stores an HTTP outcome, either the response or the exception, in a shared map and wakes the
 * threads waiting on that map.
 */
package GalvaLix;

import java.util.Map;

class ResultHolder implements
        ErrorListener {

    private final Map results;

    ResultHolder(Map c) {results = c;
    }

    @Override
    public void handle(HttpRequest x, HttpResponse y) {
        // The write and notify happen under the map's own lock, so a thread waiting on the same
        // map sees the entry when it wakes.
        synchronized (results) {
            results.put(StringDecryptor.decrypt("", 2097700579), y);
            results.notifyAll();
        }}

    @Override
    public void handleException(HttpRequest x, Exception z) {
        synchronized (results) {
            results.put(StringDecryptor.decrypt("", 206671142), z);
            results.notifyAll();
        }
    }
}
