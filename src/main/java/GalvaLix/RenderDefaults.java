/*
 * Holds default render settings: a FixedBuffer state, a comparison value and a reference value.
 */
package GalvaLix;

class RenderDefaults
{
    public FixedBuffer stateObject;

    public int compareFunc;

    public float refValue;

    private static final String emptyText = "";
    
    RenderDefaults()
    {
        this.stateObject = new FixedBuffer(3008);
        this.compareFunc = 519;
        this.refValue = -1.0F;
    }
}
