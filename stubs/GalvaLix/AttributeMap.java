// Stand-in for the game's attribute map of one entity (the host, not rebuilt): instances made for each registered
// attribute.
package GalvaLix;

import GalvaLix.attribute.SettingValue;

public class AttributeMap extends NodeRegistry {
    protected AttributeContainer createContainer(SettingValue attribute) {
        return new AttributeContainer(attribute);
    }
}
