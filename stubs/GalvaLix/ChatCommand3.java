// Stand-in for a slash command of the game that the first commit does not hold: see HostCommand.
package GalvaLix;

public class ChatCommand3 extends HostCommand {
}
