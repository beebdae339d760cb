/*
 * Registry entry keyed by id and name whose category is always the shared display item.
 */
package GalvaLix;

class TalentEntry extends IndexedRegistryEntry {
	TalentEntry(int id, String name) {
		super(id, name);
	}

	@Override
	public Item getCategory() {
		return Constants.DISPLAY_ITEM;
	}
}
