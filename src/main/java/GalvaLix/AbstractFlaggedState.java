package GalvaLix;

import java.util.List;
import java.util.Random;

public abstract class AbstractFlaggedState extends GameClient
{
    public static final PropertyBool flagProperty = PropertyBool.create(StringDecryptor.decrypt("", 196971948));
    public static final EntryType EAST = EntryType.create(
            StringDecryptor.decrypt("", 551051479), Direction.class);

    public AbstractFlaggedState()
    {
        super(Blocks.MAP_COLOR);
        Binding b = ChatFilterModule.getDefaultState();
        Binding state;
        if(usesBooleanProperty()) state = b.withProperty(flagProperty, Boolean.valueOf(false));
        else state = b.withProperty(NORTH, Material.NONE);
        setDefaultState(state.withProperty(EAST, Direction.SOUTH));
        setEntry(BaseEntry.ENTRY_0);
    }

    @Override
    public EntityRenderer getDrop(Binding state, Random rand, int fortune)
    {
        return EntityRenderer.get(ConstantHolder.DROP);
    }

    @Override
    public EntityRenderer getDrop(World worldIn, BlockPos pos) {return EntityRenderer.get(ConstantHolder.DROP);}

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
    public Object fromStack(ConfigStore stack) {

        return Direction.fromIndex(stack.getValue() & 7);
    }

    @Override
    public void collectEntries(EntityRenderer item, BaseEntry tab, List collected)
    {
        if(item == EntityRenderer.get(ConstantHolder.TARGET))
        {
            return;
        }
        for(Direction e : Direction.values()) if(e != Direction.NONE)
        {
            collected.add(new ConfigStore(item, 1, e.getIndex()));
        }
    }


    @Override
    public Binding getStateFromMeta(int meta)
    {
        Binding state = getBaseState().withProperty(EAST, Direction.fromIndex(meta & 7));
        Binding newState;
        if(usesBooleanProperty())newState = state.withProperty(flagProperty, Boolean.valueOf((meta & 8) != 0));

        else newState = state.withProperty(NORTH, ((meta & 8) == 0 ? Material.NONE : Material.SOLID));
        return newState;
    }


    // The low three bits hold the direction index, bit 8 holds the flag.
    @Override
    public int getMetaFromState(Binding state)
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
    protected StateContainer createBlockState()
    {
        if(usesBooleanProperty()){
            return new StateContainer(this, flagProperty, EAST);
        }
        return new StateContainer(this, NORTH, EAST);
    }

    @Override
    public int getFacingIndex(Binding state)
    {
        return ((Direction)state.getValue(EAST)).getIndex();
    }

    @Override
    public ConfigFlags getAxis(Binding state)
    {
        return ((Direction)state.getValue(EAST)).getAxis();
    }
}
