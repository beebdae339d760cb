/*
 * Lets a sender list, read or change entries of the hotkey map held by holder 0 of the ready
 * server. With no arguments it prints every key; with one it prints the entry as text and then as
 * an integer, and fails if the key is absent. With two or more it joins the remaining arguments
 * into a value, checks Minecraft-typed entries against two allowed values, stores it, and then
 * lets updateModules notify modules. Tab completion suggests keys first, then the two values for
 * Minecraft-typed entries.
 */
package GalvaLix;

import client.core.base.GalvaLix.HotkeyMap;

import java.util.Arrays;
import java.util.List;

public class CommandHandler3 extends ArgumentParser2 {
    @Override
    public String getProfiles() {
        return StringDecryptor.decrypt("",
                313675355);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getUsage(final CommandSender sender) {
        return StringDecryptor.decrypt("",
                -2082948109);
    }

    @Override
    public void execute(final CommandSender sender, final String[] args) throws CommandException2 {
        final HotkeyMap hotkeys = this.getHotkeyMap();
        // Name and value are computed before the switch, so missing arguments fall back to
        // decrypted defaults; value joins every argument from index 1 on, so for args a, b, c the
        // name is a and the value is built from b and c.
        final String name = (args.length > 0) ? args[0] : StringDecryptor.decrypt("",
                1043079985);
        final String value = (args.length > 1) ? joinWords(args, 1) : StringDecryptor.decrypt("",
                -722206068);
        switch (args.length) {
            case 0: {
                sender.sendMessage(new TextNode(joinObjects(hotkeys.keys())));
                break;
            }
            case 1: {
                // Unknown names throw here, so get below only ever sees an existing key.
                if (!hotkeys.contains(name)) {
                    throw new CommandException2(StringDecryptor.decrypt("",
                            1160351973), name);
                }
                final String resolved = hotkeys.get(name);
                sender.sendMessage(new TextNode(name).withText(StringDecryptor.decrypt("",
                        1218787805)).withText(resolved));
                // The same entry is sent a second time, read through getInt and tagged as a query
                // result.
                sender.sendMessage(Chat2.QUERY_RESULT, hotkeys.getInt(name));
                break;
            }
            default: {
                // A Minecraft-typed entry accepts only two decrypted values; anything else throws
                // before the map is changed.
                if (hotkeys.matches(name, ValueType.Minecraft) && (!StringDecryptor.decrypt("",
                        -357494990).equals(value) && !StringDecryptor.decrypt("",
                        1131479715).equals(value))) {
                    throw new CommandException2(StringDecryptor.decrypt("",
                            -1852618166), value);
                }
                hotkeys.set(name, value);
                // Runs after set, so isEnabled inside updateModules sees the new value.
                updateModules(hotkeys, name);
                sendCommandFeedback(sender, this, StringDecryptor.decrypt("",
                        363912588));
                break;
            }
        }
    }

    /**
     * Does nothing unless the name equals one decrypted constant.
     */
    public static void updateModules(final HotkeyMap hotkeys, final String name) {
        if (StringDecryptor.decrypt("",
                2119581703).equals(name)) {
            // the status code sent to every module depends on whether the entry is active
            final byte code = (byte) (hotkeys.isEnabled(name) ? 22 : 23);
            // The unchecked cast assumes the module list holds AutoWalkModule instances; each
            // module gets its own PlayerUpdate on its own event bus.
            for (final AutoWalkModule module : (List<AutoWalkModule>) MinecraftServer.ready().getModuleManager().getModules()) {
                module.eventBus.post(new PlayerUpdate(module, code));
            }
        }
    }

    @Override
    public List getTabCompletions(final CommandSender sender, final String[] args, final BlockPos pos) {
        if (args.length == 1) {
            return getMatchingOptionsFrom(args, Arrays.asList(this.getHotkeyMap().keys()));
        }
        if (args.length == 2 && this.getHotkeyMap().matches(args[0], ValueType.Minecraft)) {
            return getMatchingOptions(args, new String[]{StringDecryptor.decrypt("",
                    -763925575), StringDecryptor.decrypt("",
                    -1070401472)});
        }
        // Any other argument count, or a second argument for a non-Minecraft entry, yields null.
        return null;
    }

    /**
     * Looks the map up again on every call instead of caching it.
     */
    private HotkeyMap getHotkeyMap() {
        return MinecraftServer.ready().getHolder(0).getHotkeys();
    }
}
