/*
 * Declares what a command-style handler offers: profile text, entry lists, execution with a sender
 * and string arguments, sender checks, and position-aware queries.
 */
package GalvaLix;

import java.util.List;

public interface ProfileContainer extends Comparable {
    String getProfiles();

    String getProfile(CommandSender commandSender);

    List getEntries();

    void invoke(CommandSender commandSender, String[] strings) throws CommandException2;

    boolean matches2(CommandSender commandSender);

    List query(CommandSender commandSender, String[] strings, BlockPos blockPos);

    boolean contains(String[] strings, int i);
}
