// Stand-in for the game's command listener that the command base tells of each command's feedback.
package GalvaLix;

public interface ArgumentCache {
    void sendCommandFeedbackAt(CommandSender sender, ProfileContainer command, int flags, String format, Object... args);

    default void notifyListener(CommandSender sender, ProfileContainer command, int flags, String format, Object... args) {
        sendCommandFeedbackAt(sender, command, flags, format, args);
    }
}
