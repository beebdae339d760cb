/*
 * Keeps a list of file entries found in a cache directory and a selected subset of them, and
 * fetches single pack files into a storage directory. The constructor prepares the cache
 * directory, scans it, then matches the names in the settings against the scanned entries,
 * removing from the settings any name whose entry it rejects. fetchFile and cancelAll share one
 * lock around pendingFuture and currentLoad. fetchFile first cancels prior work, then either loads
 * a stored file whose SHA-1 checks out or prunes storage and starts a size-capped asynchronous
 * download.
 */
package GalvaLix;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EntrySource
{
    private static final Logger LOG = LogManager.getLogger();
    /**
     * Applied when listing the cache directory, so only files this filter accepts become entries.
     */
    private static final FileFilter fileFilter = new MarkerFileFilter();
    private final File cacheDir;
    public final ResourcePackInfo callback;
    private final File storageDir;
    public final EntryListener entryListener;
    /** The ReentrantLock instance used by this class. */
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Download started by the latest fetchFile, cancelled and cleared by cancelAll; both touch it
     * only while holding lock.
     */
    private ListenableFuture pendingFuture;
    /**
     * Result of the latest scan; scanEntries replaces the whole list rather than editing it.
     */
    private List entries = Lists.newArrayList();
    /**
     * Selected entries, filled by the constructor or replaced by setLoadedEntries; callers only
     * ever see immutable copies.
     */
    private List loadedEntries = Lists.newArrayList();
    /**
     * Pack created by the last loadFile; cancelAll sets it back to null.
     */
    private ResourcePackInfo currentLoad;

    public EntrySource(File cacheFile, File storageDir, ResourcePackInfo callback, EntryListener entryListener, GameSettings gameSettings)
    {
        this.cacheDir = cacheFile;
        this.storageDir = storageDir;
        this.callback = callback;
        this.entryListener = entryListener;
        // The directory must exist before scanEntries lists it, and entries must exist before
        // names can be matched below.
        this.checkCacheDir();
        this.scanEntries();

        // An explicit iterator lets rejected names be removed from gameSettings.entryNames while
        // walking it, so the settings object itself is changed.
        Iterator nameIter = gameSettings.entryNames.iterator();

        while (nameIter.hasNext())
        {
            String entryName = (String)nameIter.next();

            // The break keeps only the first entry with a given name; a name listed twice in the
            // settings adds that entry twice.
            for (FileEntry entry : (List<FileEntry>)this.entries)
            {
                if (entry.getName().equals(entryName))
                {
                    // Selected entries of another format are dropped unless explicitly allowed
                    if (entry.getLength() != 1 && !gameSettings.excludedNames.contains(entry.getName()))
                    {
                        nameIter.remove();
                        EntrySource.LOG.warn(StringDecoder.decrypt("", 1618046378), new Object[] {entry.getName()});
                        continue;
                    }

                    this.loadedEntries.add(entry);
                    break;
                }
            }
        }
    }

    /**
     * Keeps an existing directory, replaces a plain file of that name with a new directory, or
     * creates one when missing; failure is only logged, so construction carries on.
     */
    private void checkCacheDir()
    {
        if (this.cacheDir.exists())
        {
            if (this.cacheDir.isDirectory() || this.cacheDir.delete() && this.cacheDir.mkdirs())
            {
                return;
            }

            EntrySource.LOG.warn((StringDecoder.decrypt("", 1398296764) + this.cacheDir));
        }
        else if (!this.cacheDir.mkdirs())
        {
            EntrySource.LOG.warn((StringDecoder.decrypt("", 31282466) + this.cacheDir));
        }
    }

    private List listCacheFiles()
    {
        // Falls back to an empty list when cacheDir is not a directory, so callers never get the
        // null that listFiles would return.
        return this.cacheDir.isDirectory() ? Arrays.asList(this.cacheDir.listFiles(fileFilter)) : Collections.emptyList();
    }

    /**
     * An existing entry equal to a file's new entry is reused unchanged, so only new files are
     * loaded.
     */
    public void scanEntries()
    {
        List found = Lists.newArrayList();
        Iterator iter = this.listCacheFiles().iterator();

        while (true)
        {
            while (iter.hasNext())
            {
                File file = (File)iter.next();
                FileEntry entry = new FileEntry(this, file);

                if (!this.entries.contains(entry))
                {
                    try
                    {
                        // A file whose load throws is left out of the result and the exception is
                        // swallowed, so one bad file doesn't stop the scan.
                        entry.load();
                        found.add(entry);
                    }
                    catch (Exception e)
                    {
                        found.remove(entry);
                    }
                }
                else
                {
                    int index = this.entries.indexOf(entry);

                    if (index > -1 && index < this.entries.size())
                    {
                        found.add((FileEntry)this.entries.get(index));
                    }
                }
            }

            // Removing everything kept leaves only old entries whose files are gone, and just
            // those get closed.
            this.entries.removeAll(found);
            iter = this.entries.iterator();

            while (iter.hasNext())
            {
                FileEntry stale = (FileEntry)iter.next();
                stale.close();
            }

            this.entries = found;
            return;
        }
    }

    public List getEntries()
    {
        // A copy, so later scans or selection changes never alter a list already handed out.
        return ImmutableList.copyOf(this.entries);
    }

    public List getLoadedEntries()
    {
        return ImmutableList.copyOf(this.loadedEntries);
    }

    public void setLoadedEntries(List entries)
    {
        // The field's list object is kept and refilled in place.
        this.loadedEntries.clear();
        this.loadedEntries.addAll(entries);
    }

    public File getCacheDir()
    {
        return this.cacheDir;
    }

    public ListenableFuture fetchFile(String url, String name)
    {
        // The given name becomes the storage file name only when it matches the pattern; otherwise
        // one fixed name is used.
        String hash = name.matches(StringDecoder.decrypt("", 1890976838)) ? name : (StringDecoder.decrypt("", 583115455));
        File file = new File(this.storageDir, hash);
        // Held across the whole fetch so no cancel or second fetch interleaves; the nested lock in
        // cancelAll is allowed because the lock is reentrant.
        this.lock.lock();
        ListenableFuture result;

        try
        {
            this.cancelAll();
            Map sessionInfo;
            GameClient2 client;

            // Only a 40-character name is checked as a SHA-1 hex digest, since 20 digest bytes
            // print as 40 hex characters.
            if (file.exists() && name.length() == 40)
            {
                try
                {
                    String fileHash = Hashing.sha1().hashBytes(Files.toByteArray(file)).toString();

                    if (fileHash.equals(name))
                    {
                        ListenableFuture loaded = this.loadFile(file);
                        // Returning here still runs the finally block, so the lock is released.
                        return loaded;
                    }

                    EntrySource.LOG.warn(StringDecoder.decrypt("", 94766001) + file + StringDecoder.decrypt("", 1675386898) + name + StringDecoder.decrypt("", 2033473928) + fileHash + StringDecoder.decrypt("", -1206254201));
                    // A stored file with a mismatched digest, or one that can't be read, is
                    // deleted so it gets downloaded fresh.
                    FileUtils.deleteQuietly(file);
                }
                catch (IOException e)
                {
                    EntrySource.LOG.warn(StringDecoder.decrypt("", -1847006589) + file + StringDecoder.decrypt("", -544923593), e);
                    FileUtils.deleteQuietly(file);
                }
            }

            this.pruneOldFiles();
            HudOverlay3 overlay = new HudOverlay3();
            sessionInfo = GameClient2.lookupTable();
            client = GameClient2.maxPriority();
            // Blocks until PlaceTask has run on the client; a failure there surfaces as an
            // unchecked exception before any download starts.
            Futures.getUnchecked(client.process(new PlaceTask(this, client, overlay)));
            SettableFuture resultFuture = SettableFuture.create();
            // download size is limited to 50 MiB
            this.pendingFuture = HttpUtil2.downloadAsync(file, url, sessionInfo, 52428800, overlay, client.getProxy());
            // FileCompletionCallback is given the target file and resultFuture to act on when the
            // download finishes.
            Futures.addCallback(this.pendingFuture, new FileCompletionCallback(this, file, resultFuture));
            result = this.pendingFuture;
        }
        finally
        {
            this.lock.unlock();
        }

        return result;
    }

    /**
     * Deletes all but the 10 most recently modified files in the storage directory.
     */
    private void pruneOldFiles()
    {
        // A null directory filter lists only the top level of storageDir, not its subdirectories.
        List files = Lists.newArrayList(FileUtils.listFiles(this.storageDir, TrueFileFilter.TRUE, null));
        // Newest first: with 12 files, indices 0 to 9 survive and the two oldest, at 10 and 11,
        // are deleted.
        Collections.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        int index = 0;

        for (File file : (List<File>)files)
        {
            if (index++ >= 10)
            {
                EntrySource.LOG.info(StringDecoder.decrypt("", 427581386) + file.getName());
                FileUtils.deleteQuietly(file);
            }
        }
    }

    public ListenableFuture loadFile(File file)
    {
        // Records the pack as currentLoad before submitting, so getCurrentLoad reflects it at
        // once.
        this.currentLoad = new ZipResourcePack(file);
        return GameClient2.maxPriority().submit();
    }

    public ResourcePackInfo getCurrentLoad()
    {
        return this.currentLoad;
    }

    public void cancelAll()
    {
        this.lock.lock();

        try
        {
            if (this.pendingFuture != null)
            {
                // cancel(true) allows an in-flight download to be interrupted.
                this.pendingFuture.cancel(true);
            }

            this.pendingFuture = null;

            // Work is submitted to the client only when a pack was actually loaded.
            if (this.currentLoad != null)
            {
                this.currentLoad = null;
                GameClient2.maxPriority().submit();
            }
        }
        finally
        {
            this.lock.unlock();
        }
    }
}
