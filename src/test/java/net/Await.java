package net;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

// Ticks both ends of a local connection until the condition holds, or fails after a while.
final class Await {
    private Await() {
    }

    static void await(BooleanSupplier condition, Runnable tick) throws InterruptedException {
        // At most 2000 rounds of 25 ms, about 50 seconds, before the final check.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            tick.run();
            Thread.sleep(25);
        }
        // Checked once more, so a condition met during the last round still passes.
        assertTrue(condition.getAsBoolean());
    }
}
