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
            InvalidNumberException {
        List commands = getSortedNames(sender);
        // seven entries per page
        int pageSize = 7;
        int lastPage = (commands.size() - 1) / 7;
        int offset = 0;
        int page;
        try {
            page = args.length == 0 ? 0
                    : parseInt(args[0], 1, lastPage + 1) - 1;
        } catch (InvalidNumberException e) {
            ChatCommand command = (ChatCommand) getNameMap()
                    .get(args[0]);
            if (command != null) {
                throw new UsageException(command.getUsage(sender));
            }
            if (MathUtils.parseIntOrDefault(args[0],
                    -1) != -1) {
                throw e;
            }
            throw new UnknownCommandException();
        }
        int end = Math.min((page + 1) * 7, commands.size());
        TranslatableText header = new TranslatableText(StringDecoder.decode("",
                479887449), page + 1, lastPage + 1);
        header.getStyle()
                .setColor(TextColor.PRIMARY);
        sender.sendMessage(header);
        for (int index = page * 7; index < end; index++) {
            ChatCommand command = (ChatCommand) commands.get(index);
            TranslatableText entry = new TranslatableText(command.getUsage(sender));
            entry.getStyle()
                    .setClickEvent(new ClickAction(ClickActionType.COMMAND,
                    new StringBuilder(StringDecoder.decode("",
                    -196860672)).append(command.getName())
                    .append(StringDecoder.decode("",
                    1201403330)).toString()));
            sender.sendMessage(entry);
        }
        if (page == 0 && sender instanceof PlayerSender) {
            TranslatableText hint = new TranslatableText(StringDecoder.decode("",
                    -1395807405));
            hint.getStyle()
                    .setColor(TextColor.SECONDARY);
            sender.sendMessage(hint);
        }
    }

    protected List getSortedNames(CommandSender source) {
        List modes = ServerContext.ready().getInstance().getMatches(source);
        Collections.sort(modes);
        return modes;
    }

    protected Map getNameMap() {
        return ServerContext.ready().getInstance().getNames();
    }

    @Override
    public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
        if (args.length != 1)
            return null;
        Set entries = getNameMap().keySet();
        return getMatchingOptions(args,
                (String[]) entries.toArray(new String[entries.size()]));
    }
}
