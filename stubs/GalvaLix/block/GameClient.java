// Stand-in for the game's slab block base under the name two slab blocks extend: the half property and whether the slab is double.
package GalvaLix.block;

import GalvaLix.*;

import java.util.List;
import java.util.Random;

public abstract class GameClient extends Block {
    public static final EntryType NORTH = EntryType.create("", Material.class), spawnOffset = NORTH;

    public GameClient(Material4 material) {
        super(material);
    }

    public boolean isLegacy() {
        return false;
    }

    public boolean usesBooleanProperty() {
        return isLegacy();
    }

    public String getName() {
        return null;
    }

    public Item createItem(BlockState3 p0, Random p1, int p2) {
        return null;
    }

    public Item findItem(World p0, BlockPos p1) {
        return null;
    }

    public String describe(int p0) {
        return null;
    }

    public Property2 getEntryType() {
        return null;
    }

    public Object convert(ItemStack p0) {
        return null;
    }

    public void addEntries(Item p0, IndexedRegistryEntry p1, List p2) {
    }

    protected Binding createBinding() {
        return super.createBlockState();
    }

    @Override
    protected Binding createBlockState() {
        return createBinding();
    }

    public HitboxOwner getHitboxOwner(BlockState3 p0) {
        return null;
    }

    public int getOrder(BlockState3 p0) {
        return 0;
    }

    public EntityRenderer getDrop(BlockState3 p0, Random p1, int p2) {
        return null;
    }

    public EntityRenderer getDrop(World p0, BlockPos p1) {
        return null;
    }

    public String getName(int p0) {
        return null;
    }

    public Property2 getProperty() {
        return null;
    }

    public Object fromStack(ItemStack p0) {
        return null;
    }

    public Object getTarget(ItemStack stack) {
        return fromStack(stack);
    }

    // The double slab's state, and the box a state at a place takes.
    public BlockState3 getInstance() {
        return getDefaultState();
    }

    public BoundingBox isValidFor(World world, BlockPos pos, BlockState3 state) {
        return getCollisionBoundingBox(world, pos, state);
    }

    public void collectEntries(EntityRenderer p0, IndexedRegistryEntry p1, List p2) {
    }

    public int getFacingIndex(BlockState3 p0) {
        return 0;
    }

    public ConfigFlags getAxis(BlockState3 p0) {
        return null;
    }
}
