/*
 * Converts chunk data between two tag layouts. createTables reads a chunk compound into a
 * TableHolder. writeTables writes that holder back out as a compound split into vertical sections,
 * plus a per-column byte array sampled from a TileSampler. In the holder, blocks is one flat 16 by
 * 16 by 128 volume indexed x, z, then y, while each written section is a 16-block cube indexed y,
 * z, then x. writeTables needs the blocks, data, light and heightMap fields filled, as
 * createTables leaves them.
 */
package GalvaLix;

public class BlockTableBuilder {
    public static TableHolder createTables(CompoundTag tag) {
        int chunkX = tag.getInt(StringDecryptor.decrypt("",721504641));
        int chunkZ = tag.getInt(StringDecryptor.decrypt("",1913809620));
        TableHolder holder = new TableHolder(chunkX, chunkZ);
        holder.blocks = tag.getByteArray(StringDecryptor.decrypt("",1547356117));
        holder.data = new NibbleArray(tag.getByteArray(StringDecryptor.decrypt("",603723637)), 7);
        holder.skyLight = new NibbleArray(tag.getByteArray(StringDecryptor.decrypt("",-550988758)), 7);
        holder.blockLight = new NibbleArray(tag.getByteArray(StringDecryptor.decrypt("",-80421974)), 7);
        holder.heightMap = tag.getByteArray(StringDecryptor.decrypt("",636389661));
        holder.entities = tag.getList(StringDecryptor.decrypt("",-1960929325));
        holder.tileTicks = tag.getByteArrayOr(StringDecryptor.decrypt("",-2055123250), 10);
        holder.liquidTicks = tag.getByteArrayOr(StringDecryptor.decrypt("",1126547735), 10);
        holder.extraData = tag.getByteArrayOr(StringDecryptor.decrypt("",1368061777), 10);

        // The numeric read can throw ClassCastException, and the fallback then reads an int under
        // a different key.
        try {
            holder.dataVersion = tag.getNumber(StringDecryptor.decrypt("",10224691));
        } catch (ClassCastException e) {
            holder.dataVersion = tag.getInt(StringDecryptor.decrypt("",-616007483));
        }

        return holder;
    }

    public static void writeTables(TableHolder holder, CompoundTag tag, TileSampler sampler) {
        tag.put(StringDecryptor.decrypt("",-2026658284), holder.chunkX);
        tag.put(StringDecryptor.decrypt("",1291221507), holder.chunkZ);
        tag.put(StringDecryptor.decrypt("",-2035732037), holder.dataVersion);
        // Each height byte is widened to an int so the map can be stored as an int array of the
        // same length.
        int[] heights = new int[holder.heightMap.length];

        for (int i = 0; i < holder.heightMap.length; ++i) {
            heights[i] = holder.heightMap[i];
        }

        tag.put(StringDecryptor.decrypt("",155598237), heights);
        tag.put(StringDecryptor.decrypt("",-1737851830), holder.entities);
        ListTag sections = new ListTag();

        // Eight sections of 16 blocks each cover y from 0 to 127 of the flat blocks array.
        for (int sectionY = 0; sectionY < 8; ++sectionY) {
            // A section is written only if it holds at least one non-zero block
            boolean empty = true;

            // The empty flag stops the x and y loops at the first non-zero block, and the break
            // ends the z loop, so a full scan happens only for an empty section.
            for (int x = 0; x < 16 && empty; ++x) {
                for (int y = 0; y < 16 && empty; ++y) {
                    for (int z = 0; z < 16; ++z) {
                        if (holder.blocks[x << 11 | z << 7 | y + (sectionY << 4)] != 0) {
                            empty = false;
                            break;
                        }
                    }
                }
            }

            if (!empty) {
                byte[] sectionBlocks = new byte[4096];
                CoordMap sectionData = new CoordMap();
                CoordMap sectionSkyLight = new CoordMap();
                CoordMap sectionBlockLight = new CoordMap();

                for (int x = 0; x < 16; ++x) {
                    for (int y = 0; y < 16; ++y) {
                        for (int z = 0; z < 16; ++z) {
                            // The source index is x*2048 + z*128 + absolute y, and the target
                            // index is y*256 + z*16 + x. For x=1, z=2, sectionY=3, y=4 that reads
                            // index 2356 and writes index 1089.
                            sectionBlocks[y << 8 | z << 4 | x] = (byte) (holder.blocks[x << 11 | z << 7 | y + (sectionY << 4)] & 255);
                            sectionData.set(x, y, z, holder.data.readNibble(x, y + (sectionY << 4), z));
                            sectionSkyLight.set(x, y, z, holder.skyLight.readNibble(x, y + (sectionY << 4), z));
                            sectionBlockLight.set(x, y, z, holder.blockLight.readNibble(x, y + (sectionY << 4), z));
                        }
                    }
                }

                CompoundTag section = new CompoundTag();
                section.put(StringDecryptor.decrypt("",-544251050), (byte) (sectionY & 255));
                section.put(StringDecryptor.decrypt("",190893083), sectionBlocks);
                section.put(StringDecryptor.decrypt("",1882761152), sectionData.toArray());
                section.put(StringDecryptor.decrypt("",-1004639702), sectionSkyLight.toArray());
                section.put(StringDecryptor.decrypt("",-1734722262), sectionBlockLight.toArray());
                sections.add(section);
            }
        }

        tag.put(StringDecryptor.decrypt("",974015596), sections);
        byte[] columns = new byte[256];
        BlockPos2 pos = new BlockPos2(0, 0, 0);

        for (int localX = 0; localX < 16; ++localX) {
            for (int localZ = 0; localZ < 16; ++localZ) {
                // chunkX << 4 has its low four bits clear, so ORing in the local offset equals
                // adding it, also for negative chunks: chunkX=-1 and localX=5 give x=-11.
                pos.set(holder.chunkX << 4 | localX, 0, holder.chunkZ << 4 | localZ);
                // Only the low byte of the sampled field is kept, stored at localZ*16 + localX.
                columns[localZ << 4 | localX] = (byte) (sampler.sampleAt(pos, AbstractTintSource.DEFAULT_SOURCE).PlayerEspModule & 255);
            }
        }

        tag.put(StringDecryptor.decrypt("",-260110062), columns);
        tag.put(StringDecryptor.decrypt("",1064360250), holder.tileTicks);
        tag.put(StringDecryptor.decrypt("",1785693462), holder.liquidTicks);
        // extraData is written only when present, while the two tick arrays above are written
        // without a check.
        if (holder.extraData != null) {
            tag.put(StringDecryptor.decrypt("",1241332806), holder.extraData);
        }
    }
}
