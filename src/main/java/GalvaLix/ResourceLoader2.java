/*
 * Describes a resource source: the set of domains it serves, one resource for a location, or all
 * resources stored at a location.
 */
package GalvaLix;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Set;

public interface ResourceLoader2 {
   Set getDomains();

   Resource getResource(ResourceLocation location) throws java.io.IOException;

   List getAllResources(ResourceLocation location) throws FileNotFoundException;
}
