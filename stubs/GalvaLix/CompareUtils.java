// Stand-in for the graphics mod's configuration helpers under this name: see Utils.
package GalvaLix;

public class CompareUtils extends Utils {
}
