// Stand-in for the game's command sender: who runs a command, where, and where its answers go. The commands name
// its members several ways: each name hands on to one body here, and a sender overrides the first name of each.
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

public interface CommandSender {
    String getName();

    boolean canUseCommand(int level, String command);

    default boolean hasPermission(int level, String command) {
        return canUseCommand(level, command);
    }

    default BlockPos getDefaultType() {
        return getPosition();
    }

    // The name as chat shows it; entities of the game may answer with plain text.
    default Object getDisplayName() {
        return new TextNode(getName());
    }

    default Object getPrefix() {
        return getDisplayName();
    }

    default void sendMessage(TextComponent message) {
    }

    default void send(TextComponent message) {
        sendMessage(message);
    }

    // Whether the game rules let command feedback reach this sender.
    default boolean isChatAllowed() {
        return true;
    }

    default boolean canUse() {
        return isChatAllowed();
    }

    default BlockPos getPosition() {
        return new BlockPos(0, 0, 0);
    }

    default Vec34 getPositionVector() {
        return new Vec34(getPosition().getX() + 0.5, getPosition().getY() + 0.5, getPosition().getZ() + 0.5);
    }

    default World getWorld() {
        return null;
    }

    default World getChildren() {
        return getWorld();
    }

    default World getRegistry() {
        return getWorld();
    }

    default Entity getEntity() {
        return null;
    }

    default Entity getSelf() {
        return getEntity();
    }

    // A command's result count of one type (entities, blocks, items, success, query).
    default void onWorldEvent(Chat2 type, int amount) {
    }

    default void setCommandStat(Chat2 type, int amount) {
        onWorldEvent(type, amount);
    }

    default void sendFeedback(Chat2 type, int amount) {
        onWorldEvent(type, amount);
    }

    default void updateCount(Chat2 type, int amount) {
        onWorldEvent(type, amount);
    }

    default void sendMessage(Chat2 type, int amount) {
        onWorldEvent(type, amount);
    }

    default void sendStatus(Chat2 type, int amount) {
        onWorldEvent(type, amount);
    }

    default void checkAccess(Chat2 type, int amount) {
        onWorldEvent(type, amount);
    }

    default void setMode(Chat2 type, int amount) {
        onWorldEvent(type, amount);
    }

    default void logEvent(Chat2 type, int amount) {
        onWorldEvent(type, amount);
    }
}
