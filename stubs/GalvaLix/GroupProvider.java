// Stand-in for the game's lazy value: computed on first use, then kept.
package GalvaLix;

public abstract class GroupProvider<T> {
    private T value;
    private boolean computed;

    public synchronized T getValue() {
        if (!computed) {
            computed = true;
            value = computeValue();
        }
        return value;
    }

    protected abstract T computeValue();
}
