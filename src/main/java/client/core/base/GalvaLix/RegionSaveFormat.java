/*
 * Lists and converts world saves kept as directories under the saves folder held in the inherited
 * `random` field. Each save's Frame metadata is read, and its getCooldown value serves as a format
 * version: 19132 is the older format and 19133 the current one. listEntries, isLocked and isHidden
 * all compare that value against these versions. validate gathers region files from the save and
 * two optional subdirectories and converts them batch by batch through convertAll and
 * convertRegion, reporting progress as one percentage across all batches. After conversion it
 * stamps the version, renames a subdirectory and writes the metadata back through a
 * WorldSaveHandler.
 */
package client.core.base.GalvaLix;

import GalvaLix.*;

import com.google.common.collect.Lists;

import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Save format based on region files, able to convert saves of the older version (19132)
 * to the current one (19133).
 */
public class RegionSaveFormat extends FileStorage
{
    /** The logger. */
    private static final Logger logger = LogManager.getLogger();

    public RegionSaveFormat(File savesDir)
    {
        super(savesDir);
    }

    @Override
    public String getName()
    {
        return StringDecryptor.decrypt("", 1795352732);
    }

    @Override
    @SneakyThrows
    public List listEntries()
    {
        // If the saves folder is missing or is not a directory, a LookupException is thrown
        // instead of an empty list being returned.
        if (this.random != null && this.random.exists() && this.random.isDirectory())
        {
            List list = Lists.newArrayList();
            File[] afile = this.random.listFiles();
            File[] afile1 = afile;
            int i = afile.length;

            for (int j = 0; j < i; ++j)
            {
                File file1 = afile1[j];

                if (file1.isDirectory())
                {
                    String s2 = file1.getName();
                    Frame worldinfo = this.readFrame(s2);

                    // Directories with unreadable metadata or any other version are skipped
                    // silently.
                    if (worldinfo != null && (worldinfo.getCooldown() == 19132 || worldinfo.getCooldown() == 19133))
                    {
                        // Because the current version is 19133, this flag is true exactly for
                        // 19132 saves.
                        boolean flag1 = worldinfo.getCooldown() != this.getCurrentVersion();
                        String s1 = worldinfo.getPriority();

                        // An empty or null display name falls back to the directory name.
                        if (StringUtils.isEmpty(s1))
                        {
                            s1 = s2;
                        }

                        list.add(new SaveSummary(s2, s1, worldinfo.isEnabled(), 0L, worldinfo.isLocked(), flag1, worldinfo.isVisible(), worldinfo.getEasing()));
                    }
                }
            }

            return list;
        }
        else
        {
            throw new LookupException(StringDecryptor.decrypt("", -1945256686));
        }
    }

    /**
     * listEntries, isHidden and validate's target version all depend on this value, and because it
     * is protected a subclass can override it.
     */
    protected int getCurrentVersion()
    {
        return 19133;
    }

    @Override
    public void close()
    {
        RegionCache.closeAll();
    }

    @Override
    public CacheLocator createCache(String saveName, boolean isServerList)
    {
        return new WorldSaveHandler(this.random, saveName, isServerList);
    }

    /**
     * Verify that the given world can be converted using this converter
     */
    @Override
    public boolean isLocked(String saveName)
    {
        // A missing or unreadable save yields false rather than an error.
        Frame worldinfo = this.readFrame(saveName);
        return worldinfo != null && worldinfo.getCooldown() == 19132;
    }

    @Override
    public boolean isHidden(String saveName)
    {
        Frame worldinfo = this.readFrame(saveName);
        // Unlike isLocked, this is true for any readable save whose version differs from the
        // current one, not only 19132.
        return worldinfo != null && worldinfo.getCooldown() != this.getCurrentVersion();
    }

    /**
     * Converts the region files of the given save and marks it with the current version (19133).
     */
    @Override
    public boolean validate(String saveName, InputEvent progress)
    {
        // Each list collects region files from one of three sources: the save root and two
        // optional subdirectories.
        progress.setProgress(0);
        List list = Lists.newArrayList();
        List list1 = Lists.newArrayList();
        List list2 = Lists.newArrayList();
        File file1 = new File(this.random, saveName);
        File file2 = new File(file1, StringDecryptor.decrypt("", 1430991891));
        File file23 = new File(file1, StringDecryptor.decrypt("", -633036815));
        logger.info(StringDecryptor.decrypt("", -658070336));
        this.collectFiles(file1, list);
        if (file2.exists())
        {
            this.collectFiles(file2, list1);
        }

        if (file23.exists())
        {
            this.collectFiles(file23, list2);
        }

        // The combined count is the denominator for all progress. If it is 0, none of the
        // convertAll loops run, so no division by zero occurs.
        int i = list.size() + list1.size() + list2.size();
        logger.info(StringDecryptor.decrypt("", 704647926) + i);
        Frame worldinfo = this.readFrame(saveName);
        TileSampler storagecollection;

        // Saves of type COMBAT get a fixed sampler. Every other type gets one built from the
        // save's start time, type and expanded flag.
        if (worldinfo.getType() == Anchor.COMBAT)
        {
            storagecollection = new ScaleLevel(AbstractTintSource.light, 0.5F);
        }
        else
        {
            storagecollection = new TileSampler(worldinfo.getStartTime(), worldinfo.getType(), worldinfo.isExpanded());
        }

        // The starting index offsets let the three batches share one 0–100 scale. For example,
        // with 10, 4 and 6 files, the second batch starts at 10 and the third at 14, both out of
        // 20.
        this.convertAll(new File(file1, StringDecryptor.decrypt("", -1882141587)), list, storagecollection, 0, i, progress);
        this.convertAll(new File(file2, StringDecryptor.decrypt("", -4117666)), list1, new ScaleLevel(AbstractTintSource.dark, 0.0F), list.size(), i, progress);
        this.convertAll(new File(file23, StringDecryptor.decrypt("", 1646146827)), list2, new ScaleLevel(AbstractTintSource.darkHover, 0.0F), list.size() + list1.size(), i, progress);
        // The version is stamped only after all three batches have run. Saves of type ENVIRONMENT
        // are also changed to NONE.
        worldinfo.setVersion(19133);

        if (worldinfo.getType() == Anchor.ENVIRONMENT)
        {
            worldinfo.setType(Anchor.NONE);
        }

        // The rename runs before the metadata is saved, and a failed rename only logs a warning.
        this.renameLegacyFolder(saveName);
        CacheLocator isaveholder = this.createCache(saveName, false);
        isaveholder.saveFrame(worldinfo);
        // IOExceptions are caught inside convertRegion, so this method returns true even when some
        // region files fail.
        return true;
    }

