// Stand-in for the game's village piece base under the name the crop field builds on (the first commit's TreeResult),
// whose heading is named by the game's six-way facing.
package GalvaLix;

import java.util.Random;

public abstract class AbstractTreeGenerator extends TreeResult {
    protected Direction2 facing;

    public AbstractTreeGenerator() {
    }

    protected AbstractTreeGenerator(GenContext context, int type) {
        super(context, type);
    }

    public abstract boolean place(World world, Random random, BoundingBox3 area);

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        boundingBox = bounds;
        direction = facing != null ? facing : direction;
        return place(world, random, area);
    }
}
