/*
 * Defines an abstract block whose state pairs a Direction with an on/off flag and packs both into
 * one small integer. The low three bits carry the direction index and the value 8 carries the
 * flag. isLegacy() chooses whether the flag is the boolean enabledProperty or the NORTH Material
 * property, and the constructor, both meta conversions and createBinding all follow that choice.
 * Both item lookups return the same fixed item.
 */
package GalvaLix;

import GalvaLix.block.GameClient;

import java.util.List;
import java.util.Random;

public abstract class ToggleSetting2
        extends GameClient {
    public static final PropertyBool enabledProperty = PropertyBool.create(StringDecoder.decrypt("", 1404347655));
    public static final EntryType EAST = EntryType.create(StringDecoder.decrypt("", -50669090), Direction.class);
    /**
     * These are aliases for the two properties above and refer to the same objects, so either name
     * reads the same state value.
     */
    public static final PropertyBool FLAG_KEY = enabledProperty;
    public static final EntryType VALUE_KEY = EAST;

    public ToggleSetting2() {
        super(Blocks.DEFAULT_MATERIAL);
        BlockState3 state = this.blockState.getBaseState();
        
        BlockState3 state1;
        // Both defaults map to a clear 8 bit in getMetaFromState: legacy uses false and the other
        // path uses Material.ON.
        if (isLegacy()) {
            state1 = state.set(enabledProperty, false);
        } else {
            state1 = state.set(NORTH, Material.ON);
        }
        
        setDefaultState(state1.set(EAST, Direction.DEFAULT));
        setSettings(IndexedRegistryEntry.ENTRY_0);
    }
    
    @Override
    public String getName() {
        return StringUtil.format(getBaseName() + StringDecoder.decrypt("", 2145400690));
    }
    
    @Override
    public Item createItem(BlockState3 state, Random random, int i) {
        return (Item) Item.lookup(ConstantHolder.placeholder);
    }
    
    @Override
    public Item findItem(World world, BlockPos pos) {
        return (Item) Item.lookup(ConstantHolder.placeholder);
    }
    
    @Override
    public String describe(int i) {
        return super.getBaseName() + StringDecoder.decrypt("", 1676961127) + Direction.fromIndex(i).getLabel();
    }
    
    @Override
    public Property2 getEntryType() {
        return EAST;
    }
    
    @Override
    public Object convert(ItemStack store) {
        // Only the direction bits are read, so meta 11 and meta 3 both give index 3.
        return Direction.fromIndex(store.getMeta() & 7);
    }
    
    @Override
    public void addEntries(Item item, IndexedRegistryEntry entry, List list) {
        // The excluded item gets no entries. Any other item gets one stack per Direction, with its
        // meta set to the index and the flag bit clear.
        if (item == Item.lookup(ConstantHolder.excludedIndex)) return;
        for (Direction direction : Direction.values()) {
            list.add(new ItemStack(item, 1, direction.getIndex()));
        }
    }
    
    @Override
    public BlockState3 getStateFromMeta(int i) {
        // the low three bits hold the direction index, bit 8 the flag
        BlockState3 state = getDefaultState().set(EAST, Direction.fromIndex(i & 7));
        BlockState3 state1;
        
        // For meta 11, 11&7 gives index 3 and 11&8 is non-zero, which means true in legacy mode or
        // OFF otherwise.
        if (isLegacy()) {
            state1 = state.set(enabledProperty, (i & 8) != 0);
        } else {
            state1 = state.set(NORTH, (i & 8) == 0 ? Material.ON : Material.OFF);
        }
        
        return state1;
    }
    
    @Override
    public int getMetaFromState(BlockState3 state) {
        int i = 0 | ((Direction) state.get(EAST)).getIndex();
        
        if (isLegacy()) {
            if ((Boolean) state.get(enabledProperty)) {
                i = i | 8;
            }
        } else if (state.get(NORTH) == Material.OFF) {
            i = i | 8;
        }
        
        return i;
    }
    
    @Override
    protected Binding createBinding() {
        // The binding lists the same two properties that the meta conversion reads.
        return isLegacy() ? new Binding(this, enabledProperty, EAST) : new Binding(this, NORTH, EAST);
    }
    
    @Override
    public HitboxOwner getHitboxOwner(BlockState3 state) {
        return ((Direction) state.get(EAST)).getHitbox();
    }
    
    @Override
    public int getOrder(BlockState3 state) {
        return ((Direction) state.get(EAST)).getIndex();
    }
}
