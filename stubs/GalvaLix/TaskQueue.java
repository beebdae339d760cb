// Stand-in for the game's server status answer to the server-list ping: the player counts and sample.
package GalvaLix;

public class TaskQueue {
    private final ProfileBatch players;

    public TaskQueue(ProfileBatch players) {
        this.players = players;
    }

    public ProfileBatch getPlayerInfo() {
        return players;
    }
}
