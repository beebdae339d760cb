/*
 * Applies a detail level to two shared values, then refreshes lighting around the player. It
 * checks a 1024 by 1024 chunk square centred on the player's chunk. For each loaded, non-empty
 * chunk, each of its 16 by 16 columns is scanned upward from y 0 to the column's top, and
 * updateLight is called at the first air block found. The number of columns updated is then built
 * into a pending value string.
 */
package GalvaLix;

public class ChunkScanner
{
    
    public static void scanChunks(GameSettings settings, World world)
    {
        if (settings != null)
        {
            // Level is 3 by default and 1 in fast mode.
            int level = 3;
            
            if (settings.fastMode)
            {
                level = 1;
            }
            
            ClientUtil.applyValue(ConstantHolder.firstIndexValue, level);
            ClientUtil.applyValue(ConstantHolder.firstLongValue, level);
        }
        
        // The settings step above still runs when the world is null; these returns only stop the
        // scan.
        if (world == null)
        {
            return;
        }
        
        ChunkProvider chunkProvider = world.getChunkProvider();
        
        if (chunkProvider == null)
        {
            return;
        }
        
        Entity3 player = GameClient.getInstance().getPlayer();
        
        if (player == null)
        {
            return;
        }
        
        // The cast applies before the division, which truncates toward zero: posX 40.7 gives 40 /
        // 16 = 2, and posX -20.5 gives -20 / 16 = -1.
        int chunkX = (int) player.posX / 16;
        int chunkZ = (int) player.posZ / 16;
        
        // The ranges are half-open, so cx runs from chunkX - 512 to chunkX + 511. That is 1024
        // values per axis, about a million chunk positions per call.
        int minChunkX = chunkX - 512;
        int maxChunkX = chunkX + 512;
        int minChunkZ = chunkZ - 512;
        int maxChunkZ = chunkZ + 512;
        int updatedColumns = 0;
        
        for (int cx = minChunkX; cx < maxChunkX; ++cx)
        {
            for (int cz = minChunkZ; cz < maxChunkZ; ++cz)
            {
                if (chunkProvider.isChunkLoaded(cx, cz))
                {
                    Chunk2 chunk = chunkProvider.getChunk(cx, cz);
                    
                    if (chunk != null && !(chunk instanceof EmptyWorld))
                    {
                        // Shifting by 4 gives the chunk's first block coordinate: cx -2 gives -32,
                        // and the end, -16, is exclusive.
                        int startX = cx << 4;
                        int startZ = cz << 4;
                        int endX = startX + 16;
                        int endZ = startZ + 16;
                        
                        // Both positions are made once per chunk and reused through setXYZ for
                        // every column.
                        BlockPos2 columnPos = new BlockPos2(0, 0, 0);
                        BlockPos2 scanPos = new BlockPos2(0, 0, 0);
                        
                        for (int x = startX; x < endX; ++x)
                        {
                            for (int z = startZ; z < endZ; ++z)
                            {
                                columnPos.setXYZ(x, 0, z);
                                // The column's top comes from transforming its y 0 position and
                                // bounds the upward scan.
                                BlockPos top = world.transform(columnPos);
                                
                                // find the lowest air block of this column below its top
                                for (int y = 0; y < top.getY(); ++y)
                                {
                                    scanPos.setXYZ(x, y, z);
                                    
                                    if (world.getChunk(scanPos).getBlockState().getBlock() == ConstantHolder.air)
                                    {
                                        world.updateLight(x, z, scanPos.getY(), top.getY());
                                        ++updatedColumns;
                                        // Only the lowest air block counts, so each column adds at
                                        // most 1. Columns with no air below their top are not
                                        // counted.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // The message is only built when at least one column was updated, with its mode part
        // chosen by whether fast rendering is on.
        if (updatedColumns > 0)
        {
            String mode = StringDecryptor.decrypt("", 712991538);
            
            if (GameClient.fastRenderEnabled())
            {
                mode = StringDecryptor.decrypt("", -1188388452);
            }
            
            GameClient.setPendingValue(new StringBuilder(StringDecryptor.decrypt("", -1448066410)).append(mode).append(StringDecryptor.decrypt("", 1488616999)).append(updatedColumns).append(StringDecryptor.decrypt("", 757638104)).toString());
        }
    }
}
