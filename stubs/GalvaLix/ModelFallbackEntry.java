// Stand-in for the game's sound list entry that plays another sound event, looked up when it plays.
package GalvaLix;

public class ModelFallbackEntry implements KeyedValue {
    private final ResourceModelLoader loader;
    private final ResourceLocation target;
    private final int weight;

    public ModelFallbackEntry(ResourceModelLoader loader, String domain, ModuleConfig entry) {
        this.loader = loader;
        this.target = new ResourceLocation(domain, entry.getName());
        this.weight = entry.getLevel();
    }

    @Override
    public int getIndex() {
        BakedModel model = loader.getModel(target);
        return model == null ? 0 : model.getIndex();
    }

    @Override
    public Object getValue() {
        BakedModel model = loader.getModel(target);
        return model == null ? ResourceModelLoader.defaultModel : model.getValue();
    }
}
