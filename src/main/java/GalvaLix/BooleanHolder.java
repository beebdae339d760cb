/*
 * Wraps a single mutable boolean so several holders of the same reference can read and change it.
 */
package GalvaLix;

public class BooleanHolder {
    public boolean flag;

    public BooleanHolder(final boolean b) {
        this.flag = b;
    }

    public void setFlag(final boolean flag) {
        this.flag = flag;
    }
}
