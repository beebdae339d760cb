/*
 * Keeps attribute containers registered per label, reachable both by the label object and by its
 * name, and records for each label which registered labels sit below it on an inverse chain.
 * Subclasses decide how a container is built through createContainer, which register calls once
 * per new name. The attach methods then route modifiers from a name-keyed multimap to the matching
 * containers.
 */
package GalvaLix;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Map;

import GalvaLix.attribute.SettingValue;

public abstract class NodeRegistry {
    protected final Map byLabel = Maps.newHashMap();
    protected final Map nameLookup = new LookupMap();
    /**
     * Maps each label to every registered label whose inverse chain passes through it; one key can
     * collect several labels.
     */
    protected final Multimap inverseMap = HashMultimap.create();

    public AttributeContainer get(SettingValue label) {
        return (AttributeContainer)this.byLabel.get(label);
    }

    public AttributeContainer get(String name) {
        return (AttributeContainer)this.nameLookup.get(name);
    }

    public AttributeContainer register(SettingValue label) {
        // Names must be unique: a second label with an already-registered name is rejected before
        // any map or container changes.
        if (this.nameLookup.containsKey(label.getName())) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", -926574338));
        }
        AttributeContainer container = this.createContainer(label);
        this.nameLookup.put(label.getName(), container);
        this.byLabel.put(label, container);
        // Record this label under every label along its inverse chain
        SettingValue inverse = label.getInverse();
        while (inverse != null) {
            this.inverseMap.put(inverse, label);
            inverse = inverse.getInverse();
        }
        return container;
    }

    protected abstract AttributeContainer createContainer(SettingValue label);

    public Collection values() {
        return this.nameLookup.values();
    }

    public void onRemove(AttributeContainer container) {
    }

    public void attach(Multimap metadata) {
        for (Map.Entry entry : (Collection<Map.Entry>) (Collection) metadata.entries()) {
            AttributeContainer container = this.get((String)entry.getKey());
            // Names with no registered container are skipped silently rather than failing.
            if (container == null) continue;
            container.addModifier((AttributeModifier)entry.getValue());
        }
    }

    public void attachAll(Multimap metadata) {
        for (Map.Entry entry : (Collection<Map.Entry>) (Collection) metadata.entries()) {
            AttributeContainer container = this.get((String)entry.getKey());
            if (container == null) continue;
            container.addModifier((AttributeModifier)entry.getValue());
            container.putModifier((AttributeModifier)entry.getValue());
        }
    }
}
