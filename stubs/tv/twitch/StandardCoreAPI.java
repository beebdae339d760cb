// Replacement for the live-stream SDK's core binding: the core here is plain Java, so it carries nothing.
package tv.twitch;

public class StandardCoreAPI {
}
