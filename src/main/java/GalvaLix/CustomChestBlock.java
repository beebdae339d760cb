/*
 * Defines a small block that keeps a facing and an open flag in its block state and is backed by a
 * tile entity whose type value drives comparator output and the dropped item. The facing chooses
 * one of five half-size boxes, and the collision box is rebuilt from the facing on every query. A
 * creative-mode break sets the flag so that breakBlock, which is the only source of a drop, spawns
 * nothing. Two structure patterns are built on first use and kept: canPlacePattern checks the left
 * one for a stack, and spawnPattern uses the right one to turn a matched structure into guard
 * blocks, summon a boss, apply an effect to nearby players and notify neighbours.
 */
package GalvaLix;

import GalvaLix.property.Material;
import client.core.util.GalvaLix.NBTHelper;

import GalvaLix.pattern.FeatureModule10;
import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

public class CustomChestBlock extends AbstractNavigator {
    /**
     * Holds the block's facing; placement sets it from the placer's horizontal facing, and
     * metadata stores it in the low three bits.
     */
    public static final Material NORTH = Material.create(StringDecryptor.decrypt("",29682140));
    /**
     * Kept in metadata bit 8; while it is true breakBlock spawns no item, and spawnPattern sets it
     * on three matched cells.
     */
    public static final PropertyBool OPEN = PropertyBool.create(StringDecryptor.decrypt("",-292126673));
    /**
     * One shared predicate, used for the '^' cells of the right pattern.
     */
    private final static Predicate CHEST_MATCHER = new ChestPredicate();
    /**
     * Stays null until getLeftPattern first builds it, and is then reused by this instance.
     */
    private PatternMatcher leftPattern;
    private PatternMatcher rightPattern;

    protected CustomChestBlock() {
        super(Blocks.SKULL_MATERIAL);
        // The default state faces SOUTH with the flag cleared; these bounds match the floor box in
        // the default branch of setBlockBoundsBasedOnState.
        this.setDefaultState(DefaultBlockStates.getDefault().with(NORTH, Facing.SOUTH).with(OPEN, false));
        this.setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
    }

