package GalvaLix;

import client.core.modules.GalvaLix.FloatValue;
import client.core.modules.GalvaLix.Setting2;
import gui.GalvaLix.PacketEvent2;
import client.core.modules.GalvaLix.Module;
import java.util.HashMap;

import org.lwjgl.opengl.GL11;

public class PathOverlay extends Module {

    private int startX;
    private int startY;
    private int startZ;
    private static int searchRadius = 5;
    private PathState stopwatch = new PathState();
    public static int maxDistance = 26;
    private BlockPos pendingTarget = null;
    private BlockPos currentTarget = null;
    private HashMap cache = new HashMap<>();
    BlockPos lastTarget;

    public PathOverlay() {
        super(StringDecoder.decrypt("", 1511226842), 0, Category2.category);
    }

    @Override
    public void setup() {
        ConfigValues.instance.settings.register(new Setting2(StringDecoder.decrypt("", -1268088008), StringDecoder.decrypt("", -2078404602), this, 4.0, 2.0, 8.0, true));
        ConfigValues.instance.settings.register(new Setting2(StringDecoder.decrypt("", -491413627), StringDecoder.decrypt("", -1936260734), this, true));
        ConfigValues.instance.settings.register(new Setting2(StringDecoder.decrypt("", -509202127), StringDecoder.decrypt("", 1543827187), this, true));
        super.setup();
    }

