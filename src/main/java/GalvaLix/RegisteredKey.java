package GalvaLix;

public class RegisteredKey extends Key {
   public RegisteredKey(String name, DefaultEntry defaultEntry,
      ConfigEntry configEntry) {
      super(name, defaultEntry, configEntry);
   }

   public RegisteredKey(String name, DefaultEntry defaultEntry) {
      super(name, defaultEntry);
   }

   @Override
   public Key register() {
      super.register();
      EntryRegistry.entries.add(this);
      return this;
   }
}
