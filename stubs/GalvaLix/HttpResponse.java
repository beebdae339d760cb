// Stand-in for the graphics mod's HTTP response, as its pipeline hands it to listeners.
package GalvaLix;

public class HttpResponse {
}
