// Stand-in for the game's sound event: weighted sound entries of one category, one of them picked at random to play.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BakedModel implements KeyedValue {
    private final List<KeyedValue> entries = new ArrayList<>();
    private final Random random = new Random();
    private final ResourceLocation key;
    private final AttenuationModel attenuation;

    /**
     * Pitch and volume are dropped here, while the game's sound event applies them to the sound it
     * picks.
     */
    public BakedModel(ResourceLocation key, double pitch, double volume, AttenuationModel attenuation) {
        this.key = key;
        this.attenuation = attenuation;
    }

    public ResourceLocation getKey() {
        return key;
    }

    public AttenuationModel getAttenuation() {
        return attenuation;
    }

    public void addLayer(KeyedValue entry) {
        entries.add(entry);
    }

    @Override
    public int getIndex() {
        int weight = 0;
        for (KeyedValue entry : entries) {
            weight += entry.getIndex();
        }
        return weight;
    }

    public int getWeight() {
        return getIndex();
    }

    @Override
    public Object getValue() {
        int weight = getIndex();
        if (!entries.isEmpty() && weight > 0) {
            int pick = random.nextInt(weight);
            for (KeyedValue entry : entries) {
                pick -= entry.getIndex();
                if (pick < 0) {
                    return entry.getValue();
                }
            }
        }
        return ResourceModelLoader.defaultModel;
    }

    public ModelDefinition getDefinition() {
        return (ModelDefinition) getValue();
    }
}
