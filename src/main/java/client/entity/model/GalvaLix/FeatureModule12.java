/*
 * An entity with a 1.4 by 2.9 body that registers numbered behaviour entries in FloatValue and
 * GoalSelector, and every 70 to 119 ticks looks up a village within 32 blocks and passes its
 * position and a scaled count to applyTarget. Two countdowns, timer and blockTimer, tick down in
 * onLivingUpdate; they are started locally and mirrored on the other side through status bytes
 * sent with world.register and received in handleEvent. One flag lives in bit 0 of watched byte
 * 16, is saved and loaded with the NBT data, and decides whether onDeath reports the killer to the
 * village.
 */
package client.entity.model.GalvaLix;

import GalvaLix.*;
import GalvaLix.goal.BoolSetting;
import GalvaLix.goal.DoubleSetting;
import GalvaLix.goal.KeySetting;
import GalvaLix.goal.ModeSetting;
import GalvaLix.village.Target;
import app.client.base.GalvaLix.PlayerState;
import app.game.mod.GalvaLix.AuraModule;

public class FeatureModule12
extends GolemEntity {
    /**
     * Ticks until the next village lookup; updateTick resets it to 70 to 119 when it runs out.
     */
    private int cooldown;
    /**
     * Last village found, or null when none lay within 32 blocks; onDeath and getTarget read it.
     */
    Target target;
    /**
     * Set to 10 when this entity lands a hit or receives status 4, then counted down to 0 and
     * exposed by getTimer.
     */
    private int timer;
    /**
     * Set to 400 by setActive(true) or status 11, counted down to 0 and exposed by getHitTimer.
     */
    private int blockTimer;

    public FeatureModule12(World world) {
        super(world);
        this.setSize(1.4f, 2.9f);
        ((Controller)this.getSettings()).canDespawn(true);
        this.FloatValue.register(1, new ModuleBase(this, 1.0, true));
        this.FloatValue.register(2, new RangeSetting(this, 0.9, 32.0f));
        this.FloatValue.register(3, new BoolSetting(this, 0.6, true));
        this.FloatValue.register(4, new DoubleSetting(this, 1.0));
        this.FloatValue.register(5, new ModeSetting(this));
        this.FloatValue.register(6, new FloatSetting(this, 0.6));
        this.FloatValue.register(7, new TargetSetting(this, PlayerEntity.class, 6.0f));
        this.FloatValue.register(8, new SprintSetting(this));
        this.GoalSelector.register(1, new KeySetting(this));
        this.GoalSelector.register(2, new GalvaLix.goal.AuraModule(this, false));
        this.GoalSelector.register(3, new EntitySetting(this, AbstractEntityModel.class, 10, false, true, ExcludedMarker.visibleSelector));
    }

    @Override
    protected void onTick() {
        super.onTick();
        // Registers watched byte 16 with value 0; isFlagSet and setFlag read and write it, so it
        // must exist before either runs.
        this.getData().add(16, (byte)0);
    }

    @Override
    protected void updateTick() {
        // The pre-decrement makes a fresh entity, whose cooldown starts at 0, search on its first
        // tick.
        if (--this.cooldown <= 0) {
            this.cooldown = 70 + this.random.nextInt(50);
            this.target = this.world.findVillage(new BlockPos(this), 32);
            if (this.target == null) {
                this.clearTarget();
            } else {
                // The float product is truncated, so a count of 7 gives 4.2, passed as 4, and a
                // count of 10 gives 6.
                this.applyTarget(this.target.getPos(), (int)((float)this.target.getCount() * 0.6f));
            }
        }
        super.updateTick();
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(100.0);
        this.getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.25);
    }

    @Override
    protected int transformIndex(int index) {
        return index;
    }

    @Override
    public void onCollideWithPlayer(Entity7 entity) {
        // Only entities that are ExcludedMarker but not AuraModule qualify, and then on roughly
        // one collision in 20.
        if (entity instanceof ExcludedMarker && !(entity instanceof AuraModule) && this.getRandom().nextInt(20) == 0) {
            this.setAttackTarget((Entity5)entity);
        }
        super.onCollideWithPlayer(entity);
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (this.timer > 0) {
            --this.timer;
        }
        if (this.blockTimer > 0) {
            --this.blockTimer;
        }
        // occasionally spawn particles from the block below while moving
        if (this.motionX * this.motionX + this.motionZ * this.motionZ > (double)2.5000003E-7f && this.random.nextInt(5) == 0) {
            int x = MathHelper.floor(this.posX);
            // Samples 0.2 below the feet so the block underfoot is found.
            int y = MathHelper.floor(this.posY - (double)0.2f);
            int z = MathHelper.floor(this.posZ);
            BlockState3 state = this.world.getBlockState(new BlockPos(x, y, z));
            if (state.getBlock().getMaterial() != Material4.AIR) {
                // Particles start within half the body width of the centre on x and z, with x and
                // z velocity in [-2, 2) and upward velocity 0.5.
                this.world.addParticle(ParticleType.BLOCK_CRACK, this.posX + (this.random.nextFloat() - 0.5) * (double)this.width, this.getBoundingBox().minY + 0.1, this.posZ + (this.random.nextFloat() - 0.5) * (double)this.width, 4.0 * ((double)this.random.nextFloat() - 0.5), 0.5, 4.0 * ((double)this.random.nextFloat() - 0.5), BlockType.getStateId(state));
            }
        }
    }

    @Override
    protected void serialize(NbtCompound nbt) {
        super.serialize(nbt);
        nbt.putBoolean(StringDecoder.decrypt("", 341063848), this.isFlagSet());
    }

    @Override
    protected void applyState(NbtCompound nbt) {
        super.applyState(nbt);
        this.setFlag(nbt.getBoolean(StringDecoder.decrypt("", -591161947)));
    }

    @Override
    public boolean isValidEntity(Entity7 entity) {
        this.timer = 10;
        // Status 4 reaches handleEvent on the receiving side, which sets its own timer to 10 as
        // well.
        this.world.register(this, (byte)4);
        // Damage ranges from 7 to 21; knockback and onAttach apply only if hurt reports a hit.
        boolean bl = entity.hurt(Element.create(this), 7 + this.random.nextInt(15));
        if (bl) {
            entity.motionY += (double)0.4f;
            this.onAttach(this, entity);
        }
        this.drawText(StringDecoder.decrypt("", -679147493), 1.0f, 1.0f);
        return bl;
    }

    @Override
    public void handleEvent(byte status) {
        if (status == 4) {
            this.timer = 10;
            this.drawText(StringDecoder.decrypt("", -1298941374), 1.0f, 1.0f);
        } else if (status == 11) {
            this.blockTimer = 400;
        } else {
            super.handleEvent(status);
        }
    }

    public Target getTarget() {
        return this.target;
    }

    public int getTimer() {
        return this.timer;
    }

    public void setActive(boolean flag) {
        this.blockTimer = flag ? 400 : 0;
        this.world.register(this, (byte)11);
    }

    @Override
    protected String getHurtSound() {
        return StringDecoder.decrypt("", 1072150632);
    }

    @Override
    protected String getDeathSound() {
        return StringDecoder.decrypt("", 313477421);
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState block) {
        this.drawText(StringDecoder.decrypt("", -1673053031), 1.0f, 1.0f);
    }

    @Override
    protected void dropLoot(boolean flag, int n) {
        // Drops 0 to 2 flower items, then 3 to 5 of Constants.value10.
        int n2 = this.random.nextInt(3);
        for (int i = 0; i < n2; ++i) {
            this.dropItem(new ItemStack(Item.fromBlock(ConstantHolder.redFlower), 1, Block2.FIRST.ordinal()), 0.0F);
        }
        n2 = 3 + this.random.nextInt(3);
        for (int i = 0; i < n2; ++i) {
            this.dropItem(Constants.value10, 1);
        }
    }

    public int getHitTimer() {
        return this.blockTimer;
    }

    // bit 0 of watched byte 16
    public boolean isFlagSet() {
        if ((this.getData().getByte(16) & 1) != 0) {
            return true;
        }
        return false;
    }

    public void setFlag(boolean flag) {
        byte flags = this.getData().getByte(16);
        if (flag) {
            this.getData().set(16, (byte)(flags | 1));
        } else {
            // The mask becomes the byte 0xFE, so only bit 0 is cleared; for example, flags 0b101
            // become 0b100.
            this.getData().set(16, (byte)(flags & 0xFFFFFFFE));
        }
    }


    @Override
    protected void onDeath(Element element) {
        // The village receives -5 for the killer's name only when the flag is clear, a player was
        // the attacker and a village was found.
        if (!this.isFlagSet() && this.attackingPlayer != null && this.target != null) {
            this.target.handleInput(this.attackingPlayer.getName(), -5);
        }
        super.onDeath(element);
    }
}
