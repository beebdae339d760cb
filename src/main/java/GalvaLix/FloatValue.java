/*
 * Holds one float set at construction and never changed afterwards.
 */
package GalvaLix;

public class FloatValue {

    private float value;

    public FloatValue(float val) {
        this.value = val;
    }

    public float getValue() {
        return this.value;
    }
}
