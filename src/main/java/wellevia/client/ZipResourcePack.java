/*
 * Reads resources from one zip file, which openStream or exists opens on first use and which stays
 * open until reload closes it. The next lookup then reopens the file from disk. Both lookups
 * resolve the path against a decoded string before searching the entries.
 */
package wellevia.client;

import GalvaLix.StringDecoder;
import GalvaLix.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack implements ResourceAccess {
    protected File file;
    protected ZipFile zipFile;

    public ZipResourcePack(String scheme, File file) {
        this.file = file;
        this.zipFile = null;
    }

    @Override
    public void reload() {
        // Errors from close are ignored, and the field is cleared anyway so the next lookup
        // reopens the file.
        if (this.zipFile != null) {
            try {
                this.zipFile.close();
            } catch (Exception e) {
            }

            this.zipFile = null;
        }
    }

    @Override
    public InputStream openStream(String path) {
        try {
            if (this.zipFile == null) {
                this.zipFile = new ZipFile(this.file);
            }

            String startDir = StringUtils2.resolve(path, StringDecoder.decrypt("", 2103708133));
            ZipEntry ze = this.zipFile.getEntry(startDir);
            return ze == null ? null : this.zipFile.getInputStream(ze);
        } catch (Exception ee) {
            return null;
        }
    }

    @Override
    public boolean exists(String startDir) {
        try {
            if (this.zipFile == null) {
                this.zipFile = new ZipFile(this.file);
            }

            String dirPath = StringUtils2.resolve(startDir, StringDecoder.decrypt("", -1117428673));
            ZipEntry ze = this.zipFile.getEntry(dirPath);
            return ze != null ? true : false;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getName() {
        return this.file.getName();
    }
}
