/*
 * Parses a command that names a particle type and passes its position, orientation, range, count
 * and extra data to the sender's world. Arguments 0 to 7 are required: the type name, x, y and z
 * (resolved against the sender's position), three orientation values and a range. Argument 8 is an
 * optional count and argument 9 an optional flag. query offers tab completions for these same
 * argument positions.
 */
package GalvaLix;

import java.util.List;

public class ToggleCommand extends ArgumentParser2 {

    @Override
    public String getUsage() {
        return StringDecoder.decrypt("", -222492907);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getProfile(CommandSender sender) {
        return StringDecoder.decrypt("", -1278799919);
    }

    @Override
    public void invoke(CommandSender sender, String[] args) throws CommandException2 {
        // With fewer than eight arguments, the command fails before any parsing happens.
        if (args.length < 8) {
            throw new FormattedException(StringDecoder.decrypt("", -1229281014));
        }
        boolean supportedType = false;
        ParticleType type = null;
        // Types marked as prefix match when the name starts with their name, while the others need
        // an exact match; the first hit in values() order wins.
        for (ParticleType argType : ParticleType.values()) {
            if (argType.isPrefix()) {
                if (args[0].startsWith(argType.getName())) {
                    supportedType = true;
                    type = argType;
                    break;
                }
            } else if (args[0].equals(argType.getName())) {
                supportedType = true;
                type = argType;
                break;
            }
        }
        if (!supportedType) {
            throw new CommandException2(StringDecoder.decrypt("", -413550589), args[0]);
        }

        String name = args[0];
        Vec34 playerPos = sender.getPositionVector();
        // Each value is narrowed to float precision before it is widened back into a double.
        double x = (float) getCoordinate(playerPos.x, args[1], true);
        double y = (float) getCoordinate(playerPos.y, args[2], true);
        double z = (float) getCoordinate(playerPos.z, args[3], true);
        double orientationX = (float) parseDouble(args[4]);
        double orientationY = (float) parseDouble(args[5]);
        double orientationZ = (float) parseDouble(args[6]);
        double range = (float) parseDouble(args[7]);
        int count = 0;
        if (args.length > 8) {
            // The count must be 0 or greater, and it stays 0 when omitted.
            count = parseIntMin(args[8], 0);
        }
        boolean yawInRadians = false;
        if (args.length > 9 && StringDecoder.decrypt("", -1365904751).equals(args[9])) {
            yawInRadians = true;
        }

        World world = sender.getWorld();
        // This holds whenever the sender has a non-null world; otherwise nothing is configured and
        // no feedback is sent.
        if (world instanceof World) {
            World configurableWorld = (World) world;

            int data[] = new int[type.getCount()];
            if (type.isPrefix()) {
                // With a split limit of 3, the pieces after the first fill data from index 0. At
                // most two numbers are read, and any later separators remain inside the third
                // piece. A non-numeric piece aborts the command.
                String[] parts = args[0].split(StringDecoder.decrypt("", 384233663), 3);
                for (int i = 1; i < parts.length; i++) {
                    try {
                        int number = Integer.parseInt(parts[i]);
                        data[i - 1] = number;
                    } catch (NumberFormatException e) {
                        throw new CommandException2(StringDecoder.decrypt("", 204141047), args[0]);
                    }
                }
            }
            configurableWorld.configure(type, yawInRadians, x, y, z, count, orientationX, orientationY, orientationZ, range, data);
            // The feedback reports a count of at least 1, even when count is 0.
            sendCommandFeedback(sender, this, StringDecoder.decrypt("", 1154417942), name, Math.max(count, 1));
        }
    }

    @Override
    public List query(CommandSender sender, String[] args, BlockPos blockPos) {
        // Completions follow the argument position: one argument gives type names, two to four
        // give coordinates, and ten gives the two flag options. Every other position returns null.
        if (args.length == 1) {
            return getMatchingOptions(args, ParticleType.getNames());
        } else if (args.length > 1 && args.length <= 4) {
            return getPositionSuggestions(args, 1, blockPos);
        } else if (args.length == 10) {
            return getMatchingOptions(args, new String[]{StringDecoder.decrypt("", 1373843291), StringDecoder.decrypt("", 1914193530)});
        }
        return null;
    }

}
