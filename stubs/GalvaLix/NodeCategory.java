// Stand-in for the game's scoreboard objective criteria: its name and whether commands may change its scores.
package GalvaLix;

public class NodeCategory {
    // Every criterion by name, as each registers itself.
    public static final java.util.Map<String, NodeCategory> registry = new java.util.HashMap<>(), categories = registry;

    public String getKey() {
        return name;
    }

    public static final NodeCategory DUMMY = new NodeCategory("dummy", false);
    public static final NodeCategory TRIGGER = new NodeCategory("trigger", false);
    private final String name;
    private final boolean readOnly;

    public NodeCategory(String name, boolean readOnly) {
        this.name = name;
        this.readOnly = readOnly;
        registry.put(name, this);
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
