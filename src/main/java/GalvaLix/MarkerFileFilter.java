/*
 * Accepts regular files whose name ends with a decrypted suffix, and directories that directly
 * contain a marker file; everything else is rejected.
 */
package GalvaLix;

import java.io.File;
import java.io.FileFilter;

class MarkerFileFilter implements FileFilter {

    @Override
    public boolean accept(File pathname) {
        boolean isMatchingFile = pathname.isFile() && pathname.getName().endsWith(StringDecryptor.decrypt("",          -892779749));

        // A subdirectory with the marker's name does not count, because isFile requires a regular
        // file.
        boolean isDirectoryContainingMarker = pathname.isDirectory() && new File(pathname,                               StringDecryptor.decrypt("",  -1056977524)).isFile();

        if (!isMatchingFile && !isDirectoryContainingMarker) {
            return false;
        } else {
            return true;
        }
    }

}