    @Override
    public String getName() {
        return StringUtil.translate(StringDecryptor.decrypt("",772277805));
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public void setBlockBoundsBasedOnState(Tickable world, BlockPos pos) {
        // Each horizontal facing gives a box 0.25 to 0.75 high that is pushed against one side, so
        // SOUTH spans z 0.5 to 1.0 and NORTH spans z 0.0 to 0.5. Any other facing falls back to
        // the floor box, 0 to 0.5 high.
        switch ((Facing) world.getBlockState(pos).getValue(NORTH)) {
            case SOUTH:
                this.setBlockBounds(0.25F, 0.25F, 0.5F, 0.75F, 0.75F, 1.0F);
                break;
            case NORTH:
                this.setBlockBounds(0.25F, 0.25F, 0.0F, 0.75F, 0.75F, 0.5F);
                break;
            case EAST:
                this.setBlockBounds(0.5F, 0.25F, 0.25F, 1.0F, 0.75F, 0.75F);
                break;
            case WEST:
                this.setBlockBounds(0.0F, 0.25F, 0.25F, 0.5F, 0.75F, 0.75F);
                break;
            default:
                this.setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
        }
    }

    @Override
    public BoundingBox getCollisionBoundingBox(World world, BlockPos pos, BlockState3 state) {
        // The bounds are refreshed from this position's state first, so the collision box follows
        // its facing rather than whatever bounds were set last.
        this.setBlockBoundsBasedOnState((Tickable) world, pos);
        return super.getCollisionBoundingBox(world, pos, state);
    }

    @Override
    public BlockState3 onBlockPlaced(World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        // The clicked face, hit point and metadata are ignored; only the placer's horizontal
        // facing is used.
        return this.getDefaultState().with(NORTH, placer.getHorizontalFacing()).with(OPEN, false);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta) {
        return new PlayerSkullTileEntity();
    }

    @Override
    public EntityRenderer getItem(World world, BlockPos pos) {
        return Constants.SKULL_ITEM;
    }

    @Override
    public int getComparatorInput(World world, BlockPos pos) {
        TileEntity tileEntity = world.findNode(pos);
        // Comparator output is the tile entity's type; without a skull tile entity the superclass
        // value is used.
        return tileEntity instanceof PlayerSkullTileEntity ? ((PlayerSkullTileEntity) tileEntity).getState() : super.getComparatorInput(world, pos);
    }

    /**
     * Left empty so the generic drop path produces nothing; the one drop comes from breakBlock,
     * which can also copy the profile.
     */
    @Override
    public void dropBlockAsItemWithChance(World worldIn, BlockPos pos, BlockState3 state, float chance, int fortune) {
    }

    @Override
    public void onBlockBrokenByPlayer(World world, BlockPos pos, BlockState3 state, AbstractCombatModule entity) {
        // marked blocks are skipped by the drop in breakBlock
        if (entity.capabilities.creative) {
            // The marked state is written to the world and passed on before the superclass call,
            // so the later break sees the flag set.
            state = state.with(OPEN, true);
            world.setBlockState(pos, state, 4);
        }

        super.onBlockBrokenByPlayer(world, pos, state, entity);
    }

    @Override
    public void breakBlock(World world, BlockPos pos, BlockState3 state) {
        // Only the server side spawns the drop and runs the superclass cleanup.
        if (!world.isRemote) {
            if (!(Boolean) state.getValue(OPEN)) {
                TileEntity tileEntity = world.findNode(pos);
                if (tileEntity instanceof PlayerSkullTileEntity) {
                    PlayerSkullTileEntity skull = (PlayerSkullTileEntity) tileEntity;
                    // The item damage is the type from getComparatorInput, so the stack keeps that
                    // type; for example, type 3 gives damage 3.
                    ItemStack stack = new ItemStack(Constants.SKULL_ITEM, 1, this.getComparatorInput(world, pos));
                    // type 3 carries the stored profile over to the dropped stack
                    if (skull.getState() == 3 && skull.getProfile() != null) {
                        stack.setTag(new CompoundTag());
                        NbtCompound profileTag = new NbtCompound();
                        NBTHelper.writeGameProfile(profileTag, skull.getProfile());
                        stack.getTag().put(StringDecryptor.decrypt("",-1161701584), profileTag);
                    }
                    spawnAsEntity(world, pos, stack);
                }
            }

            super.breakBlock(world, pos, state);
        }
    }

    @Override
    public EntityRenderer getItemDropped(BlockState3 state, Random random, int fortune) {
        return Constants.SKULL_ITEM;
    }

    public boolean canPlacePattern(World world, BlockPos pos, ItemStack stack) {
        // The left pattern is matched only when the stack damage is 1, Y is at least 2, the world
        // type is not NONE and the code runs on the server; otherwise the result is false.
        return stack.getItemDamage() == 1 && pos.getY() >= 2 && world.getWorldType() != Handle.NONE && !world.isRemote ? this.getLeftPattern().match(world, pos) != null : false;
    }

    public void spawnPattern(World world, BlockPos pos, PlayerSkullTileEntity skull) {
        // Uses the same gate as canPlacePattern, but checks the tile entity's type instead of a
        // stack's damage.
        if (skull.getState() == 1 && pos.getY() >= 2 && world.getWorldType() != Handle.NONE && !world.isRemote) {
            PatternMatcher pattern = this.getRightPattern();
            FeatureModule10 result = pattern.match(world, pos);
            if (result != null) {
                // The first three cells of the top row get the flag set before the next loop
                // replaces them, which is the marker breakBlock checks before it drops an item.
                for (int i = 0; i < 3; ++i) {
                    BlockWorldState entry = result.getBlock(i, 0, 0);
                    world.setBlockState(entry.getPos(), entry.getBlockState().with(OPEN, true), 2);
                }

                // fill the matched structure with the guard block before spawning
                for (int i = 0; i < pattern.getWidth(); ++i) {
                    for (int i1 = 0; i1 < pattern.getHeight(); ++i1) {
                        BlockWorldState entry = result.getBlock(i, i1, 0);
                        world.setBlockState(entry.getPos(), ConstantHolder.guard.getDefaultState(), 2);
                    }
                }

                // Particles start at cell (1,0,0), the middle of the top row. The boss stands at
                // cell (1,2,0), two rows lower, centred at +0.5 and raised by 0.55.
                BlockPos particlePos = result.getBlock(1, 0, 0).getPos();
                SummonedBoss boss = new SummonedBoss(world);
                BlockPos spawnPos = result.getBlock(1, 2, 0).getPos();
                // Yaw is 0 when the front axis is X and 90 otherwise; the same value is also
                // stored in rotation.
                boss.setLocationAndAngles((double) spawnPos.getX() + 0.5, (double) spawnPos.getY() + 0.55, (double) spawnPos.getZ() + 0.5, result.getFront().getAxis() == AnimationPhase.X ? 0.0F : 90.0F, 0.0F);
                boss.rotation = result.getFront().getAxis() == AnimationPhase.X ? 0.0F : 90.0F;
                boss.spawn();

                // Players inside the boss search area, grown by 50 in each direction, get the
                // effect before the boss is added to the world.
                for (AbstractCombatModule player : (List<AbstractCombatModule>) world.getEntitesOfClassInBox(AbstractCombatModule.class, boss.getSearchArea().grow(50.0, 50.0, 50.0))) {
                    player.applyEffect(EventBus.EFFECT);
                }

                world.spawnEntity(boss);

                for (int i = 0; i < 120; ++i) {
                    // Emits 120 smoke particles in a 1 by 3.9 by 1 column that starts two blocks
                    // below the particle origin.
                    world.spawnParticle(ParticleType.SMOKE, (double) particlePos.getX() + world.random.nextDouble(), (double) (particlePos.getY() - 2) + world.random.nextDouble() * 3.9, (double) particlePos.getZ() + world.random.nextDouble(), 0.0, 0.0, 0.0, new int[0]);
                }

                // Neighbour notifications run only after every cell has been replaced, so each
                // update sees the finished layout.
                for (int i = 0; i < pattern.getWidth(); ++i) {
                    for (int i1 = 0; i1 < pattern.getHeight(); ++i1) {
                        BlockWorldState entry = result.getBlock(i, i1, 0);
                        world.notifyNeighbors(entry.getPos(), ConstantHolder.guard);
                    }
                }
            }
        }
    }

    @Override
    public BlockState3 getStateFromMeta(int i) {
        // The low three bits pick the facing index and bit 8 sets the flag; for example, meta 11
        // (8 | 3) gives facing index 3 with the flag set.
        return this.getDefaultState().with(NORTH, Facing.byIndex(i & 7)).with(OPEN, (i & 8) > 0);
    }

    @Override
    public int getMetaFromState(BlockState3 state) {
        int i = 0;
        // This is the inverse of getStateFromMeta, so the facing index must fit in three bits to
        // stay clear of bit 8.
        i |= ((Facing) state.getValue(NORTH)).getIndex();
        if ((Boolean) state.getValue(OPEN)) {
            i |= 8;
        }

        return i;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, NORTH, OPEN);
    }

