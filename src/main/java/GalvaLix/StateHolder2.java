/*
 * Abstract base whose subclasses implement renderAt for a TileEntity at given coordinates and
 * reach shared services through the registry stored by setTarget. setTarget has to run before
 * dispatchEntry, getDefaultCategory or getTargetPosition, since each of them dereferences target.
 */
package GalvaLix;

public abstract class StateHolder2 {
    /**
     * A table of resource locations, built once at class load and shared by every subclass.
     */
    protected static final ResourceLocation[] entries = {new ResourceLocation(StringDecryptor.decrypt("", 1858423498)), new ResourceLocation(StringDecryptor.decrypt("", -1120268883)), new ResourceLocation(StringDecryptor.decrypt("", 948459252)), new ResourceLocation(StringDecryptor.decrypt("", -607793805)), new ResourceLocation(StringDecryptor.decrypt("", 1458912322)), new ResourceLocation(StringDecryptor.decrypt("", -2117787300)), new ResourceLocation(StringDecryptor.decrypt("", 1804981552)), new ResourceLocation(StringDecryptor.decrypt("", -2030700769)), new ResourceLocation(StringDecryptor.decrypt("", -801858088)), new ResourceLocation(StringDecryptor.decrypt("", -395396289))};
    protected EntityRendererRegistry target;

    public abstract void renderAt(TileEntity i, double d, double d2, double d3, float f, int i2);

    protected void dispatchEntry(ResourceLocation resourceLocation) {
        PageCache pageCache = this.target.cache;
        // The fetch is skipped when the registry has no page cache, so calling this before a cache
        // exists does nothing.
        if (pageCache != null) {
            pageCache.fetchPage(resourceLocation);
        }
    }

    protected World getDefaultCategory() {
        return this.target.world;
    }

    public void setTarget(EntityRendererRegistry entityRendererRegistry) {
        this.target = entityRendererRegistry;
    }

    public FontRenderer3 getTargetPosition() {
        return this.target.getFontRenderer();
    }

    public boolean isEnabled() {
        return false;
    }
}
