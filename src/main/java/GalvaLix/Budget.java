/*
 * Counts usage against a fixed capacity and throws once the running total exceeds it. onElapsed,
 * accountBits and use all end in spend, the first directly and the other two through onElapsed.
 */
package GalvaLix;

public class Budget {
    public static final Budget EMPTY = new EmptyTickEvent(0L);
    private final long capacity;
    private long used;

    public Budget(long capacity) {
        this.capacity = capacity;
    }

    public void spend(long amount) {
        // Integer division by 8 drops the remainder on each call, so 20 adds 2 and 7 adds nothing.
        this.used += amount / 8L;
        if (this.used > this.capacity) {
            throw new RuntimeException(new StringBuilder(StringDecryptor.decrypt("", 1352060082)).append(this.used).append(StringDecryptor.decrypt("", -345491207)).append(this.capacity).toString());
        }
    }

    // What the tag readers call: the unlimited quota (EmptyTickEvent) counts nothing.
    public void onElapsed(long bits) {
        spend(bits);
    }

    public void accountBits(long bits) {
        onElapsed(bits);
    }

    public void use(long bits) {
        onElapsed(bits);
    }
}
