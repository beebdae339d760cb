/*
 * Filename filter that accepts a name only when it ends with a suffix from StringDecryptor,
 * judging by the name alone.
 */
package GalvaLix;

import client.core.base.GalvaLix.RegionSaveFormat;
import java.io.File;
import java.io.FilenameFilter;

public class RegionFileFilter implements FilenameFilter {
    final RegionSaveFormat folder;

    public RegionFileFilter(final RegionSaveFormat region) {
        this.folder = region;
    }

    @Override
    public boolean accept(final File dir, final String name) {
        return name.endsWith(StringDecryptor.decrypt("", 113808978));
    }
}
