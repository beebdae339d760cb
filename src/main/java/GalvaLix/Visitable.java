/*
 * Declares a single callback, accept, taking an AbstractPair argument.
 */
package GalvaLix;

public interface Visitable {

    public void accept(AbstractPair reason);
}
