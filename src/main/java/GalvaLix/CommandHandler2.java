/*
 * Handles a chat command that changes a per-module entry on a trigger-category node, plus its tab
 * completion. execute resolves the sender to an AutoWalkModule, looks up args[0] in the node table
 * of server slot 0, and requires an existing, non-visible entry for that module's name. args[1]
 * selects setting or advancing the entry by the integer in args[2], and the entry is then marked
 * visible. query offers trigger node names for the first argument and two fixed mode words for the
 * second.
 */
package GalvaLix;

import app.core.data.GalvaLix.CommandTable;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

public class CommandHandler2 extends ArgumentParser2 {

    @Override
    public String getName() {
        return StringDecryptor.decrypt("", -1095491055);
    }

    @Override
    public int getPermissionLevel() {
        return 0;
    }

    @Override
    public String getUsage(CommandSender ChatSender) {
        return StringDecryptor.decrypt("", 1969665444);
    }

    @Override
    public void execute(CommandSender ChatSender, String[] args) throws CommandException2 {
        // Fewer than three arguments fail with a usage-style error before any lookup is done.
        if (args.length < 3) {
            throw new FormattedException(StringDecryptor.decrypt("", 365079519));
        } else {
            AutoWalkModule module;
            // A sender that is not itself an AutoWalkModule is accepted only if its entity is one;
            // otherwise the command fails.
            if (ChatSender instanceof AutoWalkModule) {
                module = (AutoWalkModule)ChatSender;
            } else {
                Entity Transition = ChatSender.getEntity();
                if (!(Transition instanceof AutoWalkModule)) {
                    throw new CommandException2(StringDecryptor.decrypt("", 1537770394));
                }

                module = (AutoWalkModule)Transition;
            }

            CommandTable nodeIndex = MinecraftServer.ready().getSlot(0).getNodeIndex();
            EntityTarget binding = nodeIndex.getNode(args[0]);
            if (binding != null && binding.getCategory() == NodeCategory.TRIGGER) {
                // The number is parsed before the entry checks, so bad numeric input fails even
                // when the node or entry checks would also fail.
                int index = parseInt(args[2]);
                if (!nodeIndex.hasEntry(module.getName(), binding)) {
                    throw new CommandException2(StringDecryptor.decrypt("", 112475873), new Object[]{args[0]});
                } else {
                    PartSequence part = nodeIndex.getOrCreateEntry(module.getName(), binding);
                    // Marking the entry visible below makes every later run on the same entry fail
                    // here until the flag is cleared elsewhere.
                    if (part.isVisible()) {
                        throw new CommandException2(StringDecryptor.decrypt("", -1455893268), new Object[]{args[0]});
                    } else {
                        // Any value of args[1] other than the two accepted words is rejected,
                        // leaving the entry unchanged.
                        if (StringDecryptor.decrypt("", 992904746).equals(args[1])) {
                            part.setIndex(index);
                        } else {
                            if (!StringDecryptor.decrypt("", 1298024044).equals(args[1])) {
                                throw new CommandException2(StringDecryptor.decrypt("", 1624721730), new Object[]{args[1]});
                            }

                            part.advance(index);
                        }

                        part.setVisible(true);
                        // Success feedback is sent only when the module's game mode is CREATIVE;
                        // other modes change the entry silently.
                        if (module.gameMode == ConstantsHolderB.CREATIVE) {
                            sendCommandFeedback(ChatSender, this, StringDecryptor.decrypt("", 957261670), new Object[]{args[0], args[1], args[2]});
                        }

                    }
                }
            } else {
                throw new CommandException2(StringDecryptor.decrypt("", 781066417), new Object[]{args[0]});
            }
        }
    }

    @Override
    public List query(CommandSender ChatSender, String[] args, BlockPos pos) {
        if (args.length == 1) {
            CommandTable nodeIndex = MinecraftServer.ready().getSlot(0).getNodeIndex();
            List list = Lists.newArrayList();

            for (EntityTarget binding : (Collection<EntityTarget>) nodeIndex.getAllNodes()) {
                if (binding.getCategory() == NodeCategory.TRIGGER) {
                    list.add(binding.getName());
                }
            }

            return getMatchingOptions(args, (String[])list.toArray(new String[list.size()]));
        } else {
            // Beyond the second argument no completions are offered, and null is returned.
            return args.length == 2 ? getMatchingOptions(args, new String[]{StringDecryptor.decrypt("", -1367128119), StringDecryptor.decrypt("", 847111795)}) : null;
        }
    }
}