    // Returns the first side of the block whose neighbour along an axis is open, or null if none is
    protected static Facing getFacing(BlockPos pos) {
        for (int i = 0; i < 3; i++, i++) {
            for (int i1 = -1; i1 < 2; i1++, i1++) {
                if (i1 == -1 || i1 == 1) {
                    BlockPos next = offsetAlong(pos, AnimationPhase.fromIndex(i), i1);
                    if (((GameClient2.getClientHolder().world.getBlockState(next).getBlock()).isPassable()) || (((GameClient2.getClientHolder().world.getBlockState(next).getBlock()).getMaterial().isLiquid()) && !((GameClient2.getClientHolder().world.getBlockState(next).getBlock()).equals(ConstantHolder.guard)))) {
                        if (next.equals(pos.add(0, -1, 0))) {
                            return Facing.DOWN;
                        }
                        if (next.equals(pos.add(-1, 0, 0))) {
                            return Facing.WEST;
                        }
                        if (next.equals(pos.add(1, 0, 0))) {
                            return Facing.EAST;
                        }
                        if (next.equals(pos.add(0, 0, -1))) {
                            return Facing.NORTH;
                        }
                        if (next.equals(pos.add(0, 0, 1))) {
                            return Facing.SOUTH;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static BlockPos offsetAlong(BlockPos pos, AnimationPhase axis, int n) {
        switch (axis) {
            case X:
                return pos.add(n, 0, 0);
            case Y:
                return pos.add(0, n, 0);
            case Z:
                return pos.add(0, 0, n);
            default:
                return null;
        }
    }

    @Override
    public void onTick() {
        log(getTitle() + StringDecoder.decrypt("", 1247180578) + ((int) ConfigValues.instance.settings.get(StringDecoder.decrypt("", -733140788)).getValue()));
        try {
            BlockPos target = findReachable((int) ConfigValues.instance.settings.get(StringDecoder.decrypt("", 1387392470)).getValue(), maxDistance);
            if (Minecraft.currentScreen != null) {
                return;
            }
            if (target != null) {
                pendingTarget = target;
                if (!ConfigValues.instance.settings.get(StringDecoder.decrypt("", -1030741967)).isEnabled()) {
                    Minecraft.hud.setTarget(target, Minecraft.renderViewEntity.getAxis());
                    Minecraft.overlay.draw(target, Minecraft.renderViewEntity.getAxis());
                    Minecraft.renderViewEntity.resetAngles();
                } else {
                    Minecraft.renderViewEntity.connection.sendPacket(new ResetPacket());
                    Minecraft.renderViewEntity.connection.sendPacket(new PacketEvent2(PacketData.START, target, Facing.DOWN));
                    Minecraft.renderViewEntity.connection.sendPacket(new PacketEvent2(PacketData.STOP, target, Facing.DOWN));
                }
            } else if (pendingTarget != null) {
                currentTarget = pendingTarget;
                pendingTarget = null;
                stopwatch.reset();
                Minecraft.hud.visible = false;
                Minecraft.hud.scale = 0.0F;
                Minecraft.hud.offset = 0.0F;
                Minecraft.hud.count = 5;
                Minecraft.world.drawHud(Minecraft.renderViewEntity.getDisplayText(), Minecraft.hud.x, (int) (Minecraft.hud.scale * 10.0F) - 1);
            }
            if (currentTarget != null && stopwatch.getElapsedTime() >= 100.0F) {
                stopwatch.reset();
                currentTarget = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onTick();
    }

    private String getLabel(int i) {
        if (i == 1) {
            return StringDecoder.decrypt("", -1603048235);
        } else if (i == 2) {
            return StringDecoder.decrypt("", -1307524494);
        } else if (i == 3) {
            return StringDecoder.decrypt("", -1128762865);
        } else {
            return StringDecoder.decrypt("", -1971807681);
        }
    }

    private float getBlockOffset(Block block) {
        return 1220F;
    }

    @Override
    public void onRender(FloatValue q) {
        BlockPos target = findReachable((int) ConfigValues.instance.settings.get(StringDecoder.decrypt("", -1536158339)).getValue(), maxDistance);
        if (Minecraft.currentScreen != null) {
            return;
        }
        if (ConfigValues.instance.settings.get(StringDecoder.decrypt("", 1953361407)).isEnabled() && target != null) {
            Block r = Minecraft.world.getBlockState(target).getBlock();
            r.updateBounds();
            double x = target.getX() - Minecraft.getRenderPos().x;
            double y = target.getY() - Minecraft.getRenderPos().y;
            double z = target.getZ() - Minecraft.getRenderPos().z;
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(false);
            GL11.glColor4f(255F, 0F, 0F, 0.25F);
            // Liquids and block id 134 are drawn from the block's origin
            double offX = (((r instanceof LiquidBlock) || (Block.getId(r) == 134)) ? 0D : r.getBoundsX());
            double offY = (((r instanceof LiquidBlock) || (Block.getId(r) == 134)) ? 0D : r.getBoundsY());
            double offZ = (((r instanceof LiquidBlock) || (Block.getId(r) == 134)) ? 0D : r.getBoundsZ());
            RenderHelper.renderer.drawFilled(new BoundingBox(x + offX, y + offY, z + offZ, x + r.getMaxX(), y + r.getMaxY(), z + r.getMaxZ()));
            GL11.glColor4f(255F, 0F, 0F, 1F);
            GL11.glLineWidth(0.5F);
            RenderHelper.renderer.drawOutline(new BoundingBox(x + offX, y + offY, z + offZ, x + r.getMaxX(), y + r.getMaxY(), z + r.getMaxZ()));
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(true);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
            GL11.glColor4f(1F, 1F, 1F, 1F);
        }
        super.onRender(q);
    }

    // Scans the cube around the player for the closest block with the given id within the range
    private BlockPos findReachable(int range, int value) {
        BlockPos best = null;
        double bestSq = range * range;
        for (int dx = (range - (range * 2)); dx < range; dx++) {
            for (int dy = (range - (range * 2)); dy < range; dy++) {
                for (int dz = (range - (range * 2)); dz < range; dz++) {
                    double x = Minecraft.renderViewEntity.posX + dx;
                    double y = Minecraft.renderViewEntity.posY + dy;
                    double z = Minecraft.renderViewEntity.posZ + dz;
                    BlockPos candidate = new BlockPos(x, y, z);
                    if (Block.getId(Minecraft.world.getBlockState(candidate).getBlock()) == value) {
                        double distSq = Minecraft.renderViewEntity.getDistanceSq(candidate.getX(), candidate.getY(), candidate.getZ());
                        if (distSq <= bestSq) {
                            bestSq = distSq;
                            best = candidate;
                        }
                    }
                }
            }
        }
        return best;
    }

    @Override
    public void onLook(RotationEvent event) {
        if (pendingTarget != null) {
            Rotation rotation = new Rotation(pendingTarget);
            RotationEvent.pitch = rotation.getPitch();
            RotationEvent.yaw = rotation.getYaw();
            RenderUtil.instance.rotate(rotation.getYaw(), rotation.getPitch());
        }
        super.onLook(event);
    }

    @Override
    public void onDisable() {
        Minecraft.hud.visible = false;
        Minecraft.hud.scale = 0.0F;
        Minecraft.hud.offset = 0.0F;
        Minecraft.hud.count = 5;
        Minecraft.world.drawHud(Minecraft.renderViewEntity.getDisplayText(), Minecraft.hud.x, (int) (Minecraft.hud.scale * 10.0F) - 1);
        super.onDisable();
    }

}
