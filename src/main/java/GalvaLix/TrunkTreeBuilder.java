/*
 * Builds a small structure piece. createStructure reserves a box from BlockBox.adjacent with sizes
 * 3, 4 and 2, and rejects it if it overlaps an existing piece. On its first generate call, the
 * piece fixes its height from the terrain. It then lays a filled base, a column of logs with a top
 * block, and four blocks whose spawnOffset follows the stored direction.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class TrunkTreeBuilder extends TreeResult
{
    public TrunkTreeBuilder()
    {
    }
    
    public TrunkTreeBuilder(GenContext ctx,
        int someHash, Random rand, BlockBox bb, Direction2 dir)
    {
        super(ctx, someHash);
        
        // settings holds the facing and fillerState the reserved box; generate reads both.
        this.settings = dir;
        this.fillerState = bb;
    }
    
    public static BlockBox createStructure(GenContext ctx,
        List l, Random rand, int x, int y, int z, Direction2 dir)
    {
        BlockBox bb =
            BlockBox.adjacent(x, y, z, 0, 0, 0, 3, 4, 2, dir);
        // Returns null when any piece in l already intersects the box, so no overlapping piece is
        // created.
        return StructurePiece.findIntersecting(l, bb) != null ? null
            : bb;
    }
    
    @Override
    public boolean generate(World world, Random rand,
        BlockBox blockBox)
    {
        // A negative pendingCount means the height is not fixed yet, so only the first successful
        // call measures it.
        if(pendingCount < 0)
        {
            pendingCount = averageHeight(world, blockBox);
            
            // If averageHeight is still negative, nothing is placed and true is returned, so a
            // later call tries again.
            if(pendingCount < 0)
                return true;
            
            // Shifts the box so that maxY becomes pendingCount + 3; for example, with pendingCount
            // 64 and maxY 70 the shift is 64 - 70 + 3 = -3, giving maxY 67.
            fillerState.move(0, pendingCount - fillerState.maxY + 4 - 1, 0);
        }
        
        placeLogsAndLeaves(world, blockBox, 0, 0, 0, 2, 3, 1,
            ConstantHolder.guard.defaultState(),
            ConstantHolder.guard.defaultState(), false);
        
        placeOnWorld(world, ConstantHolder.logs.defaultState(), 1, 0, 0,
            blockBox);
        placeOnWorld(world, ConstantHolder.logs.defaultState(), 1, 1, 0,
            blockBox);
        placeOnWorld(world, ConstantHolder.logs.defaultState(), 1, 2, 0,
            blockBox);
        
        placeOnWorld(
            world,
            ConstantHolder.topBlock.stateFor(ArmorSlot.slot.getXSize()),
            1, 3, 0, blockBox);
        
        // n is 1 for FIRST or SECOND, which swaps the x positions (2 and 0) of the two side blocks
        // placed at y 3.
        int n =
            settings == Direction2.FIRST
                || settings == Direction2.SECOND ? 1 : 0;
        
        placeOnWorld(
            world,
            ConstantHolder.blockTypes
                .defaultState()
                .with(BlockProperties.spawnOffset, settings.toState()),
            n != 0 ? 2 : 0, 3, 0, blockBox);
        
        placeOnWorld(
            world,
            ConstantHolder.blockTypes
                .defaultState()
                .with(BlockProperties.spawnOffset, settings),
            1, 3, 1, blockBox);
        
        placeOnWorld(
            world,
            ConstantHolder.blockTypes
                .defaultState()
                .with(BlockProperties.spawnOffset, settings.rotated()),
            n != 0 ? 0 : 2, 3, 0, blockBox);
        
        placeOnWorld(
            world,
            ConstantHolder.blockTypes
                .defaultState()
                .with(BlockProperties.spawnOffset, settings.opposite()),
            1, 3, -1, blockBox);
        
        return true;
    }
}
