// Stand-in for the game's sound list entry: a file or another sound event, with volume, pitch, weight and streaming.
package GalvaLix;

import GalvaLix.sound.Category;

public class ModuleConfig {
    private String name;
    private Category category = Category.ITEM;
    private float opacity = 1.0F;
    private float scale = 1.0F;
    private int level = 1;
    private boolean enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
