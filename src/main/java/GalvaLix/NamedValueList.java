package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

class NamedValueList extends LabeledEntry {
    protected List entries = Lists.newArrayList();

    public NamedValueList(String name) {
        this.label = name;
    }

    // Collects every child entry into one compound, keyed by its label
    @Override
    public BaseTag getInfo() {
        CompoundTag tag = new CompoundTag();
        for (Object o : this.entries) {
            LabeledEntry entry = (LabeledEntry) o;
            tag.put(entry.label, entry.getInfo());
        }
        return tag;
    }
}
