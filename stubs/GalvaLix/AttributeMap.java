// Stand-in for the game's attribute map of one entity (the host, not rebuilt): instances made for each registered
// attribute. Attribute names are erased, so they all read alike: an attribute is kept by itself, and its name leads to
// the first one registered under it.
package GalvaLix;

import GalvaLix.attribute.SettingValue;

public class AttributeMap extends NodeRegistry {
    protected AttributeContainer createContainer(SettingValue attribute) {
        return new AttributeContainer(attribute);
    }

    public AttributeContainer register(SettingValue attribute) {
        if (!this.nameLookup.containsKey(attribute.getName())) {
            return super.register(attribute);
        }
        AttributeContainer container = createContainer(attribute);
        this.byLabel.put(attribute, container);
        return container;
    }
}
