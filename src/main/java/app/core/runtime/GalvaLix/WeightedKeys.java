/*
 * Builds an array of resource keys from one base key and a per-entry count, optionally turns
 * per-key weights into a cumulative table, and later maps a hash to one of those keys. initialize
 * must succeed before pick is called, because it fills keys, cumulative and total, which pick
 * reads. accepts is a separate filter on a model's config and light level.
 */
package app.core.runtime.GalvaLix;

import GalvaLix.*;

public class WeightedKeys {
   private ResourceLocation key = null;
   private int[] counts = null;
   private ResourceLocation[] keys = null;
   private int[] weights = null;
   private AbstractTintSource[] sources = null;
   private Link link = null;
   /**
    * Running weight sums, one per key, built by initialize only when weights are given; total
    * stays 1 until then.
    */
   public int[] cumulative = null;
   public int total = 1;

   public WeightedKeys(
      ResourceLocation key,
      int[] counts,
      int[] weights,
      AbstractTintSource[] sources,
      Link link
   ) {
      this.key = key;
      this.counts = counts;
      this.weights = weights;
      this.sources = sources;
      this.link = link;
   }

   public boolean initialize(String resPath) {
      this.keys = new ResourceLocation[this.counts.length];
      ResourceLocation keyBase = ClassRemapper.stripPrefix(this.key);
      if (keyBase == null) {
         Diagnostics.report(StringCipher.decrypt("", 671058493) + this.key.getPath());
         return false;
      } else {
         // A count of 1 or less reuses the original key; a larger count derives an indexed key
         // from the stripped base. Any failure returns false, leaving keys partly filled.
         for (int i = 0; i < this.keys.length; i++) {
            int count = this.counts[i];
            if (count <= 1) {
               this.keys[i] = this.key;
            } else {
               ResourceLocation newKey = ClassRemapper.withIndex(keyBase, count);
               if (newKey == null) {
                  Diagnostics.report(StringCipher.decrypt("", -1004835164) + this.key.getPath());
                  return false;
               }

               if (!Diagnostics.isValidKey(newKey)) {
                  Diagnostics.report(StringCipher.decrypt("", -1425785147) + newKey.getPath());
                  return false;
               }

               this.keys[i] = newKey;
            }
         }

         if (this.weights != null) {
            // Extra weights beyond the key count are dropped.
            if (this.weights.length > this.keys.length) {
               Diagnostics.report(StringCipher.decrypt("", 165009388) + resPath);
               int[] weightsNew = new int[this.keys.length];
               System.arraycopy(this.weights, 0, weightsNew, 0, weightsNew.length);
               this.weights = weightsNew;
            }

            // Missing weights are filled with the integer average of those given; weights {3,4}
            // for three keys average 3, giving {3,4,3}.
            if (this.weights.length < this.keys.length) {
               Diagnostics.report(StringCipher.decrypt("", 175317115) + resPath);
               int[] weightsNew = new int[this.keys.length];
               System.arraycopy(this.weights, 0, weightsNew, 0, this.weights.length);
               int avgWeight = ArrayUtil.sum(this.weights) / this.weights.length;

               for (int i = this.weights.length; i < weightsNew.length; i++) {
                  weightsNew[i] = avgWeight;
               }

               this.weights = weightsNew;
            }

            // Each slot holds the sum of the weights up to it, so {3,4,3} becomes {3,7,10} with
            // total 10.
            this.cumulative = new int[this.weights.length];
            int sum = 0;

            for (int w = 0; w < this.weights.length; w++) {
               if (this.weights[w] < 0) {
                  Diagnostics.report(StringCipher.decrypt("", 391492323) + this.weights[w]);
                  return false;
               }

               sum += this.weights[w];
               this.cumulative[w] = sum;
            }

            this.total = sum;
            // Total is forced to at least 1, so the modulo in pick cannot divide by zero when
            // every weight is zero.
            if (this.total <= 0) {
               Diagnostics.report(StringCipher.decrypt("", -149391795) + sum);
               this.total = 1;
            }
         }

         return true;
      }
   }

   public boolean accepts(AbstractEntityModel model) {
      if (!ArrayHelper.containsBlock(model.config, this.sources)) {
         return false;
      } else {
         // The light-level test applies only when both link and handler exist; otherwise passing
         // the source check is enough.
         return this.link != null && model.handler != null ? this.link.contains(model.handler.getLightLevel()) : true;
      }
   }

   // weighted choice when weights are set, otherwise plain modulo over the keys
   public ResourceLocation pick(ResourceLocation key, int hash) {
      int index = 0;
      if (this.weights != null) {
         // With total 10, hash 15 reduces to 5, and the first running sum above 5 is 7, so index 1
         // is chosen; if none is greater, index stays 0.
         hash %= this.total;

         for (int i = 0; i < this.cumulative.length; i++) {
            int c = this.cumulative[i];
            if (c > hash) {
               index = i;
               break;
            }
         }
      } else {
         index = hash % this.keys.length;
      }

      return this.keys[index];
   }
}
