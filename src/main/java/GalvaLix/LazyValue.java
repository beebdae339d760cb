/*
 * Computes a value on the first request and caches it for all later calls.
 */
package GalvaLix;

/**
 * Wrapper class to compute data lazily
 */
public abstract class LazyValue {
    private Object cachedValue;

    private boolean initialized = false;

    public Object getValue() {
        if (!initialized) {
            // The flag is set first, so a null result is cached too and is not recomputed.
            initialized = true;
            cachedValue = computeValue();
        }
        return cachedValue;
    }

    protected abstract Object computeValue();
}
