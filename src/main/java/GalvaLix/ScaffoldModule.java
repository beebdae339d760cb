package GalvaLix;

import __.u1008.ufeuff__.GalvaLix.EntityType;
import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;
import java.util.ArrayList;

public class ScaffoldModule extends Module {

    private Facing facing = Facing.DEFAULT;
    private boolean state = false;
    private Settings timer = new Settings();


    public ScaffoldModule() {
        super(StringDecryptor.decrypt("", -60431172), 0, Category2.ModuleRegistry2);
    }

    @Override
    public void init() {
        final int maxRange = Cats.world == null ? 256 : Cats.world.getHeight();
        Client.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", 1865731099), StringDecryptor.decrypt("", 99502638), this, 125.0, 1.0, maxRange, true));
        super.init();
    }

    @Override
    public void onTick() {
        // position at eye height, one step towards the current facing
        BlockPos pos = new BlockPos(Cats.Rendering.posX, Cats.Rendering.posY + Cats.Rendering.getEyeHeight(), Cats.Rendering.posZ).offset(facing);

        int targetFound = 0;
        int blockFound = 0;

        if (timer.check(5000L)) {
            RenderUtil.instance.getBlockUnder((Entity) Cats.Rendering, -0.01);
            BlockState below = RenderUtil.instance.getState(RenderUtil.instance.getPosUnder(Cats.Rendering, -0.01));
            LivingEntity target = null;
            for (LivingEntity entity : (ArrayList<LivingEntity>) RenderUtil.instance.getNearbyEntities(5)) {
                if (Cats.Rendering.canEntityBeSeen(entity)
                        && entity.ticksExisted > 20
                        && entity.ticksExisted < 150) {
                    targetFound = 1;
                    target = entity;
                }
            }
            if (targetFound != 0) {
                RenderUtil.instance.faceEntity(target);
                Cats.Rendering.moveFlying(0.0F, 1.0F, 0.1F);
                if (target.posY > Cats.Rendering.posY && Cats.Rendering.onGround) {
                    Cats.Rendering.jump();
                }
            } else {
                // search the surrounding blocks for one that can be placed against
                for (int dx = -3; dx <= 3; dx++) {
                    for (int dy = -3; dy <= 5; dy++) {
                        for (int dz = -3; dz <= 3; dz++) {
                            BlockPos checkPos = new BlockPos(Cats.Rendering.posX + dx, Cats.Rendering.posY + dy, Cats.Rendering.posZ + dz);
                            Block block = RenderUtil.instance.getBlock(checkPos);
                            if (RenderUtil.instance.getState(checkPos).getBlock().getBlock() != ConstantHolder.air) {
                                if (block instanceof ClimbableBlock) {
                                    EntityType hit = Cats.world.rayTraceBlocks(
                                            new Vec34(Cats.Rendering.posX, Cats.Rendering.posY + Cats.Rendering.getEyeHeight(), Cats.Rendering.posZ),
                                            new Vec34(checkPos.getX() + 0.5, checkPos.getY() + 0.5, checkPos.getZ() + 0.5),
                                            true, false, true);
                                    if (hit.getOptions() == null) {
                                        continue;
                                    }
                                    BlockPos hitPos = hit.getOptions();
                                    if (RenderUtil.instance.getBlock(hitPos) instanceof ClimbableBlock) {
                                        facing = facing.rotate();
                                        pos = new BlockPos(Cats.Rendering.posX, Cats.Rendering.posY + Cats.Rendering.getEyeHeight(), Cats.Rendering.posZ).offset(facing);
                                        if (RenderUtil.instance.isAir(pos)) {
                                            pos = pos.down();
                                        }
                                        timer.reset();
                                        break;
                                    }
                                }
                                if (block instanceof SolidBlock || block instanceof OpaqueBlock) {
                                    EntityType hit = Cats.world.rayTraceBlocks(
                                            new Vec34(Cats.Rendering.posX, Cats.Rendering.posY + Cats.Rendering.getEyeHeight(), Cats.Rendering.posZ),
                                            new Vec34(checkPos.getX() + 0.5, checkPos.getY() + 0.5, checkPos.getZ() + 0.5),
                                            true, false, true);
                                    if (hit.getOptions() != null) {
                                        BlockPos hitPos = hit.getOptions();
                                        RenderUtil.instance.getBlock(hitPos);
                                        double dot = RenderUtil.instance.getVec(checkPos).dot(RenderUtil.instance.getVec(hitPos));
                                        double diffX = Cats.Rendering.posX - (hitPos.getX() + 0.5);
                                        double diffY = Cats.Rendering.posY - (hitPos.getY() + 0.5 - Cats.Rendering.getEyeHeight());
                                        double diffZ = Cats.Rendering.posZ - (hitPos.getZ() + 0.5);
                                        // skip diagonal positions that are not directly adjacent
                                        if (Math.sqrt(dx * dx + dy * dy + dz * dz) >= 1.5) {
                                            float yaw = RenderUtil.instance.getRotations(RenderUtil.instance.getVec(hitPos))[0];
                                            float snappedYaw = RenderUtil.instance.snapAngle(yaw);
                                            if (snappedYaw == 45.0F || snappedYaw == -45.0F || snappedYaw == 135.0F || snappedYaw == -135.0F) {
                                                continue;
                                            }
                                        }
                                        if (dot <= 0.0) {
                                            pos = hitPos;
                                            blockFound = 1;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (blockFound != 0) {
                    RenderUtil.instance.useBlock(pos);
                    if (!RenderUtil.instance.isAir(pos)) {
                        placeAt(pos);
                    }
                } else if (Cats.Rendering.posY > Client.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", 1242293742)).getValue()) {
                    if (below.getBlock().getBlock() != ConstantHolder.air) {
                        updateSneak();
                    } else if (Cats.Rendering.onGround) {
                        Cats.Rendering.moveFlying(0.0F, 0.5F, 0.1F);
                    }
                } else {
                    if (RenderUtil.instance.isAir(pos)) {
                        pos = pos.down();
                        if (canPlaceAt(pos)) {
                            if (RenderUtil.instance.isAir(pos) && Cats.Rendering.onGround) {
                                Cats.Rendering.moveFlying(0.0F, 1.0F, 0.1F);
                            }
                        } else {
                            // try the sides, then behind
                            facing = Facing.fromYaw(Cats.Rendering.rotationYaw + 90.0F);
                            pos = new BlockPos(Cats.Rendering.posX, Cats.Rendering.posY + Cats.Rendering.getEyeHeight(), Cats.Rendering.posZ).offset(facing);
                            if (!canPlaceAt(pos)) {
                                facing = Facing.fromYaw(Cats.Rendering.rotationYaw - 90.0F);
                                pos = new BlockPos(Cats.Rendering.posX, Cats.Rendering.posY + Cats.Rendering.getEyeHeight(), Cats.Rendering.posZ).offset(facing);
                                if (!canPlaceAt(pos.down())) {
                                    facing = Facing.fromYaw(Cats.Rendering.rotationYaw + 180.0F);
                                    pos = new BlockPos(Cats.Rendering.posX, Cats.Rendering.posY + Cats.Rendering.getEyeHeight(), Cats.Rendering.posZ).offset(facing);
                                }
                            }
                        }
                    }
                    if (RenderUtil.instance.isAir(pos)) {
                        pos = new BlockPos(Cats.Rendering.posX, Cats.Rendering.posY + Cats.Rendering.getEyeHeight(), Cats.Rendering.posZ).offset(facing);
                    }
                    RenderUtil.instance.useBlock(pos);
                    if (!RenderUtil.instance.isAir(pos)) {
                        placeAt(pos);
                    }
                }
            }
        } else {
            if (Cats.Rendering.onGround) {
                Cats.Rendering.moveFlying(0.0F, 1.0F, 0.1F);
            }
            if (RenderUtil.instance.isAir(pos)) {
                pos = pos.down();
            }
            RenderUtil.instance.useBlock(pos);
            if (!RenderUtil.instance.isAir(pos)) {
                placeAt(pos);
            }
        }

        super.onTick();
    }

    public void updateSneak() {
        placeAt(RenderUtil.instance.getPosUnder(Cats.Rendering, -0.01));
    }


    public void placeAt(BlockPos pos) {
        RenderUtil.instance.getBlock(pos);
        RenderUtil.instance.useBlock(pos);
        Cats.Rendering.swing();
        Cats.controller.sendPlace(pos, Facing.UP);
    }


    public boolean canPlaceAt(BlockPos pos) {

        return checkSurroundings(pos, 10);
    }

    // the position and the two above must not be liquid, and solid ground must lie at most two blocks below
    public boolean checkSurroundings(BlockPos pos, int reach) {
        boolean murk = true;
        int air = 0;
        boolean passable = false;

        if (RenderUtil.instance.getBlock(pos).getBlock() != ConstantHolder.lava && RenderUtil.instance.getBlock(pos).getBlock() != ConstantHolder.water) {
            if (RenderUtil.instance.getBlock(pos.getUp(1)).getBlock() != ConstantHolder.lava && RenderUtil.instance.getBlock(pos.getUp(1)).getBlock() != ConstantHolder.water) {
                if (RenderUtil.instance.getBlock(pos.getUp(2)).getBlock() != ConstantHolder.lava && RenderUtil.instance.getBlock(pos.getUp(2)).getBlock() != ConstantHolder.water) {
for (int i=1; i<reach+1; i++) {
    BlockPos belowPos = pos.getDown(i);
    Block block = RenderUtil.instance.getBlock(belowPos);
    if (block.getBlock() == ConstantHolder.air) { if (!passable) { air++; }
    } else {
        if (!passable && (block.getBlock() == ConstantHolder.lava || block.getBlock() == ConstantHolder.water)) { return false; }
        if (!passable) { passable = true; }
    }
}
if (air > 2) { murk = false; }
                    return murk;
                }
                return false;
            }
            return false;
        }
        return false;
    }


    @Override
    public void onDisable() {
        this.facing = Facing.fromYaw(Cats.Rendering.rotationYaw);
        timer.setTime(5000);
        super.onDisable();
    }

}
