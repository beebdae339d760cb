/*
 * Holds a numeric setting with fixed bounds. The constructor rejects inverted bounds or a starting
 * value outside them. Later values are passed through scale, which hands them to MathHelper.clamp
 * with those bounds. The description is optional, set fluently, and is null until set.
 */
package client.core.base.GalvaLix;

import GalvaLix.MathHelper;
import GalvaLix.StringDecoder;
import GalvaLix.attribute.Setting;
import GalvaLix.attribute.SettingValue;

public class DoubleSetting
        extends Setting {
   private final double min;
   private final double max;
   private String description;

   public DoubleSetting(SettingValue owner, String name, double value, double min, double max) {
       super(owner, name, value);
      this.min = min;
      this.max = max;
      // The bounds are checked before the value, so inverted bounds are reported first. Equal
      // bounds are allowed, and then only that exact value passes.
      if (min > max) {
         throw new IllegalArgumentException(StringDecoder.decode("", -1143505601));
      } else if (value < min) {
         throw new IllegalArgumentException(StringDecoder.decode("", 2008128430));
      } else if (value > max) {
         throw new IllegalArgumentException(StringDecoder.decode("", -1459174));
      }
   }

   /**
    * Returns this so the call can be chained onto the constructor.
    */
   public DoubleSetting setDescription(String description) {
      this.description = description;
      return this;
   }

   public String getDescription() {
      return this.description;
   }

   @Override
   public double scale(double value) {
      return MathHelper.clamp(value, this.min, this.max);
   }
}
