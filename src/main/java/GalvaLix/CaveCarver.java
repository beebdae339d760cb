package GalvaLix;

import java.util.Random;

public class CaveCarver extends Feature
{

    @Override
    public boolean carve(World world, Random random, BlockPos centerpiece)
    {
        while(centerpiece.getY() < 128)
        {
            // randomly shift the position sideways
            if(!world.isLoaded(centerpiece))
            {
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
                        world.renderVertex(
                                centerpiece,
                                ConstantHolder.placement
                                        .defaultState()
                                        .withProperty(CardinalDirection.NORTH, facing == Direction2.NORTH)
                                        .withProperty(CardinalDirection.WEST, facing == Direction2.WEST)
                                        .withProperty(CardinalDirection.SOUTH, facing == Direction2.SOUTH)
                                        .withProperty(CardinalDirection.EAST, facing == Direction2.EAST),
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
