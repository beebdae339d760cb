/*
 * Walks a column upward one block per pass until height 128, trying at each loaded position to
 * place ConstantHolder.placement's block attached to a horizontal side. At unloaded positions it
 * shifts sideways at random instead of placing. It always reports success.
 */
package GalvaLix;

import app.client.gui.GalvaLix.FenceBlock;
import java.util.Random;

public class CaveCarver extends Feature
{

    @Override
    public boolean generate(World world, Random random, BlockPos centerpiece)
    {
        // The loop ends only because every pass moves up one block, so a start at 128 or above
        // places nothing.
        while(centerpiece.getY() < 128)
        {
            // randomly shift the position sideways
            if(!world.isLoaded(centerpiece))
            {
                // Each offset is the difference of two draws in 0..3, so it spans -3 to 3 and
                // clusters near 0; for example, 3 - 1 shifts by 2.
                centerpiece = centerpiece.add(random.nextInt(4) - random.nextInt(4), 0,
                        random.nextInt(4) - random.nextInt(4));
            }
            else
            {
                // place against the first side that allows it
                for(Direction2 facing : ConnectingBlocks.HORIZONTAL.getFacings())
                {
                    if(ConstantHolder.placement.canPlace(world, centerpiece, facing))
                    {
                        // Only the property for the accepted facing is set true. The 2 is the
                        // placement flag.
                        world.renderVertex(
                                centerpiece,
                                ConstantHolder.placement
                                        .defaultState()
                                        .withProperty(FenceBlock.NORTH, facing == Direction2.NORTH)
                                        .withProperty(FenceBlock.WEST, facing == Direction2.WEST)
                                        .withProperty(FenceBlock.SOUTH, facing == Direction2.SOUTH)
                                        .withProperty(FenceBlock.EAST, facing == Direction2.EAST),
                                2);
                        break;
                    }
                }
            }
            // go up a block
            centerpiece = centerpiece.up();
        }
        return true;
    }
}
