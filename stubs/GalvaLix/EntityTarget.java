// Stand-in for the game's scoreboard objective: its name, display name and criteria.
package GalvaLix;

import app.core.data.GalvaLix.CommandTable;

public class EntityTarget {
    private ResourceType kind = ResourceType.INTEGER;

    public ResourceType getKind() {
        return kind;
    }

    public void setKind(ResourceType kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        setDisplayName(label);
    }

    public String getLabel() {
        return getDisplayName();
    }

    public NodeCategory getOwner() {
        return getCategory();
    }

    private final CommandTable scoreboard;
    private final String name;
    private final NodeCategory category;
    private String displayName;

    public EntityTarget(CommandTable scoreboard, String name, NodeCategory category) {
        this.scoreboard = scoreboard;
        this.name = name;
        this.category = category;
        this.displayName = name;
    }

    public String getName() {
        return name;
    }

    public NodeCategory getCategory() {
        return category;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    // The objective as the objective packet reads it: name, shown name and criteria.
    public String getHeader() {
        return name;
    }

    public String getPayload() {
        return displayName;
    }

    public NodeCategory getEntry() {
        return category;
    }

    public String getValue() {
        return name;
    }

    public CommandTable getClient() {
        return scoreboard;
    }
}