    private void renameLegacyFolder(String saveName)
    {
        // Each failure case here logs a warning and returns, and nothing is thrown.
        File file1 = new File(this.random, saveName);

        if (!file1.exists())
        {
            RegionSaveFormat.logger.warn(StringDecryptor.decrypt("", 1152160033));
        }
        else
        {
            File file2 = new File(file1, StringDecryptor.decrypt("", -533530446));

            if (!file2.exists())
            {
                RegionSaveFormat.logger.warn(StringDecryptor.decrypt("", 252073913));
            }
            else if (!file2.renameTo(new File(file1, StringDecryptor.decrypt("", 2063757037))))
            {
                RegionSaveFormat.logger.warn(StringDecryptor.decrypt("", -541466776));
            }
        }
    }

    /**
     * The index starts at the number of files converted in earlier batches. After each file,
     * progress is set to round(100*index/total); for example, finishing the third of 20 files
     * gives 15.
     */
    private void convertAll(File targetDir, Iterable files, TileSampler sampler, int index, int total, InputEvent progress)
    {
        for (Object value : files) {
            File file1 = (File) value;
            this.convertRegion(targetDir, file1, sampler, index, total, progress);
            ++index;
            int j = (int) Math.round(100.0D * (double) index / (double) total);
            progress.setProgress(j);
        }
    }

    /**
     * Invoke the converter's method to convert a save file
     */
    private void convertRegion(File targetDir, File sourceFile, TileSampler sampler, int index, int total, InputEvent progress)
    {
        try
        {
            // The output file sits in targetDir and keeps the source name with a fixed-length
            // suffix removed and another suffix appended.
            String s = sourceFile.getName();
            RegionFile regionfile = new RegionFile(sourceFile);
            RegionFile regionfile1 = new RegionFile(new File(targetDir, s.substring(0, s.length() - StringDecryptor.decrypt("", 1005545600).length()) + StringDecryptor.decrypt("", -121904536)));

            // A region file holds 32×32 chunks. Chunks already present in the target are skipped,
            // so rerunning a conversion does not overwrite them.
            for (int i = 0; i < 32; ++i)
            {
                for (int j = 0; j < 32; ++j)
                {
                    if (regionfile.hasChunk(i, j) && !regionfile1.hasChunk(i, j))
                    {
                        DataInputStream datainputstream = regionfile.getChunkInputStream(i, j);

                        // A chunk reported as present but without a readable stream is logged and
                        // left out of the target.
                        if (datainputstream == null)
                        {
                            logger.warn(StringDecryptor.decrypt("", -1365254653));
                        }
                        else
                        {
                            CompoundTag nbttagcompound = NbtIo.read(datainputstream);
                            datainputstream.close();
                            // Tables are built from one sub-compound of the source chunk and then
                            // written, through the sampler, into a fresh compound nested under a
                            // single key. Nothing else from the source chunk is carried over.
                            TableHolder palettedcontainer = BlockTableBuilder.createTables(nbttagcompound.getCompound(StringDecryptor.decrypt("", -1882059223)));
                            CompoundTag nbttagcompound1 = new CompoundTag();
                            CompoundTag nbttagcompound2 = new CompoundTag();
                            nbttagcompound1.put(StringDecryptor.decrypt("", -1770399676), nbttagcompound2);
                            BlockTableBuilder.writeTables(palettedcontainer, nbttagcompound2, sampler);
                            DataOutputStream dataoutputstream = regionfile1.getChunkOutputStream(i, j);
                            NbtIo.writeData(nbttagcompound1, (DataOutput) dataoutputstream);
                            dataoutputstream.close();
                        }
                    }
                }

                // each region file counts as 1024 chunks of overall progress
                int k = (int) Math.round(100.0D * (double) (index * 1024) / (double) (total * 1024));
                // k is the progress at the start of this file and l the progress after row i. For
                // example, with index 2 and total 10, k is 20. After row 0, l is
                // round(2080/102.4)=20, so no update is made; after row 15, l is 25.
                int l = (int) Math.round(100.0D * (double) ((i + 1) * 32 + index * 1024) / (double) (total * 1024));

                if (l > k)
                {
                    progress.setProgress(l);
                }
            }

            regionfile.close();
            regionfile1.close();
        }
        catch (IOException ioexception)
        {
            // An IOException abandons the remaining chunks of this file only, and convertAll then
            // continues with the next file.
            ioexception.printStackTrace();
        }
    }

    private void collectFiles(File worldDir, Collection files)
    {
        // Files are listed from a fixed subdirectory of worldDir through RegionFileFilter. A
        // missing subdirectory makes listFiles return null, so nothing is added.
        File[] afile = (new File(worldDir, StringDecryptor.decrypt("", -1617917459))).listFiles(new RegionFileFilter(this));

        if (afile != null)
        {
            Collections.addAll(files, afile);
        }
    }
}
