/*
 * Handles a command that takes a player name followed by message words. It resolves the named
 * player and builds one chat component from the remaining words. It then sends that player a
 * template carrying the sender's name and the text, and sends the sender a second template
 * carrying the target's name and the same text. Tab completion offers names from the running
 * server, and only argument index 0 is reported by contains.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

import java.util.Arrays;
import java.util.List;

public class CommandRunner extends CommandBase
{
    @Override
    public List getEntries()
    {
        return Arrays.asList(StringDecoder.decrypt("",
                998274882), StringDecoder.decrypt("",
                854654716));
    }

    @Override
    public String getProfiles()
    {
        return StringDecoder.decrypt("",
                1997784956);
    }

    @Override
    public int getPriority()
    {
        return 0;
    }

    @Override
    public String getProfile(CommandSender sender)
    {
        return StringDecoder.decrypt("",
                1091811213);
    }

    @Override
    public void invoke(CommandSender sender, String[] args)
            throws CommandException, UsageException
    {
        // At least two arguments are needed: the target name in args[0] and one or more message
        // words from args[1] on.
        if (args.length < 2) {
            throw new UsageException(StringDecoder.decrypt("",
                    1642504027));
        }

        // The target is resolved from args[0] before the self-check, so the comparison below is
        // against a resolved entity.
        PlayerEntity target = findPlayer(sender, args[0]);

        // the sender cannot target itself
        if (target == sender) {
            throw new CommandException(StringDecoder.decrypt("",
                    -115128978));
        }

        // The text is built from args index 1 onward, and the last flag is true only when the
        // sender is not a PlayerEntity.
        TextComponent coms = buildChatComponent(sender, args, 1,
                !(sender instanceof PlayerEntity));

        MessageTemplate message = new MessageTemplate(
                StringDecoder.decrypt("",
                        1744885770),
                sender.getName(), coms.getFormattedText());

        // build a message for the sender to see what they are saying
        MessageTemplate senderView = new MessageTemplate(
                StringDecoder.decrypt("",
                        247423431),
                target.getName(), coms.getFormattedText());

        // set chat enabled
        message.getStyle().setConfigDefaultsEnabled(true);

        // Both templates get the same style flag, so the sender's echo matches what the target
        // receives.
        senderView.getStyle().setConfigDefaultsEnabled(true);

        target.sendMessage(message);

        // The sender's echo is sent only after the target's message has been sent.
        sender.sendMessage(senderView);
    }

    @Override
    public List getSuggestions(CommandSender sender,
            String[] cur,
            BlockPos pos)
    {
        // Suggestions are the entries in cur's last word context that match names from the running
        // server instance.
        return getMatchingOptions(cur, MinecraftServer.ready().getNames());
    }

    @Override
    public boolean contains(String[] args, int index)
    {
        // Only the first argument (the player name) makes this return true; every other index
        // returns false.
        if (index == 0) {
            return true;
        }

        return false;
    }
}
