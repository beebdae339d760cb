/*
 * Exposes a server command that replies to its sender with a delay value read from a world.
 * canUse, getRequiredPermissionLevel, getUsage and getName supply the command's access rules and
 * text, and execute does the work by picking the player's own world or, for non-player senders,
 * the one the server returns for 0.
 */
package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;

public class ConditionalFilter extends CommandBase {
  @Override
  public boolean canUse(CommandSender sender) {
    // Access is refused only when the server is not yet initialized and the base check also fails;
    // once initialized, every sender passes.
    if (!MinecraftServer.ready().isInitialized() &&
      !super.canUse(sender))
      return false; 
    return true;
  }
  
  @Override
  public String getUsage() {
    return StringDecryptor.decrypt("", 1126282372);
  }
  
  @Override
  public int getRequiredPermissionLevel() {
    return 2;
  }
  
  @Override
  public String getName(CommandSender sender) {
    return StringDecryptor.decrypt("", -1937863529);
  }
  
  @Override
  public void execute(CommandSender sender, String[] args) {
    // Non-player senders, such as a console, fall back to the world the server returns for 0.
    World aim = (sender instanceof PlayerEntity) ? ((PlayerEntity)sender).world : MinecraftServer.ready().getEntity(0);
    sender.sendMessage(new ChatMessage3(StringDecryptor.decrypt("", 1188244974), Long.valueOf(aim.getDelay())));
  }
}
