/*
 * Defines a block whose states each carry one ModeParser variant under the NORTH property, and key
 * names the same property object. Metadata, dropped damage and the creative list all use the
 * variant's getValue, and getStateFromMeta maps a number back through ModeParser.fromIndex, so
 * saved and dropped blocks keep their variant. Flags come from the variant, and drops depend on
 * whether the variant is DEFAULT.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class HackModule extends Block {
    public static final EntryType NORTH;
    public static final EntryType key;

    static {
        // The property name comes from a decrypted string, and key is assigned afterwards so both
        // fields hold the same object.
        NORTH = EntryType.valueOf(StringDecryptor.decrypt("", -2146342268), ModeParser.class);
        key = NORTH;
    }

    public HackModule() {
        super(Blocks.state);
        this.setDefaultState(this.blockState.getBaseState().withProperty(NORTH, ModeParser.DEFAULT));
        this.setSettings(IndexedRegistryEntry.ENTRY_0);
    }

    @Override
    public String getUnlocalizedName() {
        return StringUtil.format(String.valueOf(this.getBaseName()) + StringDecryptor.decrypt("", 76381983) + ModeParser.DEFAULT.getName() + StringDecryptor.decrypt("", -1254493408));
    }

    @Override
    public ConfigFlags getFlags(final BlockState3 state) {
        return ((ModeParser) state.get(HackModule.NORTH)).getFlags();
    }

    @Override
    public EntityRenderer getItemDropped(final BlockState3 state, final Random rand, final int fortune) {
        // Only the DEFAULT variant drops the item looked up by tertiaryValue; every other variant
        // drops the one for secondaryValue.
        return (state.get(HackModule.NORTH) == ModeParser.DEFAULT) ? EntityRenderer.lookup(ConstantHolder.tertiaryValue) : EntityRenderer.lookup(ConstantHolder.secondaryValue);
    }

    @Override
    public int getMetaFromState(final BlockState3 state) {
        return ((ModeParser) state.get(HackModule.NORTH)).getValue();
    }

    @Override
    public void getSubBlocks(final EntityRenderer itemIn, final IndexedRegistryEntry tab, final List list) {
        final ModeParser[] values;
        for (int length = (values = ModeParser.values()).length, i = 0; i < length; ++i) {
            final ModeParser copperType = values[i];
            list.add(new ItemStack(itemIn, 1, copperType.getValue()));
        }
    }

    @Override
    public BlockState3 getStateFromMeta(final int meta) {
        // Reading meta back gives the stored variant only if fromIndex maps each getValue result
        // back to that variant.
        return this.getDefaultState().withProperty(HackModule.NORTH, ModeParser.fromIndex(meta));
    }

    @Override
    public int damageDropped(final BlockState3 state) {
        return ((ModeParser) state.get(HackModule.NORTH)).getValue();
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, HackModule.NORTH);
    }
}
