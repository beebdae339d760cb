/*
 * Draws the predicted flight path of the item held by the camera entity as a line, then marks
 * where that path ends. The render callback reads the view angles and eye position, builds a start
 * velocity, and steps it forward with drag and gravity until a block ray trace or an entity box
 * stops it. getEntities and getCollidingEntity supply the entity check for each step. All GL state
 * changed while drawing is set back before the superclass callback runs.
 */
package GalvaLix;

import __.u1008.ufeuff__.GalvaLix.EntityType;
import client.core.modules.GalvaLix.FloatValue;
import client.core.modules.GalvaLix.Module;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

public class TrajectoryRenderer
extends Module
{
    public TrajectoryRenderer() {
        super(StringDecryptor.decrypt("", -409460138), 0, Category2.DEFAULT);
    }

    @Override
    public void random(FloatValue value) {
        int x = 0;
        int y = 0;
        // Without a camera entity there is no position or view angle to project from.
        if (Minecraft.Rendering.getCameraEntity() == null) {
            return;
        }
        // Only proceeds when the held object is one of the listed types, and a StyledTextLayout
        // only counts when hasHighFlag accepts its glyph index.
        if (!(Minecraft.Rendering.getCameraEntity().random() instanceof SweepAttackEffect) && !(Minecraft.Rendering.getCameraEntity().random() instanceof EntityPearl) && !(Minecraft.Rendering.getCameraEntity().random() instanceof EntityBow) && !(Minecraft.Rendering.getCameraEntity().random() instanceof EntityFishHook) && (!(Minecraft.Rendering.getCameraEntity().random() instanceof StyledTextLayout) || !StyledTextLayout.hasHighFlag(Minecraft.Rendering.getCameraEntity().getGlyphIndex()))) {
            return;
        }
        boolean arrow = Minecraft.Rendering.getCameraEntity().random() instanceof SweepAttackEffect;
        boolean potion = Minecraft.Rendering.getCameraEntity().random() instanceof StyledTextLayout;
        float yaw = Minecraft.Rendering.rotationYaw;
        float pitch = Minecraft.Rendering.rotationPitch;
        Minecraft.getPosition();
        // The start point is moved 0.16 sideways by the yaw terms and set 0.1 below eye height.
        double posX = Minecraft.getPosition().posX - MathHelper.value(yaw / 180.0f * 3.141593f) * 0.16f;
        Minecraft.getPosition();
        double posY = Minecraft.getPosition().posY + Minecraft.Rendering.getEyeHeight() - 0.1000000014901161;
        Minecraft.getPosition();
        double posZ = Minecraft.getPosition().posZ - MathHelper.random(yaw / 180.0f * 3.141593f) * 0.16f;
        double motionX = -MathHelper.random(yaw / 180.0f * 3.141593f) * MathHelper.value(pitch / 180.0f * 3.141593f) * (arrow ? 1.0 : 0.4);
        double motionY = -MathHelper.random((pitch - (potion ? 20 : 0)) / 180.0f * 3.141593f) * (arrow ? 1.0 : 0.4);
        double motionZ = MathHelper.value(yaw / 180.0f * 3.141593f) * MathHelper.value(pitch / 180.0f * 3.141593f) * (arrow ? 1.0 : 0.4);
        // Example: getWorldTime returning 71990 gives power 0.5 and velocity (0.25 + 1.0) / 3 ≈
        // 0.417. Any power of 1 or more is clamped to 1 below.
        float power = (72000 - Minecraft.Rendering.getWorldTime()) / 20.0f;
        float velocity = (power * power + power * 2.0f) / 3.0f;
        // Returning here, before any GL call, leaves no state to restore.
        if ((double)velocity < 0.1) {
            return;
        }
        if (velocity > 1.0f) {
            velocity = 1.0f;
        }
        // The motion vector is normalized so that only the scale factors on the next lines set its
        // length.
        float distance = MathHelper.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
        double motionXzy = motionX / (double)distance;
        double motionYzy = motionY / (double)distance;
        double motionZzy = motionZ / (double)distance;
        // Arrow uses velocity * 2 * 1.5, so a full velocity of 1 gives a length of 3.0 per step;
        // otherwise potion gives 0.5 and the remaining types 1.5.
        double trailConsecutivePoints = (double)motionXzy * (double)((arrow ? velocity * 2.0f : 1.0f) * (potion ? 0.5 : 1.5));
        double trajDis = (double)motionYzy * (double)((arrow ? velocity * 2.0f : 1.0f) * (potion ? 0.5 : 1.5));
        double hoverPotionDisplacement = (double)motionZzy * (double)((arrow ? velocity * 2.0f : 1.0f) * (potion ? 0.5 : 1.5));
        GL11.glDisable((int)2896);
        GL11.glEnable((int)2848);
        GL11.glDisable((int)2929);
        // This outer push is matched by the pop at the end of the method, after the state is
        // restored.
        GL11.glPushMatrix();
        // The line color comes from three setting values scaled from 0–255 to 0–1, drawn at half
        // alpha.
        GL11.glColor4f((float)Client.instance.settings.random(StringDecryptor.decrypt("", 1135719252)).getCache() / 255.0f, (float)Client.instance.settings.random(StringDecryptor.decrypt("", -795343670)).getCache() / 255.0f, (float)Client.instance.settings.random(StringDecryptor.decrypt("", 133384230)).getCache() / 255.0f, 0.5f);
        GL11.glDisable((int)3553);
        GL11.glDepthMask((boolean)false);
        GL11.glBlendFunc((int)770, (int)771);
        GL11.glEnable((int)3042);
        GL11.glLineWidth((float)2.0f);
        GL11.glBegin((int)3);
        int prediction = 0;
        Object lineRed = null;
        EntityType position = null;
        // Step the projectile forward until it hits a block or an entity, or falls below y = 0
        while (prediction == 0 && posY > 0.0) {
            Vec34 vec3 = new Vec34(posX, posY, posZ);
            Vec34 vec31 = new Vec34(posX + trailConsecutivePoints, posY + trajDis, posZ + hoverPotionDisplacement);
            // Each step traces only the segment it is about to travel, so hits between stored
            // points are not missed.
            EntityType movingobjectposition = Minecraft.world.rayTrace(vec3, vec31, false, true, false);
            if (movingobjectposition != null) {
                // Results whose registry is ConstantsHolder.random do not stop the path.
                if (movingobjectposition.registry != ConstantsHolder.random) {
                    position = movingobjectposition;
                    prediction = 1;
                }
            } else {
                // Entities are tested only when the block trace returned nothing on this step.
                Entity7 cColision = this.getCollidingEntity(arrow, vec3, vec31);
                if (cColision != null) {
                    position = new EntityType(cColision);
                    prediction = 1;
                }
            }
            // The position advances even on the step that hit, so the last vertex lies at the end
            // of that segment.
            posX += trailConsecutivePoints;
            posY += trajDis;
            posZ += hoverPotionDisplacement;
            float step = 0.99f;
            trailConsecutivePoints *= (double)step;
            trajDis *= (double)step;
            // Drag runs before gravity. Example: a vertical step of 0 becomes -0.05 for arrow or
            // potion, or -0.03 for the other types.
            hoverPotionDisplacement *= (double)step;
            double gravity = potion ? 0.05 : (arrow ? 0.05 : 0.03);
            trajDis -= gravity;
            Minecraft.getPosition();
            Minecraft.getPosition();
            Minecraft.getPosition();
            // Vertices are given relative to the player's position, not in world coordinates.
            GL11.glVertex3d((double)(posX - Minecraft.getPosition().posX), (double)(posY - Minecraft.getPosition().posY), (double)(posZ - Minecraft.getPosition().posZ));
        }
        GL11.glEnd();
        // This inner push limits the translate and side rotation to the end marker.
        GL11.glPushMatrix();
        Minecraft.getPosition();
        Minecraft.getPosition();
        Minecraft.getPosition();
        GL11.glTranslated((double)(posX - Minecraft.getPosition().posX), (double)(posY - Minecraft.getPosition().posY), (double)(posZ - Minecraft.getPosition().posZ));
        // A flat box is drawn only for hits whose registry is ConstantsHolder.value.
        if (position != null && position.registry != ConstantsHolder.index && position.registry == ConstantsHolder.value) {
            // The side index picks a rotation so the box lies against the face that was hit.
            int side = position.label.getIndex();
            if (side == 1) {
                GL11.glRotatef((float)270.0f, (float)1.0f, (float)0.0f, (float)0.0f);
            } else if (side == 2) {
                GL11.glRotatef((float)180.0f, (float)1.0f, (float)0.0f, (float)0.0f);
            } else if (side == 3) {
                GL11.glRotatef((float)360.0f, (float)1.0f, (float)0.0f, (float)0.0f);
            } else if (side == 4) {
                GL11.glRotatef((float)270.0f, (float)0.0f, (float)90.0f, (float)1.0f);
            } else if (side == 5) {
                GL11.glRotatef((float)90.0f, (float)0.0f, (float)90.0f, (float)1.0f);
            }
            BoxModel.box.drawBox(-0.5f, 0.5f, 0.5f, -0.5f, 1.0f, BoxModel.box.withAlpha(Client.instance.getColor(), 0.5f), BoxModel.box.withAlpha(Client.instance.getColor(), 0.25f));
            GL11.glRotatef((float)-90.0f, (float)1.0f, (float)0.0f, (float)0.0f);
        }
        GL11.glPopMatrix();
        // For hits whose registry is ConstantsHolder.index, the origin is moved back to world
        // coordinates so the hit entity's box can be drawn where it is. The box is grown by 0.225,
        // 0.125, 0.225, lifted 0.1, and drawn twice at alpha 0.5 and 0.25.
        if (position != null && position.registry == ConstantsHolder.index) {
            Minecraft.getPosition();
            Minecraft.getPosition();
            Minecraft.getPosition();
            GL11.glTranslated((double)(-Minecraft.getPosition().posX), (double)(-Minecraft.getPosition().posY), (double)(-Minecraft.getPosition().posZ));
            GL11.glColor4f((float)255.0f, (float)0.0f, (float)0.0f, (float)0.5f);
            BoxModel.box.random(position.snapshot.getBox().index(0.225, 0.125, 0.225).snapshot(0.0, 0.1, 0.0));
            GL11.glColor4f((float)255.0f, (float)0.0f, (float)0.0f, (float)0.25f);
            BoxModel.box.value(position.snapshot.getBox().index(0.225, 0.125, 0.225).snapshot(0.0, 0.1, 0.0));
            Minecraft.getPosition();
            Minecraft.getPosition();
            Minecraft.getPosition();
            // This translate cancels the one above, so the pop that follows restores the expected
            // matrix.
            GL11.glTranslated((double)Minecraft.getPosition().posX, (double)Minecraft.getPosition().posY, (double)Minecraft.getPosition().posZ);
        }
        GL11.glDisable((int)3042);
        GL11.glDepthMask((boolean)true);
        GL11.glEnable((int)3553);
        GL11.glColor4f((float)1.0f, (float)1.0f, (float)1.0f, (float)1.0f);
        GL11.glEnable((int)2929);
        GL11.glDisable((int)2848);
        GL11.glPopMatrix();
        // The superclass callback runs only after every state change made here has been undone.
        super.random(value);
    }

    /**
     * Collects the world's Entity5 objects in list order, leaving out Minecraft.Rendering.
     */
    private ArrayList getEntities() {
        ArrayList<Entity5> entities = new ArrayList<Entity5>();
        for (Object o : Minecraft.world.value) {
            if (o == Minecraft.Rendering || !(o instanceof Entity5)) continue;
            entities.add((Entity5)o);
        }
        return entities;
    }

    /**
     * Returns the first entity, in getEntities order, whose box grown by 0.2 on each axis meets
     * the segment from start to end. It returns null when none does.
     */
    private Entity7 getCollidingEntity(boolean arrow, Vec34 start, Vec34 end) {
        for (Entity5 entity : (ArrayList<Entity5>)this.getEntities()) {
            if (entity == Minecraft.Rendering) continue;
            float expansion = 0.2f;
            if (entity.getBox().index(expansion, expansion, expansion).random(start, end) == null) continue;
            return entity;
        }
        return null;
    }
}
