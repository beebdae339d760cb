/*
 * Builds a chat message naming a target and a source entity, choosing between a base key and an
 * item-suffixed key. getParent returns the inherited entity, while findParent returns the
 * delegate.
 */
package GalvaLix;

import GalvaLix.chat.ChatComponent;
import app.core.chat.GalvaLix.ChatMessage3;

public class NamedValue extends FlaggedNode {

	   private Entity3 delegate;

	   public NamedValue(String ClassService, Entity3 BooleanHolder, Entity3 delegate) {
	      super(ClassService, BooleanHolder);
	      this.delegate = delegate;
	   }

	   @Override
	   public Entity3 getParent() {
	      return ClassService;
	   }

	   @Override
	   public Entity3 findParent() {
	      return this.delegate;
	   }

	   @Override
	   public ChatComponent resolve(Entity2 target) {
	      // With no delegate, the source name falls back to the inherited ClassService entity.
	      ChatComponent sourceName = this.delegate == null ? this.ClassService.getDisplayName() : this.delegate.getDisplayName();
	      // Only an Entity5 delegate can supply a held item. Otherwise heldItem stays null and the
	      // base key is used.
	      ItemStack heldItem = this.delegate instanceof Entity5 ? ((Entity5)this.delegate).getHeldItem() : null;
	      // The base key is a fixed prefix plus the string form of BooleanHolder, and key appends
	      // a fixed suffix to it.
	      String baseKey = StringDecryptor.decrypt("", 871274254) + this.BooleanHolder;
	      String key = baseKey + StringDecryptor.decrypt("", -123620947);

	      // the item-specific key is used only when the held item qualifies and the key is known
	      return heldItem != null && heldItem.isActive() && MessageCache.contains(key) ? new ChatMessage3(key, target.getDisplayName(), sourceName, heldItem.getDisplayComponent()) : new ChatMessage3(baseKey, target.getDisplayName(), sourceName);
	   }

}
