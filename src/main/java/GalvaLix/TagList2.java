/*
 * Labeled entry that holds child entries and turns them into a ListTag by calling getInfo on each
 * child in list order.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

class TagList2 extends LabeledEntry {
	protected List children = Lists.newArrayList();

	public TagList2(String string) {
		this.label = string;
	}

	@Override
	@SuppressWarnings("unchecked")
	public BaseTag getInfo() {
		ListTag listTag = new ListTag();
		// The unchecked cast fails with ClassCastException at this loop if an element is not a
		// LabeledEntry.
		for (LabeledEntry v : (List<LabeledEntry>) this.children) {
			listTag.add(v.getInfo());
		}

		return listTag;
	}
}
