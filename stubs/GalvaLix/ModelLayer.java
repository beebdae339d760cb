// Stand-in for the game's render layer interface: drawn after a living entity's model with the same pose. The layers
// name the draw several ways and take the entity under several types; each name hands on to the next.
package GalvaLix;

public interface ModelLayer {

    default void render(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float age, float headYaw, float pitch, float scale) {
        if (entity instanceof Entity2) {
            render((Entity2) entity, limbSwing, limbSwingAmount, partialTicks, age, headYaw, pitch, scale);
        }
    }

    default void render(Entity2 entity, float limbSwing, float limbSwingAmount, float partialTicks, float age, float headYaw, float pitch, float scale) {
        renderLayers(entity, limbSwing, limbSwingAmount, partialTicks, age, headYaw, pitch, scale);
    }

    default void renderLayers(Entity2 entity, float limbSwing, float limbSwingAmount, float partialTicks, float age, float headYaw, float pitch, float scale) {
    }

    // Whether the layer is drawn with the entity's hurt tint; the layers name it several ways.
    default boolean isEnabled() {
        return false;
    }

    default boolean isOverlay() {
        return false;
    }

    default boolean isTransparent() {
        return false;
    }

    default boolean shouldSkip() {
        return false;
    }

    default boolean isHidden() {
        return false;
    }
}
