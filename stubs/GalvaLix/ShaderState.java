// Stand-in for the graphics mod's configuration under another name: see Utils.
package GalvaLix;

public class ShaderState extends Utils {
}
