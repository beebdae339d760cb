/*
 * Key subclass whose register call first performs the superclass registration, then adds this key
 * to EntryRegistry.entries and returns it for chaining.
 */
package GalvaLix;

import GalvaLix.stats.EntryRegistry;

public class RegisteredKey extends Key {
   public RegisteredKey(String name, KeyValue defaultEntry,
      Formatter configEntry) {
      super(name, defaultEntry, configEntry);
   }

   public RegisteredKey(String name, KeyValue defaultEntry) {
      super(name, defaultEntry);
   }

   @Override
   public Key register() {
      super.register();
      EntryRegistry.entries.add(this);
      return this;
   }
}
