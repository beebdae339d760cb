// Stand-in for the game's zipped resource pack: files read from the archive, namespaces from its assets folders.
package GalvaLix;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack extends AbstractResourcePack implements Closeable {
    private ZipFile zip;

    public ZipResourcePack(File file) {
        super(file);
    }

    private ZipFile zip() throws IOException {
        if (zip == null) {
            zip = new ZipFile(root);
        }
        return zip;
    }

    protected InputStream openResource(String name) throws IOException {
        ZipEntry entry = zip().getEntry(name);
        if (entry == null) {
            throw new FileNotFoundException(name);
        }
        return zip().getInputStream(entry);
    }

    protected boolean resourceExists(String name) {
        try {
            return zip().getEntry(name) != null;
        } catch (IOException e) {
            return false;
        }
    }

    public Set listDirectoryNames() {
        Set<String> names = new HashSet<>();
        try {
            for (Enumeration<? extends ZipEntry> entries = zip().entries(); entries.hasMoreElements(); ) {
                String[] parts = entries.nextElement().getName().split("/");
                if (parts.length >= 3 && parts[0].equals("assets")) {
                    names.add(parts[1]);
                }
            }
        } catch (IOException e) {
            return names;
        }
        return names;
    }

    public void close() throws IOException {
        if (zip != null) {
            zip.close();
            zip = null;
        }
    }
}
