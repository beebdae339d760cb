package GalvaLix;

// The cheat client's maths helper.
public class MathUtil {
    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }


    // The yaw and pitch that point the player's eyes at the middle of the block.
    public static float wave(float value) {
        return MathHelper.sin(value);
    }

    public static float sin(float value) {
        return MathHelper.sin(value);
    }

    public static float[] getRotations(BlockPos pos) {
        PlayerEntity player = Minecraft.Rendering;
        double dx = pos.getX() + 0.5 - player.posX;
        double dy = pos.getY() + 0.5 - (player.posY + player.getEyeHeight());
        double dz = pos.getZ() + 0.5 - player.posZ;
        double flat = Math.sqrt(dx * dx + dz * dz);
        return new float[] {(float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F, (float) -(Math.atan2(dy, flat) * 180.0 / Math.PI)};
    }
}
