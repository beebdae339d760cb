// Stand-in for the game's attribute modifier (the host, not rebuilt): an id, a name, an amount and how it applies
// (0 adds, 1 adds a share of the base, 2 multiplies).
package GalvaLix;

import java.util.UUID;

public class AttributeModifier {
    public UUID getUuid() {
        return getUUID();
    }

    public double getAmount() {
        return getSpeed();
    }

    public int getOperation() {
        return getHealth();
    }

    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;
    private boolean saved = true;

    /**
     * Unchecked here; the game rejects empty names and operations outside 0-2.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public AttributeModifier(UUID id, String name, double amount, float operation) {
        this(id, name, amount, (int) operation);
    }

    public UUID getUUID() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public double getSpeed() {
        return this.amount;
    }

    public int getHealth() {
        return this.operation;
    }

    public AttributeModifier setSaved(boolean saved) {
        this.saved = saved;
        return this;
    }

    public boolean isSaved() {
        return this.saved;
    }
}
