// Stand-in for the graphics mod's configuration under the name the natural-textures list uses: see GalvaLix.Utils.
package base.client.core.GalvaLix;

public class ClientUtils extends GalvaLix.Utils {
}
