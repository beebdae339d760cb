/*
 * Dispatches typed commands to registered handlers by their first word, and supplies
 * tab-completion and the list of handlers a sender may use. register fills a name-and-alias map
 * plus a set of distinct handlers; countOf looks the name up in that map, checks the sender with
 * matches2 and runs the handler through runCommand, once per matched entity when an argument is a
 * selector. findAll completes the first word from the same map or hands later words to the
 * handler's query, so both paths see only what register has added.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommandHandler implements BlockDataSource {
    private static final Logger logger = LogManager.getLogger();
    /**
     * Keys are each handler's primary name and every alias it won, so one container can sit under
     * several keys.
     */
    private final Map<String, ProfileContainer> commands = Maps.newHashMap();
    /**
     * Holds each registered container once, so listing usable commands does not repeat a handler
     * for its aliases.
     */
    private final Set<ProfileContainer> commandSet = Sets.newHashSet();

    @Override
    public int countOf(CommandSender sender, String input) {
        input = input.trim();
        // Only the first character is removed when the input starts with the decoded prefix.
        if (input.startsWith(StringDecoder.decrypt("", 1831478122))) {
            input = input.substring(1);
        }
        String[] args = input.split(StringDecoder.decrypt("", -1126296793));
        String name = args[0];
        args = withoutFirst(args);
        ProfileContainer command = this.commands.get(name);
        // findArgIndex returns -1 for a null command, so calling it before the null check below is
        // harmless.
        int selectorIndex = this.findArgIndex(command, args);
        int successCount = 0;
        MessageTemplate message;
        if (command == null) {
            message = new MessageTemplate(StringDecoder.decrypt("", -718658056));
            message.getStyle().setColor(ChatBadges.ERROR);
            sender.sendMessage(message);
        } else if (command.matches2(sender)) {
            if (selectorIndex > -1) {
                // Run the command once for every entity the selector argument matches
                List entities = ComponentUtil.findMatching(sender, args[selectorIndex], Entity.class);
                String selector = args[selectorIndex];
                // Reports the number of targets before any run, so a selector matching three
                // entities reports 3 even if some runs fail.
                sender.sendFeedback(Chat2.COMMAND_RESULT, entities.size());
                Iterator iterator = entities.iterator();

                while(iterator.hasNext()) {
                    Entity entity = (Entity)iterator.next();
                    args[selectorIndex] = entity.getUniqueId().toString();
                    if (this.runCommand(sender, args, command, input)) {
                        ++successCount;
                    }
                }

                args[selectorIndex] = selector;
            } else {
                sender.sendFeedback(Chat2.COMMAND_RESULT, 1);
                if (this.runCommand(sender, args, command, input)) {
                    ++successCount;
                }
            }
        } else {
            message = new MessageTemplate(StringDecoder.decrypt("", -1176083823));
            message.getStyle().setColor(ChatBadges.ERROR);
            sender.sendMessage(message);
        }

        // Stays zero when the name is unknown or the sender is refused.
        sender.sendFeedback(Chat2.COMMAND_SUCCESS, successCount);
        return successCount;
    }

    /**
     * Returns true only when invoke finishes without throwing; each failure is reported to the
     * sender in red and counted as no success by countOf.
     */
    protected boolean runCommand(CommandSender sender, String[] args, ProfileContainer command, String input) {
        try {
            command.invoke(sender, args);
            return true;
        } catch (FormattedException formattedException) {
            MessageTemplate message = new MessageTemplate(StringDecoder.decrypt("", 546949414), new MessageTemplate(formattedException.getMessage(), formattedException.getDetails()));
            message.getStyle().setColor(ChatBadges.ERROR);
            sender.sendMessage(message);
        } catch (CommandException2 commandException) {
            MessageTemplate message = new MessageTemplate(commandException.getMessage(), commandException.getDetails());
            message.getStyle().setColor(ChatBadges.ERROR);
            sender.sendMessage(message);
        } catch (Throwable throwable) {
            MessageTemplate message = new MessageTemplate(StringDecoder.decrypt("", -176062669));
            message.getStyle().setColor(ChatBadges.ERROR);
            sender.sendMessage(message);
            // Unexpected throwables are also logged with the raw input, since the sender only gets
            // a generic message.
            logger.warn(new StringBuilder(StringDecoder.decrypt("", 1527202082)).append(input).append(StringDecoder.decrypt("", 178617251)).toString());
        }

        return false;
    }

    public ProfileContainer register(ProfileContainer command) {
        // The primary name always overwrites whatever was stored under it, including another
        // handler's alias.
        this.commands.put(command.getProfiles(), command);
        this.commandSet.add(command);
        Iterator iterator = command.getEntries().iterator();

        while(iterator.hasNext()) {
            String alias = (String)iterator.next();
            ProfileContainer existing = this.commands.get(alias);
            // An alias never replaces a command registered under that exact name
            if (existing != null && existing.getProfiles().equals(alias)) {
                continue;
            }

            this.commands.put(alias, command);
        }

        // Returns the argument itself, letting callers register and keep the handler in one
        // expression.
        return command;
    }

    /**
     * Needs a non-empty array; for an empty one the size becomes -1 and array creation throws.
     */
    private static String[] withoutFirst(String[] array) {
        String[] rest = new String[array.length - 1];
        System.arraycopy(array, 1, rest, 0, array.length - 1);
        return rest;
    }

    @Override
    public List findAll(CommandSender sender, String input, BlockPos pos) {
        // The -1 limit keeps trailing empty strings, so input ending in a separator gives an extra
        // empty argument and completion moves past the name.
        String[] args = input.split(StringDecoder.decrypt("", -1958553942), -1);
        String name = args[0];
        List matches;
        if (args.length == 1) {
            matches = Lists.newArrayList();
            Iterator iterator = this.commands.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                // Aliases are keys too, so they are offered alongside primary names when the
                // sender passes matches2.
                if (ArgumentParser2.startsWithIgnoreCase(name, (String)entry.getKey()) && ((ProfileContainer)entry.getValue()).matches2(sender)) {
                    matches.add((String)entry.getKey());
                }
            }

            return matches;
        }

        if (args.length > 1) {
            ProfileContainer command = this.commands.get(name);
            if (command != null && command.matches2(sender)) {
                return command.query(sender, withoutFirst(args), pos);
            }
        }

        // Null, not an empty list, when the named command is unknown or refused.
        return null;
    }

    @Override
    public List findAll(CommandSender sender) {
        List usable = Lists.newArrayList();
        Iterator iterator = this.commandSet.iterator();

        while(iterator.hasNext()) {
            ProfileContainer command = (ProfileContainer)iterator.next();
            if (command.matches2(sender)) {
                usable.add(command);
            }
        }

        return usable;
    }

    @Override
    public Map asMap() {
        // Hands out the live map, so changes by a caller affect dispatch.
        return this.commands;
    }

    private int findArgIndex(ProfileContainer command, String[] args) {
        if (command == null) {
            return -1;
        } else {
            for(int index = 0; index < args.length; ++index) {
                // Only the first qualifying argument is treated as the selector; later selectors
                // are passed through unchanged.
                if (command.contains(args, index) && ComponentUtil.isSelector(args[index])) {
                    return index;
                }
            }

            return -1;
        }
    }
}
