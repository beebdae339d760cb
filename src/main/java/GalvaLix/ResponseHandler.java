/*
 * Callback receiving a name, a byte array, and a throwable per response.
 */
package GalvaLix;

public interface ResponseHandler {
    void onResponse(String name, byte[] data, Throwable error);
}
