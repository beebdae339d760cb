/*
 * Option that passes its position straight to OptionBase and returns a constant label and key,
 * each built by StringDecryptor on every call.
 */
package GalvaLix;

class LabelledOption extends OptionBase {
   LabelledOption(String posSide, float posX, float displayY) {
      super(posSide, posX, displayY);
   }

   @Override
   public String getLabel() {
      return StringDecryptor.decrypt("", 1783482295);
   }

   @Override
   public String getKey() {
      return StringDecryptor.decrypt("", 842563990);
   }
}