    protected PatternMatcher getLeftPattern() {
        if (this.leftPattern == null) {
            // In this pattern, '#' cells require the base block and '~' cells require the guard
            // block.
            this.leftPattern = PatternBuilder.start().aisle(StringDecryptor.decrypt("",-556459447), StringDecryptor.decrypt("",1104883510), StringDecryptor.decrypt("",853216457)).where('#', BlockWorldState.hasState(BlockMatcher.of(ConstantHolder.blockConstant))).where('~', BlockWorldState.hasState(BlockMatcher.of(ConstantHolder.guard))).build();
        }

        return this.leftPattern;
    }

    protected PatternMatcher getRightPattern() {
        if (this.rightPattern == null) {
            // Built like the left pattern, but '^' cells use CHEST_MATCHER; this pattern's width
            // and height bound spawnPattern's fill and notify loops.
            this.rightPattern = PatternBuilder.start().aisle(StringDecryptor.decrypt("",634945909), StringDecryptor.decrypt("",375426191), StringDecryptor.decrypt("",2030397958)).where('#', BlockWorldState.hasState(BlockMatcher.of(ConstantHolder.blockConstant))).where('^', CHEST_MATCHER).where('~', BlockWorldState.hasState(BlockMatcher.of(ConstantHolder.guard))).build();
        }

        return this.rightPattern;
    }
}
