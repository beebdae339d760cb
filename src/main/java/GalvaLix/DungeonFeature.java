/*
 * Tests a box of cells around a center position and, if it fits, rebuilds it as a walled room with
 * up to two filled chests and a named center block. generate first scans the box: any non-solid
 * cell on the bottom layer (-1) or top layer (4) rejects the site. It also counts wall cells on
 * layer 0 that pass world.isLoaded at that cell and the one above. Only a count from 1 to 5 lets
 * building go ahead. The box is then carved and walled, chests are placed, and the center block is
 * set.
 */
package GalvaLix;

import client.core.base.GalvaLix.ChestTileEntity;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DungeonFeature extends BaseModule {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * randomName picks one of these four entries with equal chance, and the result becomes the
     * center block's name.
     */
    private static final String[] names = {StringDecoder.decode("", -1735713892), StringDecoder.decode("", 1267481822), StringDecoder.decode("", -1056300560), StringDecoder.decode("", -917313589)};
    /**
     * Candidate contents for each placed chest; pickItems draws from this list using a count from
     * Constants.constant28, and fillChest places the result.
     */
    private static final List chestLoot = Lists.newArrayList(new WeightedChestItem(
            Constants.item1, 0, 1, 1, 10),
            new WeightedChestItem(Constants.value10, 0, 1, 4, 10),
            new WeightedChestItem(Constants.value42, 0, 1, 1, 10),
            new WeightedChestItem(Constants.item2, 0, 1, 4, 10),
            new WeightedChestItem(Constants.value34, 0, 1, 4, 10),
            new WeightedChestItem(Constants.value32, 0, 1, 4, 10),
            new WeightedChestItem(Constants.item3, 0, 1, 1, 10),
            new WeightedChestItem(Constants.item4, 0, 1, 1, 1),
            new WeightedChestItem(Constants.item5, 0, 1, 4, 10),
            new WeightedChestItem(Constants.constant41, 0, 1, 1, 4),
            new WeightedChestItem(Constants.constant36, 0, 1, 1, 4),
            new WeightedChestItem(Constants.item6, 0, 1, 1, 10),
            new WeightedChestItem(Constants.lootItem, 0, 1, 1, 2),
            new WeightedChestItem(Constants.constant35, 0, 1, 1, 5),
            new WeightedChestItem(Constants.constant37, 0, 1, 1, 1));

    @Override
    public boolean generate(World world, Random random, BlockPos pos) {
        int height = 3;
        // radiusX is 2 or 3, so minX..maxX spans 7 or 9 cells (for radius 2, -3..3); the Z extent
        // is chosen the same way.
        int radiusX = random.nextInt(2) + 2;
        int minX = -radiusX - 1;
        int maxX = radiusX + 1;
        int minY = -1;
        int maxY = 4;
        int radiusZ = random.nextInt(2) + 2;
        int minZ = -radiusZ - 1;
        int maxZ = radiusZ + 1;
        int openings = 0;

        int i;
        int j;
        int k;
        BlockPos current;
        boolean solid;
        // floor and ceiling must be solid; count wall gaps at floor level
        for(i = minX; i <= maxX; ++i) {
            for(j = minY; j <= maxY; ++j) {
                for(k = minZ; k <= maxZ; ++k) {
                    current = pos.offset(i, j, k);
                    solid = world.getChunk(current).getBlockState().getBlock().isSolid();
                    if (j == -1 && !solid) {
                        return false;
                    }

                    if (j == 4 && !solid) {
                        return false;
                    }

                    // Only wall cells on layer 0 add to openings; corner cells are counted once
                    // because every cell is visited exactly once.
                    if ((i == minX || i == maxX || k == minZ || k == maxZ) && j == 0 && world.isLoaded(current) && world.isLoaded(current.up())) {
                        ++openings;
                    }
                }
            }
        }

        if (openings >= 1 && openings <= 5) {
            for(i = minX; i <= maxX; ++i) {
                // This pass covers layers 3 down to -1, so the top layer checked above is left as
                // it is.
                for(j = 3; j >= -1; --j) {
                    for(k = minZ; k <= maxZ; ++k) {
                        current = pos.offset(i, j, k);
                        // Interior cells are cleared unless they already hold the value57 state.
                        if (i != minX && j != -1 && k != minZ && i != maxX && j != 4 && k != maxZ) {
                            if (world.getChunk(current).getBlockState() != ConstantHolder.value57) {
                                world.clearBlock(current);
                            }
                        } else if (current.getY() >= 0 && !world.getChunk(current.down()).getBlockState().getBlock().isSolid()) {
                            world.clearBlock(current);
                        } else if (world.getChunk(current).getBlockState().getBlock().isSolid() && world.getChunk(current).getBlockState() != ConstantHolder.value57) {
                            // On the floor layer, nextInt(4) != 0 picks value51 for about 3 in 4
                            // cells and tertiaryValue for the rest; wall cells always get
                            // tertiaryValue.
                            if (j == -1 && random.nextInt(4) != 0) {
                                world.renderVertex(current, ConstantHolder.value51.getDefaultState(), 2);
                            } else {
                                world.renderVertex(current, ConstantHolder.tertiaryValue.getDefaultState(), 2);
                            }
                        }
                    }
                }
            }

            int chestY;
            int chestZ;
            // up to two chests, each placed next to exactly one solid side
            for(i = 0; i < 2; ++i) {
                for(j = 0; j < 3; ++j) {
                    // nextInt(2r+1) - r gives an offset from -r to r, so candidates lie inside the
                    // walls: with radius 2, offsets -2..2 against walls at ±3.
                    k = pos.getX() + random.nextInt(radiusX * 2 + 1) - radiusX;
                    chestY = pos.getY();
                    chestZ = pos.getZ() + random.nextInt(radiusZ * 2 + 1) - radiusZ;
                    BlockPos chestPos = new BlockPos(k, chestY, chestZ);
                    if (world.isLoaded(chestPos)) {
                        int solidSides = 0;

                        for (Facing facing : (Iterable<Facing>) BlockRegistry.horizontals) {
                            if (world.getChunk(chestPos.offset(facing)).getBlockState().getBlock().isSolid()) {
                                ++solidSides;
                            }
                        }

                        // A chest goes only where exactly one horizontal neighbour is solid; zero
                        // or two or more solid neighbours reject the spot.
                        if (solidSides == 1) {
                            world.renderVertex(chestPos, ConstantHolder.value57.getStateForPlacement(world, chestPos, ConstantHolder.value57.getDefaultState()), 2);
                            List loot = WeightedChestItem.pickItems(chestLoot, Constants.constant28.createRandom(random));
                            AnimationBase tileEntity = world.findNode(chestPos);
                            // The loot is only placed if the block entity found there is a
                            // ChestTileEntity; otherwise the chest stays empty.
                            if (tileEntity instanceof ChestTileEntity) {
                                WeightedChestItem.fillChest(random, loot, (ChestTileEntity) tileEntity, 8);
                            }
                            break;
                        }
                    }
                }
            }
            world.renderVertex(pos, ConstantHolder.value55.getDefaultState(), 2);
            AnimationBase centerEntity = world.findNode(pos);
            // Naming needs a ClientModule at the center; any other result is logged with the
            // center's coordinates, and generate still returns true.
            if (centerEntity instanceof ClientModule) {
                ((ClientModule) centerEntity).getDelegate().setName(randomName(random));
            } else {
                LOGGER.error(new StringBuilder(StringDecoder.decode("", -1975012901)).append(pos.getX())
                        .append(StringDecoder.decode("", 448550096)).append(pos.getY())
                        .append(StringDecoder.decode("", -413038943)).append(pos.getZ())
                        .append(StringDecoder.decode("", 1652219324)).toString());
            }
            return true;
        } else {
            return false;
        }
    }

    private String randomName(Random random) {
        return names[random.nextInt(names.length)];
    }
}
