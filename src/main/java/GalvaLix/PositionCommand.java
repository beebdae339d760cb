/*
 * Reads and changes a shared PositionState through subcommands, chosen by comparing the first
 * argument against fixed keyword strings. invoke checks argument counts, parses values with
 * range-checked helpers from ArgumentParser2, updates the state, and reports the new and old
 * values through sendCommandFeedback. Two branches either set the value at once or pass the old
 * value, the target and a duration to animate. query offers completions for the leading arguments
 * and returns null past them. The class keeps no fields, so each call fetches the state again
 * through getSessionState.
 */
package GalvaLix;

import java.util.List;

public class PositionCommand extends ArgumentParser2
{
    @Override
    public String getProfiles() {
        return StringDecryptor.decrypt("", 190987906);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getProfile(final CommandSender sender) {
        return StringDecryptor.decrypt("", 1570448931);
    }

    @Override
    public void invoke(final CommandSender sender, final String[] args) throws FormattedException, FormattedException2 {
        // An empty array is rejected before args[0] is read, so every branch below can index it.
        if (args.length < 1) {
            throw new FormattedException(StringDecryptor.decrypt("", 694984793));
        }
        // The state is fetched once per call and shared by whichever branch runs.
        final PositionState state = this.getSessionState();
        if (args[0].equals(StringDecryptor.decrypt("", -281777065))) {
            if (args.length != 2 && args.length != 3) {
                throw new FormattedException(StringDecryptor.decrypt("", -979899648));
            }
            final double x = state.getX();
            // The target is limited to the range 1.0 to 6.0E7 by the parse helper's bounds.
            final double target = this.parseDoubleRange(args[1], 1.0, 6.0E7);
            // The optional third argument is scaled by 1000, so "5" becomes 5000 and is shown
            // again as 5 in the feedback. The upper bound 9223372036854775 is Long.MAX_VALUE
            // divided by 1000 and rounded down, so the product cannot overflow a long.
            final long time = (args.length > 2) ? (this.parseLongRange(args[2], 0L, 9223372036854775L) * 1000L) : 0L;
            // A zero duration, from no third argument or an explicit 0, sets the value at once
            // instead of animating.
            if (time > 0L) {
                state.animate(x, target, time);
                // The direction picks one of two feedback messages. Equal values fall to the else
                // branch.
                if (x > target) {
                    this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 1696687822), new Object[] { String.format(StringDecryptor.decrypt("", -616924831), target), String.format(StringDecryptor.decrypt("", 1001716295), x), Long.toString(time / 1000L) });
                }
                else {
                    this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 428773283), new Object[] { String.format(StringDecryptor.decrypt("", 823817335), target), String.format(StringDecryptor.decrypt("", -131024164), x), Long.toString(time / 1000L) });
                }
            }
            else {
                state.setValue(target);
                this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", -1624791042), new Object[] { String.format(StringDecryptor.decrypt("", 741282912), target), String.format(StringDecryptor.decrypt("", 1906468859), x) });
            }
        }
        else if (args[0].equals(StringDecryptor.decrypt("", -1947004222))) {
            if (args.length != 2 && args.length != 3) {
                throw new FormattedException(StringDecryptor.decrypt("", 115210794));
            }
            final double y = state.getY();
            // The argument is an offset from y, bounded so the target stays within 0 to 6.0E7. For
            // example, with y at 100 the offset may run from -100 to 59999900, and "50" gives a
            // target of 150.
            final double target = y + this.parseDoubleRange(args[1], -y, 6.0E7 - y);
            // The duration adds state.getTicks() to the scaled seconds. The animate path is
            // therefore taken whenever that sum is positive, even without a third argument.
            final long time = state.getTicks() + ((args.length > 2) ? (this.parseLongRange(args[2], 0L, 9223372036854775L) * 1000L) : 0L);
            if (time > 0L) {
                state.animate(y, target, time);
                if (y > target) {
                    this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 1174823387), new Object[] { String.format(StringDecryptor.decrypt("", 1890437464), target), String.format(StringDecryptor.decrypt("", 2064436656), y), Long.toString(time / 1000L) });
                }
                else {
                    this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 1169158777), new Object[] { String.format(StringDecryptor.decrypt("", 504871601), target), String.format(StringDecryptor.decrypt("", -520492516), y), Long.toString(time / 1000L) });
                }
            }
            else {
                state.setValue(target);
                this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", -744652612), new Object[] { String.format(StringDecryptor.decrypt("", -1342836294), target), String.format(StringDecryptor.decrypt("", 1676292441), y) });
            }
        }
        else if (args[0].equals(StringDecryptor.decrypt("", 2070636017))) {
            if (args.length != 3) {
                throw new FormattedException(StringDecryptor.decrypt("", -485518031));
            }
            final BlockPos pos = sender.getPosition();
            // Both coordinates are resolved against the centre of the sender's block, which is why
            // 0.5 is added to the integer block position.
            final double x = this.getCoordinate(pos.getX() + 0.5, args[1], true);
            final double z = this.getCoordinate(pos.getZ() + 0.5, args[2], true);
            state.setXZ(x, z);
            this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", -1837258081), x, z);
        }
        else if (args[0].equals(StringDecryptor.decrypt("", -1480919252))) {
            // A nested keyword must follow. A second word that matches neither keyword falls
            // through without changing state or sending feedback.
            if (args.length < 2) {
                throw new FormattedException(StringDecryptor.decrypt("", 2019613187));
            }
            if (args[1].equals(StringDecryptor.decrypt("", 345916137))) {
                if (args.length != 3) {
                    throw new FormattedException(StringDecryptor.decrypt("", 158393055));
                }
                // The value must be at least 0.0. The old distance is read before setDistance so
                // that the feedback can show both values.
                final double d = this.parseDoubleMin(args[2], 0.0);
                final double distance = state.getDistance();
                state.setDistance(d);
                this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 46896195), new Object[] { String.format(StringDecryptor.decrypt("", -1183447617), d), String.format(StringDecryptor.decrypt("", 1414356571), distance) });
            }
            else if (args[1].equals(StringDecryptor.decrypt("", 1640980150))) {
                if (args.length != 3) {
                    throw new FormattedException(StringDecryptor.decrypt("", 1288158797));
                }
                // Same pattern as the distance case: parse with a minimum of 0.0, keep the old
                // rotation, set it, then report both.
                final double d = this.parseDoubleMin(args[2], 0.0);
                final double rotation = state.getRotation();
                state.setRotation(d);
                this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 1754874380), new Object[] { String.format(StringDecryptor.decrypt("", 2119899540), d), String.format(StringDecryptor.decrypt("", -1019606789), rotation) });
            }
        }
        else if (args[0].equals(StringDecryptor.decrypt("", 81152784))) {
            if (args.length < 2) {
                throw new FormattedException(StringDecryptor.decrypt("", 585112305));
            }
            // the length checks below report a missing value
            final int index = (args.length > 2) ? this.parseIntMin(args[2], 0) : 0;
            // index is parsed before args[1] is compared, so a third argument is read whichever
            // keyword follows.
            if (args[1].equals(StringDecryptor.decrypt("", -1838310098))) {
                if (args.length != 3) {
                    throw new FormattedException(StringDecryptor.decrypt("", -2040038629));
                }
                // The previous count is captured before setCount so that the feedback shows the
                // old and new values.
                final int count = state.getCount();
                state.setCount(index);
                this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 1043697295), index, count);
            }
            else if (args[1].equals(StringDecryptor.decrypt("", -507403043))) {
                if (args.length != 3) {
                    throw new FormattedException(StringDecryptor.decrypt("", 2061897722));
                }
                // The previous interval is captured before setInterval for the same reason.
                final int interval = state.getInterval();
                state.setInterval(index);
                this.sendCommandFeedback(sender, this, StringDecryptor.decrypt("", 1280280481), index, interval);
            }
        }
        else {
            // Any first argument that matched no earlier branch and is not this query keyword
            // raises the error here. The query branch changes no state.
            if (!args[0].equals(StringDecryptor.decrypt("", -1854839261))) {
                throw new FormattedException(StringDecryptor.decrypt("", 1032748654));
            }
            final double y = state.getY();
            // The stored result is y rounded to the nearest integer through floor(y + 0.5), so
            // 12.5 gives 13 and 12.4 gives 12.
            sender.setCommandStat(Chat2.QUERY_RESULT, MathHelper.floor(y + 0.5));
            sender.sendMessage(new MessageTemplate(StringDecryptor.decrypt("", -507482834), String.format(StringDecryptor.decrypt("", 938974329), y)));
        }
    }
    
    /**
     * Being protected, this can be overridden to supply a different state. Here it takes the first
     * element of the server's entries2 array.
     */
    protected PositionState getSessionState() {
        return MinecraftServer.ready().entries2[0].spawnAnimals();
    }
    
    @Override
    public List query(final CommandSender sender, final String[] args, final BlockPos pos) {
        // With one argument, six keywords are offered. With two arguments under either of two
        // subcommands, that subcommand's pair of keywords is offered. With two or three arguments
        // under another subcommand, position suggestions start at index 1 from pos. Otherwise the
        // result is null. Matching uses equals, so it is case-sensitive.
        return (args.length == 1) ? this.getMatchingOptions(args, StringDecryptor.decrypt("", 1835925199), StringDecryptor.decrypt("", -1768967033), StringDecryptor.decrypt("", -1362461536), StringDecryptor.decrypt("", 1799330006), StringDecryptor.decrypt("", -1065323613), StringDecryptor.decrypt("", -1298028803)) : ((args.length == 2 && args[0].equals(StringDecryptor.decrypt("", 832307261))) ? this.getMatchingOptions(args, new String[] { StringDecryptor.decrypt("", 886258816), StringDecryptor.decrypt("", -674128824) }) : ((args.length >= 2 && args.length <= 3 && args[0].equals(StringDecryptor.decrypt("", -2113067372))) ? this.getPositionSuggestionsXZ(args, 1, pos) : ((args.length == 2 && args[0].equals(StringDecryptor.decrypt("", 2056208940))) ? this.getMatchingOptions(args, new String[] { StringDecryptor.decrypt("", -1701721816), StringDecryptor.decrypt("", 1627763426) }) : null)));
    }
}
