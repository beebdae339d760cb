/*
 * Binds a ModelDefinition to an integer index for the KeyedValue interface.
 */
package GalvaLix;

public class SlotRef implements KeyedValue {

    private final int                    index;
    private final ModelDefinition        slot;


    SlotRef (ModelDefinition slot, int slot_index) {
	this.slot = slot;
	this.index = slot_index;
    }


    @Override
    public int getIndex () {
	return this.index;
    }


    @Override
    public ModelDefinition getValue () {
	// Builds a new ModelDefinition from the stored one on each call, so callers get a distinct
	// object.
	return new ModelDefinition(this.slot);
    }

}
