// Stand-in for the graphics mod's HTTP request, as its pipeline hands it to listeners.
package GalvaLix;

public class HttpRequest {
}
