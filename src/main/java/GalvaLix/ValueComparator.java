/*
 * Serves as a raw Comparator over Module objects for the HUD list. compare casts both arguments
 * and delegates to compareModules, which measures each module's text with the list font.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;
import java.util.Comparator;

// Orders modules by the measured width of their shown text, widest first.
class ValueComparator implements Comparator {
      final HudRenderer renderer;

      ValueComparator(HudRenderer renderer) {
         this.renderer = renderer;
      }

      public int compareModules(Module WeightLeft, Module WeightRight) {
         // Display text is measured when displayOption is true, otherwise the name; right minus
         // left makes widths 40 and 55 give 15, putting the wider first.
         return ArrayListSettings.getFont().getWidth(((Boolean)ArrayListSettings.displayOption.getValue()).booleanValue() ? WeightRight.getDisplayText() : WeightRight.getName()) - ArrayListSettings.getFont().getWidth(((Boolean)ArrayListSettings.displayOption.getValue()).booleanValue() ? WeightLeft.getDisplayText() : WeightLeft.getName());
      }

      @Override
      public int compare(Object first, Object second) {
         // Arguments that are not Modules throw ClassCastException here.
         return this.compareModules((Module)first, (Module)second);
      }
   }
