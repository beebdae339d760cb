// Stand-in for the graphics mod's HTTP response, as its pipeline hands it to listeners.
package GalvaLix;

import java.util.Map;

public class HttpResponse {
    private final int status;
    private final Map<String, String> headers;
    private final byte[] body;

    public HttpResponse(int status, Map<String, String> headers, byte[] body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return status;
    }

    public String getHeader(String name) {
        return headers.get(name.toLowerCase());
    }

    public byte[] getBody() {
        return body;
    }
}
