/*
 * Holds a key and a value and produces its text from a cached extra string. When a game is ready
 * and in progress and extra passes FormatUtils.isValid, getText looks the value up through the
 * first slot's node index. It then rewrites extra from the index of the matching entry, or to a
 * fixed string when there is no entry. In every other case the stored extra is returned as it is.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;
import app.core.data.GalvaLix.CommandTable;

import java.util.List;

public class TextComponent2 extends AbstractMessage {
   private final String key;
   private final String value;
   /**
    * This decoded constant is only a starting value, because setExtra and getText both replace it.
    */
   private String extra = StringCipher.decode("", 803308388);


   public TextComponent2(String key, String value) {
      this.key = key;
      this.value = value;
   }

   public String getKey() {
      return this.key;
   }

   public String getValue() {
      return this.value;
   }

   public void setExtra(String extra) {
      this.extra = extra;
   }

   @Override
   public String getText() {
      MinecraftServer client = MinecraftServer.ready();
      // All three checks must pass for a refresh, so outside a game getText keeps returning the
      // last cached text.
      if(client != null && client.isInGame() && FormatUtils.isValid(this.extra)) {
         CommandTable index = client.getSlot(0).getNodeIndex();
         EntityTarget node = index.getNode(this.value);
         // getOrCreateEntry is reached only after hasEntry confirms the entry exists, so this path
         // never asks it to create one.
         if(index.hasEntry(this.key, node)) {
            PartSequence entry = index.getOrCreateEntry(this.key, node);
            this.setExtra(String.format(StringCipher.decode("", -1344264604), new Object[]{Integer.valueOf(entry.getIndex())}));
         } else {
            this.extra = StringCipher.decode("", 186692025);
         }
      }

      return this.extra;
   }

   @Override
   public TextComponent2 copy() {
      // The copy carries over the cached extra and a copied style, and each sibling is copied in
      // order.
      TextComponent2 copy = new TextComponent2(this.key, this.value);
      copy.setExtra(this.extra);
      copy.setStyle(this.getStyle().copy());

      for(TextComponent sibling : (List<TextComponent>)this.getSiblings()) {
         copy.concat(sibling.copy());
      }

      return copy;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TextComponent2)) {
         return false;
      } else {
         TextComponent2 component = (TextComponent2)other;
         // Equality compares only key and value before deferring to super.equals, so a differing
         // cached extra does not affect the result.
         return !this.key.equals(component.key)?false:(!this.value.equals(component.value)?false:super.equals(other));
      }
   }

   @Override
   public String toString() {
      return new StringBuilder(StringCipher.decode("", -1524836459)).append(this.key).append('\'')
            .append(StringCipher.decode("", 572359056)).append(this.value).append('\'')
            .append(StringCipher.decode("", -1570604621)).append(this.siblings)
            .append(StringCipher.decode("", -978805835)).append(this.getStyle()).append('}')
            .toString();
   }
}
