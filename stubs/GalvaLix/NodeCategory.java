// Stand-in for the game's scoreboard objective criteria: its name and whether commands may change its scores.
package GalvaLix;

public class NodeCategory {
    public static final NodeCategory DUMMY = new NodeCategory("dummy", false);
    public static final NodeCategory TRIGGER = new NodeCategory("trigger", false);
    private final String name;
    private final boolean readOnly;

    public NodeCategory(String name, boolean readOnly) {
        this.name = name;
        this.readOnly = readOnly;
    }

    public String getName() {
        return name;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public ResourceType getType() {
        return ResourceType.INTEGER;
    }
}
