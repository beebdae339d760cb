/*
 * Resource source that reads entries by location and describes itself with an icon and display
 * name.
 */
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Set;

public interface ResourcePackInfo extends ResourceSource {
	InputStream openStream(ResourceLocation location);

	boolean exists(ResourceLocation location);

	Set listEntries();

	Tag resolve(EntryListener listener, String section);

	BufferedImage loadIcon();

	String getDisplayName();
}
