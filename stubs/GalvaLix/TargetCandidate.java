// Stand-in for the game's combat entry (the host, not rebuilt): one hit a living entity took, as its combat tracker
// (TargetSelector) keeps it.
package GalvaLix;

import GalvaLix.chat.ChatComponent;

public class TargetCandidate {
    private final Element source;
    private final float damage, fallDistance;
    private final String place;

    /**
     * Drops time and health, which the game's combat entry keeps.
     */
    public TargetCandidate(Element source, int time, float health, float damage, String place, float fallDistance) {
        this.source = source;
        this.damage = damage;
        this.place = place;
        this.fallDistance = fallDistance;
    }

    public Element getElement() {
        return this.source;
    }

    public float getDistance() {
        return this.damage;
    }

    // Whether a living entity dealt the hit, and its name then.
    public boolean isNearby() {
        return this.source.findParent() instanceof Entity5;
    }

    public ChatComponent getComponent() {
        return this.source.findParent() == null ? null : this.source.findParent().getDisplayName();
    }

    public String getLabel() {
        return this.place;
    }

    public float getScore() {
        return this.fallDistance;
    }
}
