/*
 * Implements a server command that attaches or clears a named tracked value on either a block's
 * tile entity or an entity. `invoke` first reads a mode word in `args[0]`, which fixes where the
 * target and action words sit. It then resolves a `Chat2` by name and a `ModuleHandler`, and
 * writes through `ModuleHandler.setSlot`. In block mode it finally flags the tile entity as
 * changed. `query` supplies tab-completion by argument count, using the same positional layout as
 * `invoke`.
 */
package GalvaLix;

import app.core.main.GalvaLix.ModuleHandler;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each message and keyword is fetched through `StringDecryptor.decrypt` with an integer key;
 * comparisons depend on those returned strings.
 */
public class ArgumentCommand extends ArgumentParser2 {

    @Override
    public String getProfiles() {
        return StringDecryptor.decrypt("", 704426237);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getProfile(CommandSender sender) {
        return StringDecryptor.decrypt("", -145080098);
    }

    @Override
    public void invoke(CommandSender sender, String[] args) throws CommandException2 {
        // 1 when a block position is targeted, 0 when an entity is targeted
        int grand2;
        // The mode word is required before any other argument can be located.
        if (args.length < 1) {
            throw new FormattedException(StringDecryptor.decrypt("", 751565562));
        }
        if (args[0].equals(StringDecryptor.decrypt("", -1436806246))) {
            grand2 = 0;
        } else if (args[0].equals(StringDecryptor.decrypt("", -2063199438))) {
            grand2 = 1;
        } else {
            throw new FormattedException(StringDecryptor.decrypt("", -271887070));
        }
        // `n3` keeps the mode after `n4` starts moving, and it selects block or entity handling
        // later.
        int n3 = grand2;
        int n4;
        // Block mode takes the position in `args[1..3]` and the action in `args[4]`; entity mode
        // takes the target in `args[1]` and the action in `args[2]`.
        if (grand2 != 0) {
            if (args.length < 5) {
                throw new FormattedException(StringDecryptor.decrypt("", -1912376450));
            }
            n4 = 4;
        } else {
            if (args.length < 3) {
                throw new FormattedException(StringDecryptor.decrypt("", -676352562));
            }
            n4 = 2;
        }
        // The post-increment leaves `n4` pointing at the argument after the action: 5 in block
        // mode, 3 in entity mode.
        String action2 = args[n4++];
        if ((StringDecryptor.decrypt("", 929586814).equals(action2))) {
            // This action needs three more arguments: 5+3=8 in block mode, 3+3=6 in entity mode.
            // `n4 == 5` identifies block mode, so each mode gets its own usage message.
            if (args.length < n4 + 3) {
                if (n4 == 5) {
                    throw new FormattedException(StringDecryptor.decrypt("", -1176278642));
                }
                throw new FormattedException(StringDecryptor.decrypt("", -1806421890));
            }
        } else if ((StringDecryptor.decrypt("", 970576632).equals(action2))) {
            // This action needs one more argument, so at least 6 in block mode or 4 in entity
            // mode.
            if (args.length < n4 + 1) {
                if (n4 == 5) {
                    throw new FormattedException(StringDecryptor.decrypt("", 258750373));
                }
                throw new FormattedException(StringDecryptor.decrypt("", 461569560));
            }
        } else {
            throw new FormattedException(StringDecryptor.decrypt("", -1406569698));
        }
        // The name after the action must resolve through `Chat2.byName`; a null result aborts
        // before any target is touched.
        Chat2 logger = Chat2.byName(args[n4++]);
        if (logger == null) {
            throw new CommandException2(StringDecryptor.decrypt("", -648058190));
        }
        World world = sender.getWorld();
        ModuleHandler moduleHandler;
        if (n3 != 0) {
            // The block position is parsed from `args[1]` onward, relative to the sender.
            BlockPos blockPos2 = this.parsePosition(sender, args, 1, false);
            AnimationBase animationBase = world.getTileEntity(blockPos2);
            if (animationBase == null) {
                throw new CommandException2(StringDecryptor.decrypt("", 447611077), blockPos2.getX(), blockPos2.getY(), blockPos2.getZ());
            }
            // A tile entity that is neither a `ValueHolder2` nor a `SettingsModule` is rejected,
            // and the error reports its coordinates.
            if (animationBase instanceof ValueHolder2) {
                ValueHolder2 valueHolder = (ValueHolder2)animationBase;
                moduleHandler = valueHolder.getEntries();
            } else {
                if (!(animationBase instanceof SettingsModule)) {
                    throw new CommandException2(StringDecryptor.decrypt("", -1533507591), blockPos2.getX(), blockPos2.getY(), blockPos2.getZ());
                }
                SettingsModule chatLogGui = (SettingsModule)animationBase;
                moduleHandler = chatLogGui.getProfiles();
            }
        } else {
            moduleHandler = this.getEntity(sender, args[1]).getCommandStats();
        }
        // This branch reads the two arguments after the name. In block mode these are `args[6]`
        // and `args[7]`, which the earlier length check of 8 guarantees exist. Empty strings are
        // refused.
        if ((StringDecryptor.decrypt("", 99386333).equals(action2))) {
            String string = args[n4++];
            String string2 = args[n4];
            if (string.length() == 0 || string2.length() == 0) {
                throw new CommandException2(StringDecryptor.decrypt("", -619094651));
            }
            ModuleHandler.setSlot(moduleHandler, logger, string, string2);
            sendCommandFeedback(sender, this, StringDecryptor.decrypt("", -1931284512), new Object[] { logger.getName(), string2, string });
        } else if ((StringDecryptor.decrypt("", -135480677).equals(action2))) {
            // Passing null for both strings clears the entry for this `Chat2`.
            ModuleHandler.setSlot(moduleHandler, logger, null, null);
            sendCommandFeedback(sender, this, StringDecryptor.decrypt("", -1981792589), new Object[] { logger.getName() });
        }
        if (n3 != 0) {
            // The position is parsed again here because `blockPos2` is scoped to the earlier
            // block.
            world.getTileEntity(this.parsePosition(sender, args, 1, false)).markDirty();
        }
    }

    @Override
    public List query(CommandSender sender, String[] args, BlockPos pos) {
        // Completions depend on how many arguments are typed. Each rule below matches one slot in
        // the layout `invoke` expects.
        if (args.length == 1) {
            return getMatchingOptions(args, new String[] { StringDecryptor.decrypt("", 724896991), StringDecryptor.decrypt("", -1202206919) });
        }
        if ((args.length == 2 && args[0].equals(StringDecryptor.decrypt("", 366805132)))) {
            return getMatchingOptions(args, this.getPlayerNames());
        }
        // Arguments 2 to 4 are the coordinate slots in block mode.
        if ((args.length >= 2 && args.length <= 4 && args[0].equals(StringDecryptor.decrypt("", -293142170)))) {
            return this.getPositionSuggestions(args, 1, pos);
        }
        // This is the action slot: the third argument in one mode and the fifth in the other.
        if ((((args.length == 3 && args[0].equals(StringDecryptor.decrypt("", 841964309))) || (args.length == 5 && args[0].equals(StringDecryptor.decrypt("", 2070405279)))))) {
            return getMatchingOptions(args, new String[] { StringDecryptor.decrypt("", -94661733), StringDecryptor.decrypt("", 782966760) });
        }
        if ((((args.length == 4 && args[0].equals(StringDecryptor.decrypt("", 426700049))) || (args.length == 6 && args[0].equals(StringDecryptor.decrypt("", 183324178)))))) {
            return getMatchingOptions(args, Chat2.getProfiles());
        }
        if ((((args.length == 6 && args[0].equals(StringDecryptor.decrypt("", -59018904))) || (args.length == 8 && args[0].equals(StringDecryptor.decrypt("", 204080467)))))) {
            return getMatchingOptionsFrom(args, this.getOnlinePlayerNames());
        }
        // Null is returned when no slot rule matches.
        return null;
    }

    protected String[] getPlayerNames() {
        return MinecraftServer.ready().getNames();
    }

    protected List getOnlinePlayerNames() {
        // Names are gathered from the node index of slot 0 only.
        Collection collection2 = MinecraftServer.ready().getSlot(0).getNodeIndex().getAllNodes();
        ArrayList arrayList = Lists.newArrayList();
        Iterator iterator = collection2.iterator();
        while (iterator.hasNext()) {
            EntityTarget nickname = (EntityTarget)iterator.next();
            // Entries whose category reports read-only are skipped.
            if (nickname.getCategory().isReadOnly()) continue;
            arrayList.add(nickname.getName());
        }
        return arrayList;
    }

    @Override
    public boolean contains(String[] args, int index) {
        // True only for argument index 1 when `args[0]` equals the looked-up keyword.
        return args.length > 0 && args[0].equals(StringDecryptor.decrypt("", -1776192727)) && index == 1;
    }
}
