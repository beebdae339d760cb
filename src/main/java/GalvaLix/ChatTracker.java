package GalvaLix;

import app.client.core.GalvaLix.FriendCommand;

import java.util.ArrayList;
import java.util.Arrays;

// The cheat client's chat handler: its commands, and which of them a line the player sends runs.
public class ChatTracker {

    public final ArrayList<NameHolder> commands = new ArrayList<>();

    public ChatTracker() {
        commands.add(new FriendCommand(new String[0]));
        commands.add(new ArgumentJoiner(new String[0]));
        commands.add(new TextReplaceCommand(new String[0]));
    }

    // Runs the first command whose name or alias is the line's first word; false when none is.
    public boolean handle(String line) {
        String[] args = line.split(" ", -1);
        for (NameHolder command : commands) {
            if (args[0].equalsIgnoreCase(command.getName()) || Arrays.asList(command.getNames()).contains(args[0])) {
                command.execute(args);
                return true;
            }
        }
        return false;
    }
}
