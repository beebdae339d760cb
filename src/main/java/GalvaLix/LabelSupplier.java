/*
 * Supplies a text label for an index fixed at construction.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class LabelSupplier implements Callable {
    private static final String EMPTY = "";
    final ParticleManager source;
    private final int index;

    LabelSupplier(final ParticleManager source, final int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public String call() {
        // Indices 0, 1 and 3 each have their own decrypted string; any other index, such as 5,
        // gets one shared decrypted prefix with the index appended.
        return this.index == 0 ? StringDecryptor.decrypt("", 1412085688) : (this.index == 1 ? StringDecryptor.decrypt("", -619595591) : (this.index == 3 ? StringDecryptor.decrypt("", -624132459) : StringDecryptor.decrypt("", -1911148657) + this.index));
    }
}
