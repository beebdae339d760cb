// Stand-in for the game's JSON helpers under another name (see JsonHelper).
package GalvaLix;

public class JsonUtil extends JsonHelper {
}
