/*
 * A named resource that can be switched off, with a config location, an input stream and lookup of
 * entries by name.
 */
package GalvaLix;

import java.io.InputStream;

public interface ResourceLoader {
  ResourceLocation getConfig();

  InputStream openStream();

  boolean isEnabled();

  Tag findEntry(String entryName);

  String getName();
}
