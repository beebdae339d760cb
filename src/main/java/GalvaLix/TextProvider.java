/*
 * A command whose execute sets attempts to true on every non-null World in the server's entries2
 * array, skipping worlds that already have it set.
 */
package GalvaLix;

public class TextProvider extends ArgumentParser2 {

   @Override
   public String getName() {
      return StringDecryptor.decrypt("",
            1455205757);
   }

   @Override
   public String getUsage(CommandSender sender) {
      return StringDecryptor.decrypt("",
            -1720676354);
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws CommandException2 {
      MinecraftServer loader = MinecraftServer.ready();
      // Records whether at least one world was switched. If none was, for example because every
      // world already had attempts set or the array holds only nulls, the command ends in a
      // CommandException2 instead of sending feedback.
      boolean changed = false;
      for (int index = 0; index < loader.entries2.length; ++index) {
         if (loader.entries2[index] != null) {
            World module = loader.entries2[index];
            if (!module.attempts) {
               module.attempts = true;
               changed = true;
            }
         }
      }

      if (changed) {
         sendCommandFeedback(sender, this, StringDecryptor.decrypt("",
                  1959658391));
         return;
      }

      throw new CommandException2(StringDecryptor.decrypt("",
            -164186556));
   }
}
