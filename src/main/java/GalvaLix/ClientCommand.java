/*
 * Runs a command that is available only while the manager's chat is enabled. It takes a target
 * name and an optional message. The target is used as typed when it matches PATTERN, and is
 * otherwise resolved to a module key through the manager. It then sends a chat entry and reports
 * the modules that a search on that name returns. Tab completion offers module names for the first
 * argument only.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

import java.util.List;
import java.util.regex.Pattern;

public class ClientCommand
        extends ArgumentParser2 {
    /**
     * Compiled once when the class loads; execute tests the whole first argument against it with
     * matches(), not find().
     */
    public static final Pattern PATTERN = Pattern.compile(StringDecryptor.decrypt("",
            1943911793));

    @Override
    public String getName() {
        return StringDecryptor.decrypt("",
                735706094);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public boolean canUse(CommandSender sender) {
        // Both conditions must hold: chat enabled and the parent's own permission check.
        if (MinecraftServer.ready().getManager()
                .getChat()
                .isEnabled()
                && super.canUse(sender)) {
            return true;
        }
        return false;
    }

    @Override
    public String getUsage(CommandSender sender) {
        return StringDecryptor.decrypt("",
                -1353966456);
    }

    @Override
    public void execute(CommandSender sender,
                        String[] args) throws CommandException,
            UsageException {
        // The first argument needs at least two characters, so no arguments or a one-letter target
        // such as "a" gives a UsageException.
        if (args.length >= 1 && args[0].length() > 1) {
            // Arguments from index 1 onward become the message; with a single argument chat stays
            // null and a null text is passed on.
            TextComponent chat = args.length >= 2
                    ? this.getChatComponent(sender, args, 1) : null;
            // A pattern argument is used as is; anything else must name an existing module
            if (PATTERN.matcher(args[0]).matches()) {
                this.sendFeedback(sender, args[0],
                        chat == null ? null : chat.getUnformattedText());
            } else {
                AutoWalkModule module = MinecraftServer.ready().getManager()
                        .getModule(args[0]);
                // An unknown name fails here, before any chat entry is sent.
                if (module == null) {
                    throw new CommandException(StringDecryptor.decrypt("",
                            -714086611));
                }
                this.sendFeedback(sender,
                        module.getKey(),
                        chat == null ? null : chat.getUnformattedText());
            }
        } else {
            throw new UsageException(StringDecryptor.decrypt("",
                    -466920337));
        }
    }

    @Override
    public List query(CommandSender sender,
                      String[] args, BlockPos pos) {
        // Completions apply only while typing the first argument; any later position returns null.
        return args.length == 1
                ? this.getMatchingOptionsFrom(args,
                MinecraftServer.ready()
                        .getModuleNames()) : null;
    }

    protected void sendFeedback(CommandSender sender,
                                String name, String text) {
        ParsedServerEntry chatMessage = new ParsedServerEntry(name,
                null, sender.getName(), null, text);
        MinecraftServer.ready().getManager()
                .getChat()
                .send(chatMessage);
        List list = MinecraftServer.ready().getManager()
                .search(name);
        // The array is sized to the search result, so i fills every slot exactly once.
        String[] names = new String[list.size()];
        int i = 0;
        for (AutoWalkModule module : (List<AutoWalkModule>) list) {
            module.eventBus.register(StringDecryptor.decrypt("",
                    -2083054112));
            names[i++] = module.getName();
        }
        // An empty search reports just the name; otherwise the name is reported together with the
        // joined module names.
        if (list.isEmpty()) {
            this.sendCommandFeedback(sender, this,
                    StringDecryptor.decrypt("",
                            -238240010), new Object[]{name});
        } else {
            this.sendCommandFeedback(sender, this,
                    StringDecryptor.decrypt("",
                            -1154985778), new Object[]{name, this.joinObjects(names)});
        }
    }
}
