/*
 * Describes a block whose state pairs a Direction stored under EAST with either the boolean
 * flagProperty or the NORTH Material, chosen by usesBooleanProperty(). The constructor,
 * createBlockState, getStateFromMeta and getMetaFromState all branch on that call, so it must give
 * one stable answer per instance. Metadata packs the direction index plus 8 when the flag is true
 * or NORTH is SOLID.
 */
package GalvaLix;

import GalvaLix.block.GameClient;

import java.util.List;
import java.util.Random;

public abstract class AbstractFlaggedState extends GameClient
{
    public static final PropertyBool flagProperty = PropertyBool.create(StringDecryptor.decrypt("", 196971948));
    public static final EntryType EAST = EntryType.create(
            StringDecryptor.decrypt("", 551051479), Direction.class);
    /**
     * All three names point to the same flagProperty object.
     */
    public static final PropertyBool flag = flagProperty, FLAG_KEY = flagProperty;
    public static final EntryType stateKey = EAST;

    public AbstractFlaggedState()
    {
        super(Blocks.MAP_COLOR);
        BlockState3 b = this.blockState.getBaseState();
        BlockState3 state;
        if(usesBooleanProperty()) state = b.withProperty(flagProperty, Boolean.valueOf(false));
        else state = b.withProperty(NORTH, Material.NONE);
        // The default state faces SOUTH with the flag false or NORTH set to NONE.
        setDefaultState(state.withProperty(EAST, Direction.SOUTH));
        setEntry(IndexedRegistryEntry.ENTRY_0);
    }

    @Override
    public EntityRenderer getDrop(BlockState3 state, Random rand, int fortune)
    {
        return EntityRenderer.lookup(ConstantHolder.DROP);
    }

    @Override
    public EntityRenderer getDrop(World worldIn, BlockPos pos) {return EntityRenderer.lookup(ConstantHolder.DROP);}

    @Override
    public String getName(int id)
    {
        return super.getBaseName() + StringDecryptor.decrypt("", 990434859) + Direction.fromIndex(id).getName();
    }

    @Override
    public Property2 getProperty() {

        return EAST;
    }

    @Override
    public Object fromStack(ItemStack stack) {

        // Masking with 7 keeps only the direction bits, so a stack value of 13 gives direction
        // index 5.
        return Direction.fromIndex(stack.getValue() & 7);
    }

    @Override
    public void collectEntries(EntityRenderer item, IndexedRegistryEntry tab, List collected)
    {
        // The TARGET item gets no entries at all.
        if(item == EntityRenderer.lookup(ConstantHolder.TARGET))
        {
            return;
        }
        // One stack is added per direction except NONE, with the direction index as the stack
        // value.
        for(Direction e : Direction.values()) if(e != Direction.NONE)
        {
            collected.add(new ItemStack(item, 1, e.getIndex()));
        }
    }


    @Override
    public BlockState3 getStateFromMeta(int meta)
    {
        BlockState3 state = getBaseState().withProperty(EAST, Direction.fromIndex(meta & 7));
        BlockState3 newState;
        // For meta 11, 11 & 7 gives direction index 3 and 11 & 8 is nonzero, so the flag is true
        // or NORTH is SOLID.
        if(usesBooleanProperty())newState = state.withProperty(flagProperty, Boolean.valueOf((meta & 8) != 0));

        else newState = state.withProperty(NORTH, ((meta & 8) == 0 ? Material.NONE : Material.SOLID));
        return newState;
    }


    // The low three bits hold the direction index, bit 8 holds the flag.
    @Override
    public int getMetaFromState(BlockState3 state)
    {
        int i = 0;
        i = i | ((Direction)state.getValue(EAST)).getIndex();
        if(usesBooleanProperty()) {
            if(((Boolean)state.getValue(flagProperty)).booleanValue()) i |= 8;
        }
        else if(state.getValue(NORTH) == Material.SOLID) i |= 8;
        return i;
    }

    @Override
    protected Binding createBlockState()
    {
        if(usesBooleanProperty()){
            return new Binding(this, flagProperty, EAST);
        }
        return new Binding(this, NORTH, EAST);
    }

    @Override
    public int getFacingIndex(BlockState3 state)
    {
        return ((Direction)state.getValue(EAST)).getIndex();
    }

    @Override
    public ConfigFlags getAxis(BlockState3 state)
    {
        return ((Direction)state.getValue(EAST)).getAxis();
    }
}
