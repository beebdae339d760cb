/*
 * Serves resources from files under a root directory: each resource name is resolved against the
 * root, and it exists only if it is a regular file. Listing scans the subdirectories of one fixed
 * subfolder of the root and keeps the all-lowercase names. Any failure while opening a file is
 * rethrown unchecked through sneakyThrow.
 */
package GalvaLix;

import com.google.common.collect.Sets;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Set;

import org.apache.commons.io.filefilter.DirectoryFileFilter;

public class DirectoryResourceLister extends AbstractResourcePack {
   public DirectoryResourceLister(File directory) {
      super(directory);
   }

   @Override
   protected InputStream openResource(String name) {
      try {
         // The caller gets an open buffered stream and is responsible for closing it.
         return new BufferedInputStream(new FileInputStream(new File(super.root, name)));
      } catch (Throwable thrown) {
         // sneakyThrow never returns, so this throw only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected boolean resourceExists(String name) {
      return new File(super.root, name).isFile();
   }

   @Override
   public Set listDirectoryNames() {
      Set names = Sets.newHashSet();
      // If this path is missing or is not a directory, an empty set is returned.
      File baseDir = new File(super.root, StringCipher.decrypt("", -1838506270));
      if(baseDir.isDirectory()) {
         File[] dirs = baseDir.listFiles((java.io.FileFilter) DirectoryFileFilter.DIRECTORY);
         File[] entries = dirs;
         int count = dirs.length;

         for(int index = 0; index < count; ++index) {
            File dir = entries[index];
            String resourceName = this.toResourceName(baseDir, dir);
            // Names containing any uppercase character are reported and skipped rather than added.
            if(!resourceName.equals(resourceName.toLowerCase())) {
               warnInvalidName(resourceName);
            } else {
               // drop the trailing separator
               names.add(resourceName.substring(0, resourceName.length() - 1));
            }
         }
      }

      return names;
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
