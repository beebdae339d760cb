/*
 * Command that looks up a player profile by the name in the first argument and sends a
 * ProfileEntry to the user cache's profile store. The entry records the sender's name and optional
 * text built from the remaining arguments. If a module exists for that name, something is
 * unregistered from its event bus, and then feedback goes to the sender.
 */
package GalvaLix;

import GalvaLix.bans.ProfileEntry;

import com.mojang.authlib.GameProfile;

import java.util.List;

public class PlayerProfileCommand extends ArgumentParser2 {
   @Override
   public String getName() {
      return ApPPowered.get("", -133598770);
   
   }

   @Override
   public int getPriority() {
      return 3;
   
   }

   @Override
   public String getUsage(CommandSender sender) {
      return ApPPowered.get("", 1235576744);
   
   }

   @Override
   public boolean canUse(CommandSender sender) {
      // Both checks must pass: the store must be enabled and the inherited permission check must
      // succeed.
      if (MinecraftServer.ready().getUserCache().getProfileStore().isEnabled() && super.canUse(sender)) return true;
      return false;
   
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws CommandException2 {
      // A missing or empty first argument falls through to the usage exception at the end.
      if (args.length >= 1 && args[0].length() > 0) {
      
         MinecraftServer server = MinecraftServer.ready();
         GameProfile profile = server.getSaveHandler().getProfileByName(args[0]);
         // An unknown name aborts before anything is stored, with the name passed as the message
         // argument.
         if (profile == null) throw new CommandException2(ApPPowered.get("", 2102481541), new Object[] { args[0] });
      
         String s = null;
         // Text is only built when a second argument exists; otherwise the entry gets null in that
         // slot.
         if (args.length >= 2) s = getChatComponent(sender, args, 1).getUnformattedText();
      
         ProfileEntry entry = new ProfileEntry(profile, null, sender.getName(), null, s);
         server.getUserCache().getProfileStore().send(entry);
      
         AutoWalkModule module = server.getUserCache().getModule(args[0]);
         if (module != null) module.eventBus.unregister(ApPPowered.get("", 1675527556));
      
      
         sendCommandFeedback(sender, this, ApPPowered.get("", 1945728738), new Object[] { args[0] });
      
      
      } else throw new FormattedException(ApPPowered.get("", -1255213378));
      
      
   
   }

   @Override
   public List tabComplete(CommandSender sender, String[] args, BlockPos pos) {
      // Names are suggested only when at least one argument is present; otherwise null is
      // returned.
      return args.length >= 1 ? getMatchingOptionsFrom(args, MinecraftServer.ready().getPlayerNames()) : null;
   
   
   }

}
