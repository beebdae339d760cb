/*
 * Forwards each PacketListener callback to the handler of the wrapped ChildNode, drops the Holder
 * argument and passes only the numeric values on.
 */
package GalvaLix;

class DelegatingHandler implements PacketListener {
    /**
     * getHandler() is called again on every callback rather than stored here, so each forward
     * reaches whatever handler the node returns at that moment.
     */
    final ChildNode target;

    DelegatingHandler(ChildNode target) {
        this.target = target;
    }

    @Override
    public void applyScale(Holder holder, double value) {
        // The Holder argument is ignored here and in every other forward.
        this.target.getHandler().applyScale(value);
    }

    @Override
    public void applyRange(Holder holder, double value, double other, long ticks) {
        this.target.getHandler().applyRange(value, other, ticks);
    }

    @Override
    public void applyPair(Holder holder, double value, double other) {
        this.target.getHandler().applyPair(value, other);
    }

    @Override
    public void applyIndex(Holder holder, int index) {
        this.target.getHandler().applyIndex(index);
    }

    @Override
    public void applyCount(Holder holder, int index) {
        this.target.getHandler().applyCount(index);
    }

    @Override
    public void applyAmount(Holder holder, double value) {
        this.target.getHandler().applyAmount(value);
    }

    @Override
    public void applyValue(Holder holder, double value) {
        this.target.getHandler().applyValue(value);
    }
}
