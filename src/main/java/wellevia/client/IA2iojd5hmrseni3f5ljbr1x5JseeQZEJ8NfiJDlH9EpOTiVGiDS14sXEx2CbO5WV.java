/*
 * Represents a two-state option that is parsed from a text line and checked against lines through
 * two regular expressions. The static factory matches a line against the first pattern and builds
 * an instance from its groups, or returns null. The instance methods turn the current or a given
 * value into display strings, using tPcz3x… to read the value as a boolean. The inherited Kz2PWf…
 * result is used to recognise lines that belong to this option.
 */
package wellevia.client;

import GalvaLix.CompareUtils;
import GalvaLix.KeyRegistry;
import GalvaLix.StringDecryptor;
import GalvaLix.ConfigLoader3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IA2iojd5hmrseni3f5ljbr1x5JseeQZEJ8NfiJDlH9EpOTiVGiDS14sXEx2CbO5WV extends WFm1ISy6dZUKLox4LkGMhpSCHIShF3CY94serEAlfQCaa0d5xsLrRiKtWLnRFdxXI {
   // Fields
   private static final Pattern lt6HNKjfoPbYyNb1H7CjD00xOPil1ueKfUlyHpTcNBVw1pYs7gBEmwUSE2ruh9DgC = Pattern.compile(StringDecryptor.decrypt("", 817660871));
   private static final Pattern KFJmyGx9tdFeFDakV3Hwj1sbjKIrZynkhr9LlkZpWvvqnVjEcHJQiU3HgbIrxU6PC = Pattern.compile(StringDecryptor.decrypt("", 147643118));


   // Constructors
   public IA2iojd5hmrseni3f5ljbr1x5JseeQZEJ8NfiJDlH9EpOTiVGiDS14sXEx2CbO5WV(String name, String originalName, String defaultValue, String description) {
      // The superclass always gets the same two-element array as the possible values, and
      // defaultValue is passed in two argument positions.
      super(name, originalName, defaultValue, new String[]{StringDecryptor.decrypt("", 430970383), StringDecryptor.decrypt("", -525710385)}, defaultValue, description);
   }

   // Methods
   @Override
   public String Bun1bInBkcjZWDmsGDPhHW57228Kf3fEwxcbFwwSt9v3WTN2iHpHU8Df8UrA7CwH() {
      // The current value picks one of two constant prefix and suffix pairs, and the Kz2PWf…
      // result is placed between them.
      return tPcz3xF5OMa73Wq2noPHfUsvYiII2h4ZBpe4ZalgadO34bWlOv3n0MoyTYvt80t3(this.lt6HNKjfoPbYyNb1H7CjD00xOPil1ueKfUlyHpTcNBVw1pYs7gBEmwUSE2ruh9DgC())?new StringBuilder(StringDecryptor.decrypt("", -767919292)).append(this.Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ()).append(StringDecryptor.decrypt("", 1412698506)).toString():new StringBuilder(StringDecryptor.decrypt("", 995388190)).append(this.Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ()).append(StringDecryptor.decrypt("", -584429582)).toString();
   }

   @Override
   public String lt6HNKjfoPbYyNb1H7CjD00xOPil1ueKfUlyHpTcNBVw1pYs7gBEmwUSE2ruh9DgC(String value) {
      // A value that reads as true gives ConfigLoader3's prefix, and anything else gives its
      // suffix.
      return tPcz3xF5OMa73Wq2noPHfUsvYiII2h4ZBpe4ZalgadO34bWlOv3n0MoyTYvt80t3(value)?ConfigLoader3.getPrefix():ConfigLoader3.getSuffix();
   }

   @Override
   public String KFJmyGx9tdFeFDakV3Hwj1sbjKIrZynkhr9LlkZpWvvqnVjEcHJQiU3HgbIrxU6PC(String value) {
      return tPcz3xF5OMa73Wq2noPHfUsvYiII2h4ZBpe4ZalgadO34bWlOv3n0MoyTYvt80t3(value)?StringDecryptor.decrypt("", -5489024):StringDecryptor.decrypt("", -911107507);
   }

   // Builds an option from a matching source line; returns null when the line does not define one
   public static WFm1ISy6dZUKLox4LkGMhpSCHIShF3CY94serEAlfQCaa0d5xsLrRiKtWLnRFdxXI Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ(String line, String optionsfile) {
      Matcher m = lt6HNKjfoPbYyNb1H7CjD00xOPil1ueKfUlyHpTcNBVw1pYs7gBEmwUSE2ruh9DgC.matcher(line);
      if(!m.matches()) {
         return null;
      } else {
         String name = m.group(1);
         String originalName = m.group(2);
         String values = m.group(3);
         // A match whose second group is null or empty still yields null.
         if(originalName != null && originalName.length() > 0) {
            // The option is enabled unless the first group equals the constant string.
            boolean enabled = !CompareUtils.isEqual(name, StringDecryptor.decrypt("", -1695792722));
            String description = KeyRegistry.lookupOrDefault(optionsfile, StringDecryptor.decrypt("", -1365840888));
            return new IA2iojd5hmrseni3f5ljbr1x5JseeQZEJ8NfiJDlH9EpOTiVGiDS14sXEx2CbO5WV(originalName, values, String.valueOf(enabled), description);
         } else {
            return null;
         }
      }
   }

   @Override
   public boolean FEWrA7wdqs0l5LGcuLKKABIk64mgDFTcPjUaznceyuaTxvgIbB1kXpTRp3KH8jYNu(String value) {
      Matcher m = lt6HNKjfoPbYyNb1H7CjD00xOPil1ueKfUlyHpTcNBVw1pYs7gBEmwUSE2ruh9DgC.matcher(value);
      // Group 2 is tested with String.matches, so the Kz2PWf… result is read as a regular
      // expression, not as literal text.
      return !m.matches()?false:m.group(2).matches(this.Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ());
   }

   @Override
   public boolean pMbmQKbPYnRWvdkfXoQNWJ0glfllx3hq7dA379FJJbz5WhO06ecxJgHlqlBKUwIUd() {
      return true;
   }

   @Override
   public boolean wv6XL6RVCuEQbXOnJt6jG5xDYwakS2WLlzuADb2oQaA9StFfdl2aMcdG8uZfuSLKv(String value) {
      Matcher m = KFJmyGx9tdFeFDakV3Hwj1sbjKIrZynkhr9LlkZpWvvqnVjEcHJQiU3HgbIrxU6PC.matcher(value);
      // Unlike the check above, this compares group 2 to the Kz2PWf… result literally with equals.
      return m.matches() && m.group(2).equals(this.Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ())?true:false;
   }

   public static boolean tPcz3xF5OMa73Wq2noPHfUsvYiII2h4ZBpe4ZalgadO34bWlOv3n0MoyTYvt80t3(String value) {
      // Boolean.valueOf is true only for "true" in any letter case, so "TRUE" gives true, while
      // "yes", "1" or null give false.
      return Boolean.valueOf(value).booleanValue();
   }
}
