/*
 * Collects the command objects into one registry and, once built, hands itself to ArgumentParser2
 * as its cache. When the ready server's fileWatcher() returns true, fifteen more commands are
 * registered; otherwise only CommandDescriptor is added. sendCommandFeedbackAt builds one prefixed
 * message and sends it to other player modules, then possibly echoes it to the client and, without
 * the prefix, back to the sender.
 */
package GalvaLix;

import client.core.main.GalvaLix.RegionCopyCommand;

import java.util.List;

public class ModuleRegistry6 extends CommandHandler implements ArgumentCache
{
    public ModuleRegistry6()
    {
        this.register(new ExtraCommand1());
        this.register(new PlayerCommand());
        this.register(new ExtraCommand2());
        this.register(new ExecuteCommand());
        this.register(new ExtraCommand3());
        this.register(new ExtraCommand4());
        this.register(new ExtraCommand5());
        this.register(new ExtraCommand6());
        this.register(new ExtraCommand7());
        this.register(new SoundCommand());
        this.register(new KeyBindCommand());
        this.register(new ArgumentCommand());
        this.register(new ExtraCommand8());
        this.register(new ChatCommand3());
        this.register(new ToggleCommand());
        this.register(new ServerCommand());
        this.register(new ConditionalFilter());
        this.register(new CommandCompleter());
        this.register(new FrameProfilerCommand());
        this.register(new CommandRunner());
        this.register(new CommandHandler6());
        this.register(new ExtraCommand9());
        this.register(new ChatCommand4());
        this.register(new CommandHandler3());
        this.register(new TargetCommand2());
        this.register(new RegionCommand());
        this.register(new SpreadCommand());
        this.register(new MoveCommand());
        this.register(new ModuleCommand());
        this.register(new SetBlockCommand());
        this.register(new CommandHandler2());
        this.register(new TargetCommand());
        this.register(new ClientCommand4());
        this.register(new ExtraCommand11());
        this.register(new CommandFill());
        this.register(new CloneCommand());
        this.register(new RegionCopyCommand());
        this.register(new ExtraCommand12());
        this.register(new ExtraCommand13());
        this.register(new ClientCommand3());
        this.register(new PositionCommand());
        this.register(new ExtraCommand14());
        this.register(new ExtraCommand15());

        if (MinecraftServer.ready().fileWatcher())
        {
            this.register(new ProfileLookupCommand());
            this.register(new ExtraCommand16());
            this.register(new TextHandler());
            this.register(new CommandHandler4());
            this.register(new TextProvider());
            this.register(new ExtraCommand17());
            this.register(new ClientCommand());
            this.register(new AddressCommand());
            this.register(new PlayerProfileCommand());
            this.register(new CommandModule());
            this.register(new ExtraCommand18());
            this.register(new ChatCommand());
            this.register(new ChatCommand5());
            this.register(new ClientCommand2());
            this.register(new CommandHandler5());
        }
        else
        {
            this.register(new CommandDescriptor());
        }

        // This runs after every register call, so the parser is given the registry only once the
        // chosen set of commands is in place.
        ArgumentParser2.setCache(this);
    }

    @Override
    public void sendCommandFeedbackAt(CommandSender sender, ProfileContainer container, int flags, String format, Object...
            parts)
    {
        // This only gates the broadcast to other modules; the client echo and the reply to the
        // sender below still run when the sender cannot use the command.
        boolean enabled = true;
        MinecraftServer client = MinecraftServer.ready();

        if (!sender.canUse())
        {
            enabled = false;
        }

        // The outer template takes a decrypted format string, the sender's prefix and an inner
        // template of the caller's format and parts; only the outer one carries the badge colour
        // and style defaults.
        MessageTemplate message = new MessageTemplate(StringDecryptor.decrypt("", 28290737),
                sender.getPrefix(), new MessageTemplate(format, parts));
        message.getStyle().setColor(ChatBadges.DEFAULT_BADGE);
        message.getStyle().setConfigDefaultsEnabled(true);

        if (enabled)
        {
            for (AutoWalkModule module : client.getPlayerList().getModules())
            {
                // The container check tests only the sender, not the module, so when it fails,
                // every module is skipped.
                if (module == sender || !client.getPlayerList().containsProfile(module.getGameProfile()) ||
                        !container.matches2(sender))
                {
                    continue;
                }

                boolean a = sender instanceof MinecraftServer && MinecraftServer.ready().chunkLoader();
                boolean b = sender instanceof AbstractChatModule && MinecraftServer.ready().loginHandler();

                // A server sender reaches modules only when chunkLoader() is true, and a
                // chat-module sender only when loginHandler() is true; any other sender always
                // does. For example, a chat-module sender with loginHandler() false makes a, b and
                // the last test all false, so nothing is sent.
                if (a || b || !(sender instanceof AbstractChatModule || sender instanceof MinecraftServer))
                {
                    module.send(message);
                }
            }
        }

        // The client receives the prefixed copy only when it is not itself the sender and a
        // setting looked up by a decrypted name is enabled.
        if (sender != client && client.entries2[0].limit().isEnabled(
                StringDecryptor.decrypt("", 260148340)))
        {
            client.send(message);
        }

        boolean val = client.entries2[0].limit().isEnabled(
                StringDecryptor.decrypt("", -1420220443));

        // A chat-module sender's own enabled state replaces the setting read just above.
        if (sender instanceof AbstractChatModule)
        {
            val = ((AbstractChatModule) sender).isEnabled();
        }

        // Bit 1 of the flags keeps the feedback from the sender itself, unless the sender is the client
        if ((flags & 1) == 0 && val || sender instanceof MinecraftServer)
        {
            // Because && binds tighter than ||, a server sender always gets this reply whatever
            // the flags; the reply is the inner template, without prefix or badge style.
            sender.send(new MessageTemplate(format, parts));
        }
    }
}
