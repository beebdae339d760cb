/*
 * Defines a block whose state holds one SettingEnum property under key, with SettingEnum.random
 * set on the base state in the constructor. readValue and getAmount both return the stored enum's
 * amount, getFlags returns its flags, and getValueAt builds a state from SettingEnum.fromIndex.
 * addValuesTo adds one item stack for each enum constant.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import java.util.List;

public class VariantBlock
extends BlockBase {
    public static final EntryType key = EntryType.fromKey(StringDecoder.decrypt("", 560565189), SettingEnum.class);

    public VariantBlock() {
        this.setModuleSetting(this.stateContainer.getBaseState().registerSetting(key, SettingEnum.random));
    }

    @Override
    public int readValue(BlockState3 state) {
        return ((SettingEnum)state.getSetting(key)).getAmount();
    }

    @Override
    public void addValuesTo(EntityRenderer entry, IndexedRegistryEntry group, List list) {
        SettingEnum[] settingEnumArray = SettingEnum.values();
        int n = settingEnumArray.length;
        int n2 = 0;
        while (n2 < n) {
            SettingEnum val = settingEnumArray[n2];
            // Each stack has a count of 1, and the constant's amount is passed as the third
            // argument, so stacks follow the enum's declaration order.
            list.add(new ItemStack(entry, 1, val.getAmount()));
            ++n2;
        }
    }

    @Override
    public ConfigFlags getFlags(BlockState3 state) {
        return ((SettingEnum)state.getSetting(key)).getFlags();
    }

    @Override
    public BlockState3 getValueAt(int n) {
        return this.getRegistry().registerSetting(key, SettingEnum.fromIndex(n));
    }

    @Override
    public int getAmount(BlockState3 state) {
        return ((SettingEnum)state.getSetting(key)).getAmount();
    }

    @Override
    protected BlockStateContainer createContainer() {
        return new BlockStateContainer(this, key);
    }
}
