/*
 * Runs a command that takes a target from the sender or the first argument, plus an optional item,
 * two integers and a tag parsed from the remaining words, and passes them to the target's
 * inventory spawnItem call. The count it returns becomes the command status. Zero raises an error;
 * otherwise a message or command feedback is sent.
 */
package GalvaLix;

import java.util.List;

public class TargetCommand2 extends ArgumentParser2 {
    @Override
    public String getName() {
        return StringDecryptor.decrypt("", -583660906);
    }

    @Override
    public String getUsage(CommandSender sender) {
        return StringDecryptor.decrypt("", -327328978);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException2 {
        // With no arguments the sender itself is the target; otherwise args[0] is looked up.
        AutoWalkModule module = args.length == 0 ? this.asPlayer(sender) : this.findPlayer(sender, args[0]);
        Item item = args.length >= 2 ? this.getEntityReference(sender, args[1]) : null;
        // parseIntMin is given -1 as its minimum, and -1 is also the default when slot or count is
        // absent.
        int slot = args.length >= 3 ? this.parseIntMin(args[2], -1) : -1;
        int count = args.length >= 4 ? this.parseIntMin(args[3], -1) : -1;
        CompoundTag tag = null;
        if (args.length >= 5) {
            try {
                // The words from index 4 onward go through joinWords and are parsed as one tag; a
                // parse failure becomes a CommandException2 carrying the parser's message.
                tag = ArgumentParser.parse(joinWords(args, 4));
            } catch (NbtException e) {
                throw new CommandException2(StringDecryptor.decrypt("", 776254964), e.getMessage());
            }
        }

        // An item argument that resolves to null is an error, while omitting the item argument
        // passes null on to spawnItem.
        if (args.length >= 2 && item == null) {
            throw new CommandException2(StringDecryptor.decrypt("", 1500905241), module.getName());
        } else {
            int result = module.inventory.spawnItem(item, slot, count, tag);
            module.inventoryContainer.createStatusInfo();
            if (!module.capabilities.creative) {
                module.refresh();
            }

            sender.sendStatus(Chat2.COMMAND, result);
            if (result == 0) {
                throw new CommandException2(StringDecryptor.decrypt("", 1556330005), module.getName());
            } else {
                // A count argument of 0 picks the MessageTemplate reply instead of
                // sendCommandFeedback; both carry the target name and result.
                if (count == 0) {
                    sender.send(new MessageTemplate(StringDecryptor.decrypt("", 1605793049), module.getName(), result));
                } else {
                    this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 1460486491), new Object[]{module.getName(), result});
                }

            }
        }
    }

    @Override
    public List getSuggestions(CommandSender sender, String[] args, BlockPos pos) {
        // Position 1 completes from timestampArgs, position 2 from Item.EMPTY.getNames(); other
        // positions return null.
        return args.length == 1 ? this.getMatchingOptionsFrom(args, this.timestampArgs()) : (args.length == 2 ? this.getMatchingOptionsFrom(args, Item.EMPTY.getNames()) : null);
    }

    protected String[] timestampArgs() {
        return MinecraftServer.ready().updateTimestamp();
    }

    @Override
    public boolean contains(String[] args, int index) {
        // Only index 0, the target argument, reports true.
        if (index == 0) {
            return true;
        } else {
            return false;
        }
    }
}
