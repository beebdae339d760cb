package GalvaLix;

import com.google.common.collect.Maps;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * The RegionCache class allows for access to region files in the
 * world save data. It allows for reading from and writing into
 * region files.
 * 
 * <p>It features caching for open region files to increase performance.
 * The cache can be cleaned up with the {@link #closeAll()} method. The
 * method is invoked automatically when the cache reaches a size of 256 entries.
 */
public class RegionCache {
	/**
	 * The region files that have been obtained through the
	 * {@link #getRegionFile(File, int, int)} method. Calling the
	 * {@link #closeAll()} method will close all of them.
	 */
	private static final Map regionFiles = Maps.newHashMap();

	/**
	 * Gets the region file at the specified coordinates. It will cache the
	 * file object to prevent further usage of filesystem operations.
	 * 
	 * @param worldLocation
	 *                the location of the world save folder
	 * @param chunkX
	 *                the x coordinate of the chunk to obtain the region file
	 *                object for
	 * @param chunkZ
	 *                the z coordinate of the chunk to obtain the region file
	 *                object for
	 * @return the region file at the specified location
	 */
	public static synchronized RegionFile getRegionFile(File worldLocation, final int chunkX, final int chunkZ) {
		final File levelData = new File(worldLocation, StringDecryptor.decrypt("",1769251858));
		final File archive = new File(levelData, StringDecryptor.decrypt("",-1515616570) + (chunkX >> 5) + StringDecryptor.decrypt("",-2073956707) + (chunkZ >> 5) + StringDecryptor.decrypt("",-1431246091));
		final RegionFile inCache = (RegionFile) RegionCache.regionFiles.get(archive);
		if (inCache != null) {
			return inCache;
		}
		if (!levelData.exists()) {
			levelData.mkdirs();
		}
		if (RegionCache.regionFiles.size() >= 256) {
			RegionCache.closeAll();
		}
		final RegionFile result = new RegionFile(archive);
		RegionCache.regionFiles.put(archive, result);
		return result;
	}

	/**
	 * Closes all open region files that are cached.
	 */
	public static synchronized void closeAll() {
		for (Iterator<RegionFile> iterator = RegionCache.regionFiles.values().iterator(); iterator.hasNext();) {
			try {
				final RegionFile item = iterator.next();
				if (item != null) {
					item.close();
				}
			} catch (final IOException exception) {
				exception.printStackTrace();
			}
		}
		RegionCache.regionFiles.clear();
	}

	/**
	 * Gets the input stream for reading the chunk data at the specified
	 * location.
	 * 
	 * @param worldLocation
	 *                the location of the world save folder
	 * @param chunkX
	 *                the x coordinate of the chunk
	 * @param chunkZ
	 *                the z coordinate of the chunk
	 * @return the data input stream for reading the chunk data
	 */
	public static DataInputStream getInputStream(File worldLocation, int chunkX, int chunkZ) {
		RegionFile regionFile = getRegionFile(worldLocation, chunkX, chunkZ);
		return regionFile.getChunkDataInputStream(chunkX & 31, chunkZ & 31);
	}

	/**
	 * Gets the output stream for writing chunk data to the specified location.
	 * 
	 * @param worldLocation
	 *                the location of the world save folder
	 * @param chunkX
	 *                the x coordinate of the chunk
	 * @param chunkZ
	 *                the z coordinate of the chunk
	 * @return the data output stream for writing chunk data
	 */
	public static DataOutputStream getOutputStream(File worldLocation, int chunkX, int chunkZ) {
		RegionFile regionFile = getRegionFile(worldLocation, chunkX, chunkZ);
		return regionFile.getChunkDataOutputStream(chunkX & 31, chunkZ & 31);
	}
}
