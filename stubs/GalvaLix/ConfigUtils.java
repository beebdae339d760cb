// Stand-in for the graphics mod's configuration helpers under this name: tokens and arrays (see Utils).
package GalvaLix;

public class ConfigUtils extends Utils {
}
