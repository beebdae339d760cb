/*
 * A DiskCache that chooses a page-data directory by request type, stamps version 19133 on tags
 * before saving them, and on flush waits for the task thread before closing all region caches.
 */
package GalvaLix;

import java.io.File;

public class WorldSaveHandler extends DiskCache{

	public WorldSaveHandler(File file, String name, boolean flag) {
		super(file, name, flag);
	}

	@Override
	public PageData getPageData(Dimension2 sessionLock) {
        File file = this.getDirectory();

        // ProfileRequest and CacheRequest each get their own subdirectory, created if absent; any
        // other request type uses the base directory itself.
        if (sessionLock instanceof ProfileRequest) {
            
        	file = new File(file, StringCipher.decode("", 1734264472));
            file.mkdirs();
            return new DirectoryPageData(file);
        } else if (sessionLock instanceof CacheRequest) {
            file = new File(file, StringCipher.decode("", 857461541));
            file.mkdirs();
            return new DirectoryPageData(file);
        } else {
            return new DirectoryPageData(file);
        }
    }
	

	@Override
	public void saveTagTo(Frame progressreportingupdatable, NbtCompound compound) {
		// The version is set before the superclass saves, so the saved data carries it.
		progressreportingupdatable.setVersion(19133);
	      super.saveTagTo(progressreportingupdatable, compound);
	}

	@Override
	public void flush() {
	      try {
	    	  // Waits for the task thread to finish; if interrupted, the trace is printed and
	    	  // region caches are still closed.
	    	  TaskExecutor.getThread().join();
	      } catch (InterruptedException e) {
	    	  e.printStackTrace();
	      }
	      RegionCache.closeAll();
	}
}
