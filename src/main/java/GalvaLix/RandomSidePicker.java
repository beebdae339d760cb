/*
 * Chooses one of two fixed IndexDouble values at random, each with equal chance.
 */
package GalvaLix;

import client.core.base.GalvaLix.MovementModule;
import java.util.Random;

class RandomSidePicker extends SubCarver {
   final IndexDouble source;

   RandomSidePicker(IndexDouble source, int index, AbstractTintSource tintSource) {
      super(index, tintSource);
      this.source = source;
   }

   @Override
   public MovementModule chooseRandom(Random random) {
      return random.nextBoolean()?IndexDouble.first:IndexDouble.second;
   }
}
