// Stand-in for the graphics mod's random mob texture set: the variants of one mob texture, one picked per mob.
package GalvaLix;

import java.util.Properties;

public class ClassMapping {

    private final String name;
    private final ResourceLocation[] variants;

    public ClassMapping(String name, ResourceLocation[] variants) {
        this.name = name;
        this.variants = variants;
    }

    public ClassMapping(Properties properties, String name, ResourceLocation base) {
        this(name, null);
    }

    public boolean matchesName(String path) {
        return name != null;
    }

    public ResourceLocation remap(ResourceLocation location, AbstractEntityModel mob) {
        return variants == null ? location : variants[Math.abs(mob.entityId) % variants.length];
    }
}
