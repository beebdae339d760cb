/*
 * Grows a round column of fill blocks upward from a position, caps it with a top block and spawns
 * an entity at the top. It first checks that the position is loaded and that every cell of the
 * disk footprint directly below is the configured block. If either check fails, it returns false
 * without placing anything. Checking and placing use the same footprint test, so the column
 * matches the checked ground exactly.
 */
package GalvaLix;

import GalvaLix.end.SpawnedEntity;
import java.util.Random;

public class DiskGenerator extends Feature
{
    private BlockState block;

    public DiskGenerator(BlockState state)
    {
        this.block = state;
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        //check if loaded and standing on the right block
        if(!world.isLoaded(pos) || world.getBlockState(pos.down()).getBlock() != this.block)
            return false;
        //get height
        int z = random.nextInt(32) + 6;
        //get radius
        int r = random.nextInt(4)+1;
        BlockPos2 cursor = new BlockPos2(0, 0, 0);
        //check if we can place stuff
        for(int posX =  pos.getX() - r; posX <= pos.getX() + r; posX++)
        {
            for(int posZ = pos.getZ() - r; posZ <= pos.getZ() + r; posZ++)
            {
                int xDif = posX - pos.getX();
                int zDif = posZ - pos.getZ();

                //round disk
                if (xDif * xDif + zDif * zDif <= r * r + 1 && world.getBlockState(cursor.set(posX, pos.getY()-1, posZ)).getBlock() != this.block)
                {
                    return false;
                }
            }
        }
        //place stuff
        for(int posY = pos.getY(); posY < pos.getY() + z; posY++)
        {
            // Rows at y 256 and above are never placed.
            if(posY >= 256)
                break;
            for(int posX =  pos.getX() - r; posX <= pos.getX() + r; posX++)
            {
                for(int posZ = pos.getZ() - r; posZ <= pos.getZ() + r; posZ++)
                {
                    int xDif = posX - pos.getX();
                    int zDif = posZ - pos.getZ();
                    if (xDif * xDif + zDif * zDif <= r * r + 1)
                    {
                        world.setBlockState(new BlockPos(posX, posY, posZ), ConstantHolder.fillHolder.getDefaultState(), 2);
                    }
                }
            }
        }
        //spawnEntity
        Entity entity = new SpawnedEntity(world);
        entity.setLocationAndAngles(pos.getX() + 0.5F, pos.getY() + z, pos.getZ() + 0.5F, random.nextFloat() * 360.0F, 0.0F);
        world.spawnEntity(entity);
        //top
        world.setBlockState(pos.up(z), ConstantHolder.topHolder.getDefaultState(), 2);
        return true;
    }
}
