/*
 * Pairs a module with a slot index and the ModuleManager given at construction, storing all three
 * as passed.
 */
package GalvaLix;

/**
* Represents a module slot
*/
class WidgetSlot {
    public AbstractModule state;
    public int index;
    final ModuleManager theme;
    
    public WidgetSlot(ModuleManager manager, int slotIndex, AbstractModule module) {
        this.theme = manager;
        this.index = slotIndex;
        this.state = module;
    }
}
