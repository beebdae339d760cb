/*
 * Lists the commands returned for the sender, sorted, seven per page. A numeric argument picks the
 * page. An argument that is not a valid page is looked up as a command name and answered with that
 * command's usage, or it raises a range or unknown-command error. Each listed entry carries a
 * click event that runs a command built around the entry's own name. Tab completion offers every
 * name in the server's command map for the first argument.
 */
package GalvaLix;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A command that lists the available commands page by page.
 */
public class CommandCompleter
        extends AbstractCommand {
    @Override
    public String getName() {
        return StringDecoder.decode("",
                588849342);
    }

    @Override
    public int getPermissionLevel() {
        return 0;
    }

    @Override
    public String getUsage(CommandSender sender) {
        return StringDecoder.decode("",
                265077283);
    }

    @Override
    public List getAliases() {
        return Arrays.asList(new String[]{StringDecoder.decode("",
                -1875439487)});
    }

    @Override
    public void execute(CommandSender sender,
            String[] args) throws UnknownCommandException,
            UsageException,
            FormattedException2 {
        // The sorted list drives both the page count and which entries are shown, so it must be
        // fetched before the page argument is checked.
        List commands = getSortedNames(sender);
        // seven entries per page
        int pageSize = 7;
        // This is the zero-based index of the last page. For example, 15 commands give (15-1)/7 =
        // 2, which is three pages. An empty list gives -1/7 = 0, because Java truncates toward
        // zero.
        int lastPage = (commands.size() - 1) / 7;
        int offset = 0;
        int page;
        try {
            // The user enters a one-based page in the range 1..lastPage+1, which is shifted here
            // to zero-based. With no argument the first page is shown.
            page = args.length == 0 ? 0
                    : parseIntRange(args[0], 1, lastPage + 1) - 1;
        } catch (FormattedException2 e) {
            // The argument failed as a page number, so it is tried as a command name. A match
            // reports that command's usage instead of a page error.
            ProfileContainer command = (ProfileContainer) getNameMap()
                    .get(args[0]);
            if (command != null) {
                throw new UsageException(command.getProfile(sender));
            }
            // A numeric argument that was merely out of range rethrows the original error.
            // Non-numeric text, and the literal -1, which is the fallback value, end up as an
            // unknown command.
            if (Utils.parseIntOr(args[0],
                    -1) != -1) {
                throw e;
            }
            throw new UnknownCommandException();
        }
        // The end index is exclusive and clipped to the list size. For example, page index 2 of 15
        // commands runs from 14 to min(21,15)=15, so it shows one entry.
        int end = Math.min((page + 1) * 7, commands.size());
        MessageTemplate header = new MessageTemplate(StringDecoder.decode("",
                479887449), page + 1, lastPage + 1);
        header.getStyle()
                .setColor(TextColor.PRIMARY);
        sender.sendMessage(header);
        for (int index = page * 7; index < end; index++) {
            ProfileContainer command = (ProfileContainer) commands.get(index);
            MessageTemplate entry = new MessageTemplate(command.getProfile(sender));
            entry.getStyle()
                    .setEvent(new ModeEntry(KeyCode.RUN_COMMAND,
                    new StringBuilder(StringDecoder.decode("",
                    -196860672)).append(command.getProfiles())
                    .append(StringDecoder.decode("",
                    1201403330)).toString()));
            sender.sendMessage(entry);
        }
        // The extra line is sent only on the first page and only to player senders.
        if (page == 0 && sender instanceof PlayerEntity) {
            MessageTemplate hint = new MessageTemplate(StringDecoder.decode("",
                    -1395807405));
            hint.getStyle()
                    .setColor(TextColor.SECONDARY);
            sender.sendMessage(hint);
        }
    }

    /**
     * This sorts the returned list in place, so its elements must be mutually comparable.
     */
    protected List getSortedNames(CommandSender source) {
        List modes = MinecraftServer.ready().getInstance().findAll(source);
        Collections.sort(modes);
        return modes;
    }

    protected Map getNameMap() {
        return MinecraftServer.ready().getInstance().asMap();
    }

    @Override
    public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
        // Only the first argument is completed. Any other argument count yields null.
        if (args.length != 1)
            return null;
        Set entries = getNameMap().keySet();
        return getMatchingOptions(args,
                (String[]) entries.toArray(new String[entries.size()]));
    }
}
