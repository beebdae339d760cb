// Stand-in for the game's server handler of one player's play connection: sends packets, ends the connection.
package GalvaLix;

public class PlayerConnection implements EntryVisitor {
    // The player's client answered (a resource-pack status, ...): the server needs nothing of it.
    @Override
    public void handleEvent(Packet packet) {
    }

    @Override
    public void accept(Packet packet) {
    }

    // The connection ended: the player leaves.
    @Override
    public void accept(AbstractPair reason) {
        leave();
    }

    public void printChatMessage(Packet packet) {
        post(packet);
    }

    private final AutoWalkModule player;

    public PlayerConnection(AutoWalkModule player) {
        this.player = player;
    }

    public void post(Packet packet) {
        if (player.connection != null) {
            player.connection.sendPacket(packet);
        }
    }

    // Disconnects the player with the given reason.
    public void register(String reason) {
        if (player.connection != null) {
            player.connection.sendPacket(new ErrorWrapper(new TextNode(reason)));
            player.connection.send(new TextNode(reason));
        }
        leave();
    }

    private void leave() {
        MinecraftServer.ready().getPlayerList().players.remove(player);
        // the statistics the player counted are kept in the player's file
        if (player.statsFile != null && !player.statsFile.entries.isEmpty()) {
            player.statsFile.save();
        }
    }

    public void unregister(String reason) {
        register(reason);
    }
}
