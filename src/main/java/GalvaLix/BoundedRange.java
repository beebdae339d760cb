/*
 * Narrows the inherited range check so only values above 5 count as within.
 */
package GalvaLix;

class BoundedRange extends TreeEntry {

    BoundedRange(Class c, int min, int max) {
        super(c, min, max);
    }

    @Override
    public boolean isWithin(int value) {
        if (super.isWithin(value) && value > 5) {
            return true;
        }
        return false;
    }
}
