package GalvaLix;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

// The cheat client's helper for the world, the player and drawing, under the names its modules read it by.
public class RenderUtil {

    public static RenderUtil instance = new RenderUtil();
    public static DrawUtil target = DrawUtil.instance;
    public static OutlineShader renderer = OutlineShader.instance;

    // A colour that runs round the colour wheel once a second, from a time in nanoseconds.
    public static Color getRainbow(long nanos, float saturation, float brightness) {
        return Color.getHSBColor(nanos % 1000000000L / 1.0E9F, saturation, brightness);
    }

    public Block getBlock(BlockPos pos) {
        return Minecraft.world.getBlockState(pos).getBlock();
    }

    public BlockState getState(BlockPos pos) {
        return getBlock(pos);
    }

    public boolean isAir(BlockPos pos) {
        return Minecraft.world.isAirBlock(pos);
    }

    // The block this far below the entity's feet.
    public BlockPos getPosUnder(Entity entity, double offset) {
        return new BlockPos(entity.posX, entity.posY + offset, entity.posZ);
    }

    public Block getBlockUnder(Entity entity, double offset) {
        return getBlock(getPosUnder(entity, offset));
    }

    public Vec34 getVec(BlockPos pos) {
        return new Vec34(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }

    // The yaw and pitch that point the player's eyes at the point.
    public float[] getRotations(Vec34 vec) {
        ClientPlayer player = Minecraft.Rendering;
        double dx = vec.x - player.posX, dy = vec.y - (player.posY + player.getEyeHeight()), dz = vec.z - player.posZ;
        return new float[] {(float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)))};
    }

    // The angle rounded to a multiple of 45 degrees, within -180 to 180.
    public float snapAngle(float angle) {
        float wrapped = ((angle % 360.0F) + 540.0F) % 360.0F - 180.0F;
        return Math.round(wrapped / 45.0F) * 45.0F;
    }

    // Turns the player's head to the rotation that is sent for it.
    public void rotate(float yaw, float pitch) {
        Minecraft.Rendering.rotationYawHead = yaw;
        Minecraft.Rendering.rotationPitchHead = pitch;
    }

    public void faceEntity(Entity entity) {
        float[] rotations = getRotations(new Vec34(entity.posX, entity.posY + entity.getEyeHeight(), entity.posZ));
        Minecraft.Rendering.rotationYaw = rotations[0];
        Minecraft.Rendering.rotationPitch = rotations[1];
    }

    // The living entities other than the player within this distance of it.
    public java.util.ArrayList getNearbyEntities(int range) {
        java.util.ArrayList nearby = new java.util.ArrayList();
        for (Object o : Minecraft.world.loadedEntityList) {
            if (o instanceof LivingEntity && o != Minecraft.Rendering && ((Entity) o).getDistanceToEntity(Minecraft.Rendering) <= range) {
                nearby.add(o);
            }
        }
        return nearby;
    }

    // Places the held block at the position: the controller sends the placement.
    public void useBlock(BlockPos pos) {
        Minecraft.controller.sendPlace(pos, Facing.UP);
    }

    // Moves the player at this speed the way it faces.
    public void setSpeed(double speed) {
        double yaw = Math.toRadians(Minecraft.Rendering.rotationYaw);
        Minecraft.Rendering.motionX = -Math.sin(yaw) * speed;
        Minecraft.Rendering.motionZ = Math.cos(yaw) * speed;
    }

    public void accept(Object packet) {
        Minecraft.Rendering.sendQueue.addToSendQueue(packet);
    }

    // The window icon: the image's pixels as RGBA bytes.
    public ByteBuffer readIcon(InputStream stream) throws java.io.IOException {
        BufferedImage image = ImageIO.read(stream);
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        ByteBuffer buffer = ByteBuffer.allocate(4 * pixels.length);
        for (int argb : pixels) {
            buffer.putInt(argb << 8 | argb >>> 24);
        }
        buffer.flip();
        return buffer;
    }
}
