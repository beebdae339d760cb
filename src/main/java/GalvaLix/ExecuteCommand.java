/*
 * Handles a command that takes one required argument. It resolves that argument against the
 * sender, applies the result to the server, and, when the server reports isSpawningAnimals, also
 * applies it to every module the module manager lists. Feedback goes to the sender only after all
 * of that has run, and it includes the resolved value.
 */
package GalvaLix;

import java.util.List;

public class ExecuteCommand
  extends PlayerCommand
{
  @Override
  public String getProfiles()
  {
    return StringDecoder.decrypt("", 840791105);
  }
  
  @Override
  public String getProfile(CommandSender sender)
  {
    return StringDecoder.decrypt("", -565969860);
  }
  
  @Override
  public void invoke(CommandSender sender, String[] args)
    throws UsageException, FormattedException2
  {
    // An empty argument list fails with a usage error before anything is resolved or applied.
    if (args.length <= 0) {
      throw new UsageException(StringDecoder.decrypt("", 1020871331));
    }
    ConstantsHolderB specific = resolveArgument(sender, args[0]);
    applyTo(specific);
    // The message is built from a decoded prefix followed by specific.getValue().
    sendCommandFeedback(sender, this, StringDecoder.decrypt("", -712597799), new MessageTemplate(new StringBuilder(StringDecoder.decrypt("", 1191038549)).append(specific.getValue()).toString()));
  }
  
  protected void applyTo(ConstantsHolderB specific)
  {
    MinecraftServer server = MinecraftServer.ready();
    server.applyArgument(specific);
    if (server.isSpawningAnimals())
    {
      // The server is looked up again through ready(), not through the local server variable.
      List<AutoWalkModule> modules = MinecraftServer.ready().getModuleManager().getModules();
      for (AutoWalkModule m : modules)
      {
        m.applyArgument(specific);
        // Each module's fall distance is cleared right after the argument is applied to it.
        m.fallDistance = 0.0F;
      }
      return;
    }
  }
}
