package GalvaLix;

class TalentEntry extends BaseEntry {
	TalentEntry(int id, String name) {
		super(id, name);
	}

	@Override
	public ItemType getDisplayItem() {
		return Constants.DISPLAY_ITEM;
	}
}
