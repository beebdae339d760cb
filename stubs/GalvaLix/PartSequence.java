// Stand-in for the game's scoreboard score: one name's points on one objective.
package GalvaLix;

import app.core.data.GalvaLix.CommandTable;

import java.util.Comparator;

public class PartSequence {
    public static final Comparator<PartSequence> COMPARATOR = (a, b) -> Integer.compare(a.points, b.points);
    private final EntityTarget objective;
    private final String name;
    private int points;

    public PartSequence(CommandTable scoreboard, EntityTarget objective, String name) {
        this.objective = objective;
        this.name = name;
    }

    public int getIndex() {
        return points;
    }

    public int getValue() {
        return points;
    }

    /**
     * The game tells its scoreboard of each change; this stub only stores the points.
     */
    public void setIndex(int points) {
        this.points = points;
    }

    public String getName() {
        return name;
    }

    private boolean locked;

    public void advance(int amount) {
        points += amount;
    }

    // Whether the score is locked against the trigger command until a command unlocks it.
    public boolean isVisible() {
        return locked;
    }

    public void setVisible(boolean locked) {
        this.locked = locked;
    }

    public String getBoxName() {
        return name;
    }

    public EntityTarget getBody() {
        return objective;
    }
}
