/*
 * Mutable layout defaults: scale 1.0, zero margin on all four sides and priority 0.
 */
package GalvaLix;

class LayoutParams {
    public double scale = 1.0;
    public Margin margin = new Margin(0.0f, 0.0f, 0.0f, 0.0f);
    public int priority = 0;
    private static final String EMPTY_LABEL = "";
}
