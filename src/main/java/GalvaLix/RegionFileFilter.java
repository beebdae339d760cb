package GalvaLix;

import java.io.File;
import java.io.FilenameFilter;

class RegionFileFilter implements FilenameFilter {
    final RegionFolder folder;

    RegionFileFilter(final RegionFolder region) {
        this.folder = region;
    }

    @Override
    public boolean accept(final File dir, final String name) {
        return name.endsWith(StringDecryptor.decrypt("", 113808978));
    }
}
