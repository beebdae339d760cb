/*
 * Collects text lines with an optional prefix and renders them as one string. Lines go in at the
 * front, so the last line added comes first in the output. Same-package code reaches the private
 * state only through the static addFirst and setPrefix helpers. toString then picks its output
 * from whether a prefix is set and whether any lines exist.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TextLines
{

   private String prefix = null;
   private final List lines = Lists.newArrayList();

   TextLines() {
   }

   private void addFirst(String line) {
      this.lines.add(0, line);
   }

   public String joinLines() {
      return StringUtils.join(this.lines, StringDecoder.decrypt("\u09d0\u00a1", 914024524));
   }

   @Override
   public String toString() {
      // There are four cases. With a prefix and lines, it gives prefix, decoded separator, then
      // the joined lines. With only a prefix, it gives the prefix. With only lines, it gives
      // decoded fixed text plus the joined lines. With neither, it gives other decoded text.
      return this.prefix != null ? (!this.lines.isEmpty() ? (new StringBuilder(String.valueOf(this.prefix))).append(StringDecoder.decrypt("\u21ea", -1712013189)).append(this.joinLines()).toString() : this.prefix) : (!this.lines.isEmpty() ? StringDecoder.decrypt("\u832c\u308c\u2b81\u20fc\u836a\u30b6\u2b98\u20f9\u8324\u30bf\u2b86\u20fb\u8361\u30f0\u2bcf", -1604164939) + this.joinLines() : StringDecoder.decrypt("\u33c9\u8069\u9b64\u9019\u338f\u8053\u9b7d\u901c\u33c1\u805a\u9b63\u901e\u3384\u8015", -1032793520));
   }

   static void addFirst(TextLines textLines, String line) {
      textLines.addFirst(line);
   }

   static void setPrefix(TextLines textLines, String prefix) {
      textLines.prefix = prefix;
   }

}
