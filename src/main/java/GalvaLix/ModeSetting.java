/*
 * Exposes a block whose state carries one Mode value and converts between that state and integer
 * values in both directions. The constructor sets the starting state to Mode.MIN, getValue and
 * getDefault read the Mode back as its integer, and getOption turns an integer into a state
 * through Mode.fromIndex. collectEntries lists one stack per Mode, and the static fields cache the
 * integers of four named modes.
 */
package GalvaLix;

import java.util.List;

public class ModeSetting extends Block {
   /**
    * Property key whose values are restricted to the Mode enum; every state read and write here
    * goes through it.
    */
   public static final EntryType labelKey = EntryType.fromKey(StringDecryptor.decrypt("", -495506960), Mode.class);
   public static final int minValue;
   public static final int maxValue;
   public static final int defaultValue;
   public static final int stepValue;

   public ModeSetting() {
      super(Material4.NONE);
      this.setRegistry(this.blockState.getBaseState().withProperty(labelKey, Mode.MIN));
      this.setSettings(IndexedRegistryEntry.ENTRY_0);
   }

   @Override
   public int getValue(BlockState3 state) {
      Mode mode = (Mode)state.getSettings(labelKey);
      return mode.getValue();
   }

   @Override
   public void collectEntries(Item item, IndexedRegistryEntry entry, List list) {
      Mode[] modes;
      // Each Mode yields one stack of count 1 whose third argument is that mode's integer, so the
      // list length equals the number of Mode constants.
      int length = (modes = Mode.values()).length;

      for(int index = 0; index < length; ++index) {
         Mode mode = modes[index];
         list.add(new ItemStack(item, 1, mode.getValue()));
      }

   }

   @Override
   public BlockState3 getOption(int index) {
      // Inverse of getValue: the integer picks a Mode via fromIndex and is applied to the root
      // state.
      return this.getRoot().setSettings(labelKey, Mode.fromIndex(index));
   }

   @Override
   public int getDefault(BlockState3 state) {
      Mode mode = (Mode)state.getSettings(labelKey);
      return mode.getValue();
   }

   @Override
   protected Binding createBinding() {
      return new Binding(this, labelKey);
   }

   static {
      // Filled once at class load from the enum, so these constants always match the Mode values.
      minValue = Mode.MIN.getValue();
      maxValue = Mode.MAX.getValue();
      defaultValue = Mode.DEFAULT.getValue();
      stepValue = Mode.STEP.getValue();
   }
}
