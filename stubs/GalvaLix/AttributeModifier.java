// Stand-in for the game's attribute modifier: an amount and how it is applied (0 adds, 1 and 2 multiply).
package GalvaLix;

import java.util.UUID;

public class AttributeModifier {

    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.amount = amount;
        this.operation = operation;
    }

    public double getAmount() {
        return amount;
    }

    public int getOperation() {
        return operation;
    }
}
