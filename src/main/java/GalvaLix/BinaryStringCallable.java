/*
 * Builds a text line showing an int next to its binary digits, as a Callable task that can be
 * handed to an executor.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class BinaryStringCallable implements Callable {

    private final int value;

    BinaryStringCallable(int value) {
        this.value = value;
    }

    @Override
    public String call() {
        // Negative input skips the binary formatting and is wrapped between two fixed strings.
        if (value < 0) {
            return new StringBuilder(StringDecryptor.decrypt("", 104881879)).append(value).append(StringDecryptor.decrypt("", -1944136822)).toString();
        }

        String alignment = String.format(StringDecryptor.decrypt("", 341355813), Integer.toBinaryString(value))
                .replace(StringDecryptor.decrypt("", 194607310), StringDecryptor.decrypt("", 859214235));
        return String.format(StringDecryptor.decrypt("", 657602009), value, alignment);
    }
}
