// Stand-in for a slash command of the game that the first commit doesn't hold: named like every command here
// (its name decodes to ""), it is registered and runs, and does nothing.
package GalvaLix;

public class HostCommand extends ArgumentParser2 {
    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getUsage(CommandSender sender) {
        return "";
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
    }
}
