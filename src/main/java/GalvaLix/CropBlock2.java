/*
 * Defines a growing crop block that ages from 0 to 7 on random ticks and, once mature, tries to
 * place its companion block on a neighbouring horizontal square. The companion block is given to
 * the constructor and drives several behaviours: facing toward it, a stop to spawning while one is
 * adjacent, and which seed item drops. Only the age is saved in metadata. The facing is rebuilt
 * from the neighbours each time the actual state is asked for.
 */
package GalvaLix;

import GalvaLix.growable.Tickable2;
import GalvaLix.property.Material;

import java.util.Iterator;
import java.util.Random;

public class CropBlock2
extends BlockBase2
implements Tickable2 {
    /**
     * Growth stage, clamped by its setting to 0 through 7; 7 counts as mature throughout this
     * class.
     */
    public static final IntRangeSetting NORTH = IntRangeSetting.create(StringDecryptor.decrypt("", 723682309), 0, 7);
    public static final Material PROPERTY = Material.create(StringDecryptor.decrypt("", -587911730), new MaterialFilter());
    /**
     * Companion block this crop spawns beside itself and looks for among its neighbours.
     */
    private final Block EAST;

    protected CropBlock2(Block block) {
        this.setDefaultState(this.blockState.getBaseState().withProperty(NORTH, Integer.valueOf(0)).withProperty(PROPERTY, Facing.DEFAULT));
        this.EAST = block;
        this.setTicking(true);
        float margin = 0.125F;
        // With a margin of 0.125 the box spans 0.375 to 0.625 horizontally and is 0.25 tall.
        this.setBlockBounds(0.5F - margin, 0.0F, 0.5F - margin, 0.5F + margin, 0.25F, 0.5F + margin);
        this.setTab(null);
    }

    @Override
    public BlockState3 getActualState(BlockState3 state, Tickable SiteCache2, BlockPos pos) {
        BlockState3 result = state.withProperty(PROPERTY, Facing.DEFAULT);
        // The first horizontal neighbour matching the companion wins, so iteration order settles
        // ties; with no match the facing stays DEFAULT.
        for (Object object : BlockRegistry.HORIZONTAL) {
            if (SiteCache2.getBlockState(pos.offset((Facing)object)).getBlock() != this.EAST) continue;
            result = result.withProperty(PROPERTY, (Facing)object);
            break;
        }
        return result;
    }

    @Override
    protected boolean canPlaceOn(Block ground) {
        if (ground == ConstantHolder.FARMLAND) {
            return true;
        }
        return false;
    }

    @Override
    public void tick(World world, BlockPos pos, BlockState3 state, Random random) {
        super.tick(world, pos, state, random);
        // Needs light of at least 9 above. With a growth chance of 5, 25/5 = 5 gives nextInt(6),
        // so a 1 in 6 roll.
        if (world.lightScale(pos.up()) >= 9 && random.nextInt((int)(25.0f / CropGrowth.getGrowthChance(this, world, pos)) + 1) == 0) {
            int intValue = (Integer)state.getValue(NORTH);
            if (intValue >= 7) {
                // A mature crop places nothing while any neighbour is already the companion block.
                for (Object object : BlockRegistry.HORIZONTAL) {
                    if (world.getBlockState(pos.offset((Facing)object)).getBlock() != this.EAST) continue;
                    return;
                }
                BlockPos target = pos.offset(BlockRegistry.HORIZONTAL.random(random));
                Block below = world.getBlockState(target.down()).getBlock();
                // The target must have air material and one of three accepted soil blocks beneath
                // it.
                if (world.getBlockState(target).getBlock().material == Blocks.AIR && (below == ConstantHolder.FARMLAND || below == ConstantHolder.secondaryValue || below == ConstantHolder.typedValue)) {
                    world.setBlockState(target, this.EAST.getDefaultState());
                }
            } else {
                world.setBlockState(pos, state.withProperty(NORTH, Integer.valueOf(intValue + 1)), 2);
            }
        }
    }

    public void growCrop(World world, BlockPos pos, BlockState3 state) {
        // Adds a random 2 to 5 stages, then caps the result at 7; from age 4 a roll of 5 gives 9,
        // stored as 7.
        int age = (Integer)state.getValue(NORTH) + MathHelper.nextInt(world.random, 2, 5);
        world.setBlockState(pos, state.withProperty(NORTH, Integer.valueOf(Math.min(7, age))), 2);
    }

    @Override
    public int getRenderColor(BlockState3 state) {
        if (state.getBlock() != this) {
            return super.getRenderColor(state);
        }
        int intValue = (Integer)state.getValue(NORTH);
        // Tint shifts with the growth stage
        return intValue * 32 << 16 | 255 - intValue * 8 << 8 | intValue * 4;
    }

    @Override
    public int getColorMultiplier(Tickable SiteCache2, BlockPos pos, int tint) {
        return this.getRenderColor(SiteCache2.getBlockState(pos));
    }

    @Override
    public void setItemBounds() {
        float margin = 0.125F;
        this.setBlockBounds(0.5F - margin, 0.0F, 0.5F - margin, 0.5F + margin, 0.25F, 0.5F + margin);
    }

    @Override
    public void setBoundsForState(Tickable SiteCache2, BlockPos pos) {
        // Height is (age*2+2)/16, from 0.125 at age 0 up to 1.0 at age 7.
        this.DisplayHelper = ((Integer)SiteCache2.getBlockState(pos).getValue(NORTH) * 2 + 2) / 16.0f;
        float margin = 0.125F;
        this.setBlockBounds(0.5F - margin, 0.0F, 0.5F - margin, 0.5F + margin, (float)this.DisplayHelper, 0.5F + margin);
    }

    @Override
    public void dropBlockAsItemWithChance(World world, BlockPos pos, BlockState3 state, float chance, int fortune) {
        super.dropBlockAsItemWithChance(world, pos, state, chance, fortune);
        // Seeds are spawned only on the server side.
        if (world.isRemote) {
            return;
        }
        EntityRenderer seed = this.getSeedItem();
        if (seed == null) {
            return;
        }
        int intValue = (Integer)state.getValue(NORTH);
        int attempt = 0;
        // Three rolls, each passing when nextInt(15) <= age, so (age+1)/15 per roll; at age 7 that
        // is 8/15.
        while (attempt < 3) {
            if (world.random.nextInt(15) <= intValue) {
                CropBlock2.spawnAsEntity(world, pos, new ItemStack(seed));
            }
            ++attempt;
        }
    }

    protected EntityRenderer getSeedItem() {
        // The seed depends on which companion this crop has; any other companion yields null and
        // drops no seeds.
        return this.EAST == ConstantHolder.CARROTS ? Constants.CARROT : (this.EAST == ConstantHolder.POTATOES ? Constants.POTATO : null);
    }

    @Override
    public EntityRenderer getItemDropped(BlockState3 state, Random random, int fortune) {
        return null;
    }

    @Override
    public EntityRenderer getItem(World world, BlockPos pos) {
        EntityRenderer item = this.getSeedItem();
        if (item != null) {
            return item;
        }
        return null;
    }

    @Override
    public boolean canGrow(World world, BlockPos pos, BlockState3 state, boolean flag) {
        // Reports growth as possible only below the mature stage 7.
        if ((Integer)state.getValue(NORTH) != 7) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canUseBonemeal(World world, Random random, BlockPos pos, BlockState3 state) {
        return true;
    }

    @Override
    public void grow(World world, Random random, BlockPos pos, BlockState3 state) {
        this.growCrop(world, pos, state);
    }

    @Override
    public BlockState3 getStateFromMeta(int meta) {
        // Metadata holds only the age; facing resets to the default and is recomputed by
        // getActualState.
        return this.getDefaultState().withProperty(NORTH, Integer.valueOf(meta));
    }

    @Override
    public int getMetaFromState(BlockState3 state) {
        return (Integer)state.getValue(NORTH);
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, NORTH, PROPERTY);
    }
}
