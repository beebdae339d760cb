/*
 * Supplies a label for one index when called, using a fixed decoded string for indexes 0, 1 and 3
 * and otherwise a decoded prefix followed by the index.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class LabelSupplier2
implements Callable {
    final ParticleManager particleManager;
    private final int index;
    private static final String EMPTY_TEXT = "";

    LabelSupplier2(ParticleManager particleManager, int n) {
        this.particleManager = particleManager;
        this.index = n;
    }

    // Known indexes map to fixed labels; any other index is appended to a generic label.
    @Override
    public String call() {
        if (this.index == 0) {
            return EncodedStrings.decode("", -1990451161);
        }
        if (this.index == 1) {
            return EncodedStrings.decode("", -1824977390);
        }
        if (this.index == 3) {
            return EncodedStrings.decode("", 45263636);
        }
        // Index 2, negatives and any other unlisted value land here; index 7 yields the prefix
        // followed by "7".
        return new StringBuilder(EncodedStrings.decode("", -247225877)).append(this.index).toString();
    }
}
