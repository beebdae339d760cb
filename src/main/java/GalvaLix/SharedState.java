/*
 * Groups a FixedBuffer and an int counter that callers read and change directly.
 */
package GalvaLix;

class SharedState {
    public FixedBuffer buffer = new FixedBuffer(3553);
    public int counter = 0;
    
    private final static String EMPTY = "";
}
