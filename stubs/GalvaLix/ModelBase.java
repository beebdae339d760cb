// Stand-in for the game's model base: its parts, their named texture offsets, and the three calls a renderer makes
// (living animations, pose, draw). The code names each call several ways; each name hands on to the next, so a model
// that overrides any one of them is reached.
package GalvaLix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelBase {
    // Takes over another model's pose state (swing, riding, child); the layers name it several ways.
    public void setStyle(ModelBase other) {
        swingProgress = other.swingProgress;
        isRiding = other.isRiding;
        isChild = other.isChild;
    }

    public void render(ModelBase other) {
        setStyle(other);
    }

    public void setValue(ModelBase other) {
        setStyle(other);
    }

    public void setModelPart(ModelBase other) {
        setStyle(other);
    }

    public void setAngles(Entity2 entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
    }

    public void render(Entity2 entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
    }

    public float swingProgress;
    public boolean isRiding;
    public boolean isChild = true;
    public int textureWidth = 64;
    public int textureHeight = 32;
    public final List<ModelPart> boxList = new ArrayList<>();
    private final Map<String, int[]> textureOffsets = new HashMap<>();

    public void setTextureOffset(String name, int x, int y) {
        textureOffsets.put(name, new int[] {x, y});
    }

    public int[] getTextureOffset(String name) {
        return textureOffsets.get(name);
    }

    public void setLivingAnimations(Entity2 entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        if (entity instanceof Entity5) {
            animate((Entity5) entity, limbSwing, limbSwingAmount, partialTicks);
        }
    }

    public void animate(Entity5 entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, Entity3 entity) {
        if (entity instanceof Entity7) {
            setRotationAngles(limbSwing, limbSwingAmount, age, yaw, pitch, scale, (Entity7) entity);
        } else {
            animate(limbSwing, limbSwingAmount, age, yaw, pitch, scale, (Entity) entity);
        }
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, Entity7 entity) {
        animate(limbSwing, limbSwingAmount, age, yaw, pitch, scale, (Entity) entity);
    }

    public void animate(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, Entity entity) {
        render(limbSwing, limbSwingAmount, age, yaw, pitch, scale, (Transition) entity);
    }

    public void render(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, Transition entity) {
    }

    public void render(Entity3 entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
        render((Entity) entity, limbSwing, limbSwingAmount, age, yaw, pitch, scale);
    }

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
        renderPart((Entity3) entity, limbSwing, limbSwingAmount, age, yaw, pitch, scale);
    }

    // Poses the model, then draws the parts that are not another part's child.
    public void renderPart(Entity3 entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, age, yaw, pitch, scale, entity);
        for (ModelPart part : boxList) {
            if (!part.isChild) {
                part.render(scale);
            }
        }
    }
}
