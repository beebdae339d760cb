package GalvaLix;

class BoundedRange extends TypedRange {

    BoundedRange(Class c, int min, int max) {
        super(c, min, max);
    }

    @Override
    public boolean isBelowLimit(int value) {
        // Accepts only values the parent accepts that also exceed 5.
        if (super.isBelowLimit(value) && value > 5) {
            return true;
        }
        return false;
    }
}
