package GalvaLix;

import client.core.modules.GalvaLix.Module;
import java.util.Comparator;

// Orders modules by the measured width of their shown text, widest first.
class ValueComparator implements Comparator {
      final HudRenderer renderer;

      ValueComparator(HudRenderer renderer) {
         this.renderer = renderer;
      }

      public int compareModules(Module2 WeightLeft, Module2 WeightRight) {
         return ModuleRegistry3.getFont().getWidth(((Boolean)ModuleRegistry3.displayOption.getValue()).booleanValue() ? WeightRight.getDisplayText() : WeightRight.getName()) - ModuleRegistry3.getFont().getWidth(((Boolean)ModuleRegistry3.displayOption.getValue()).booleanValue() ? WeightLeft.getDisplayText() : WeightLeft.getName());
      }

      @Override
      public int compare(Object first, Object second) {
         return this.compareModules((Module2)first, (Module2)second);
      }
   }
