/*
 * Callback for HTTP outcomes: implementers supply handle and handleException, and the default
 * onResponse and onFailure just forward to them.
 */
package GalvaLix;

public abstract interface ErrorListener {
    public abstract void handle(HttpRequest paramHttpRequest, HttpResponse paramHttpResponse);

    public abstract void handleException(HttpRequest paramHttpRequest, Exception paramException);

    default void onResponse(HttpRequest request, HttpResponse response) {
        handle(request, response);
    }

    default void onFailure(HttpRequest request, Exception e) {
        handleException(request, e);
    }
}
