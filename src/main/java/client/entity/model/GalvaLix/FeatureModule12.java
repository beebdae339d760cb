package client.entity.model.GalvaLix;

import GalvaLix.*;

public class FeatureModule12
extends AbstractOverlayRenderer {
    private int cooldown;
    Target target;
    private int timer;
    private int blockTimer;

    public FeatureModule12(World world) {
        super(world);
        this.setSize(1.4f, 2.9f);
        ((ModuleSettings)this.getModuleSettings()).setEnabled(true);
        this.settings.register(1, new SliderSetting(this, 1.0, true));
        this.settings.register(2, new RangeSetting(this, 0.9, 32.0f));
        this.settings.register(3, new BoolSetting(this, 0.6, true));
        this.settings.register(4, new DoubleSetting(this, 1.0));
        this.settings.register(5, new ModeSetting(this));
        this.settings.register(6, new FloatSetting(this, 0.6));
        this.settings.register(7, new TargetSetting(this, PlayerEntity.class, 6.0f));
        this.settings.register(8, new SprintSetting(this));
        this.goals.register(1, new KeySetting(this));
        this.goals.register(2, new ToggleSetting(this, false));
        this.goals.register(3, new AuraSetting(this, AbstractEntityModel.class, 10, false, true, EntitySelectors.visibleSelector));
    }

    @Override
    protected void initSettings() {
        super.initSettings();
        this.dataWatcher.register(16, (byte)0);
    }

    @Override
    protected void tickCooldown() {
        if (--this.cooldown <= 0) {
            this.cooldown = 70 + this.random.nextInt(50);
            this.target = this.aimModule.getSettings().findTarget(new BlockPos(this), 32);
            if (this.target == null) {
                this.clearTarget();
            } else {
                this.applyTarget(this.target.getPos(), (int)((float)this.target.getCount() * 0.6f));
            }
        }
        super.tickCooldown();
    }

    @Override
    protected void onTrackingInit() {
        super.onTrackingInit();
        this.setDisplayState(EntityAttributes.maxHealth).setRange(100.0);
        this.setDisplayState(EntityAttributes.movementSpeed).setRange(0.25);
    }

    @Override
    protected int transformIndex(int index) {
        return index;
    }

    @Override
    protected void onEntityUpdate(Entity3 entity) {
        if (entity instanceof EntitySelectors && !(entity instanceof AuraModule) && this.getRandom().nextInt(20) == 0) {
            this.setAttackTarget((LivingEntity)entity);
        }
        super.onEntityUpdate(entity);
    }

    @Override
    public void update() {
        super.update();
        if (this.timer > 0) {
            --this.timer;
        }
        if (this.blockTimer > 0) {
            --this.blockTimer;
        }
        // occasionally spawn particles from the block below while moving
        if (this.motionX * this.motionX + this.motionZ * this.motionZ > (double)2.5000003E-7f && this.random.nextInt(5) == 0) {
            int x = MathHelper.floor(this.posX);
            int y = MathHelper.floor(this.posY - (double)0.2f);
            int z = MathHelper.floor(this.posZ);
            Jitter state = this.aimModule.aimAt(new BlockPos(x, y, z));
            if (state.getValue().getKey() != Material4.AIR) {
                this.aimModule.addParticle(ArgType.spawnOffset, this.posX + (this.random.nextFloat() - 0.5) * (double)this.hitboxWidth, this.getHolder().primaryValue + 0.1, this.posZ + (this.random.nextFloat() - 0.5) * (double)this.hitboxWidth, 4.0 * ((double)this.random.nextFloat() - 0.5), 0.5, 4.0 * ((double)this.random.nextFloat() - 0.5), BlockState.wrap(state));
            }
        }
    }

    @Override
    public void writeToNbt(NbtCompound nbt) {
        super.writeToNbt(nbt);
        nbt.setValue(StringDecoder.decrypt("", 341063848), this.isFlagSet());
    }

    @Override
    public void readFromNbt(NbtCompound nbt) {
        super.readFromNbt(nbt);
        this.setFlag(nbt.getDisplayName(StringDecoder.decrypt("", -591161947)));
    }

    @Override
    public boolean attackTarget(Entity3 entity) {
        this.timer = 10;
        this.aimModule.sendStatus(this, (byte)4);
        boolean bl = entity.addEffect(Element.create(this), 7 + this.random.nextInt(15));
        if (bl) {
            entity.motionY += (double)0.4f;
            this.applyHit(this, entity);
        }
        this.drawText(StringDecoder.decrypt("", -679147493), 1.0f, 1.0f);
        return bl;
    }

    @Override
    public void handleStatus(byte status) {
        if (status == 4) {
            this.timer = 10;
            this.drawText(StringDecoder.decrypt("", -1298941374), 1.0f, 1.0f);
        } else if (status == 11) {
            this.blockTimer = 400;
        } else {
            super.handleStatus(status);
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
        this.aimModule.sendStatus(this, (byte)11);
    }

    @Override
    protected String getDisplayName() {
        return StringDecoder.decrypt("", 1072150632);
    }

    @Override
    protected String getDescription() {
        return StringDecoder.decrypt("", 313477421);
    }

    @Override
    protected void renderBlock(BlockPos pos, BlockState block) {
        this.drawText(StringDecoder.decrypt("", -1673053031), 1.0f, 1.0f);
    }

    @Override
    protected void spawnParticles(boolean flag, int n) {
        int n2 = this.random.nextInt(3);
        for (int i = 0; i < n2; ++i) {
            this.dropItem(Item.fromBlock(ConstantHolder.dropBlock), 1, Block2.dropVariant.getMeta());
        }
        n2 = 3 + this.random.nextInt(3);
        for (int i = 0; i < n2; ++i) {
            this.spawnEffect(Constants.value10, 1);
        }
    }

    public int getHitTimer() {
        return this.blockTimer;
    }

    // bit 0 of watched byte 16
    public boolean isFlagSet() {
        if ((this.dataWatcher.get(16) & 1) != 0) {
            return true;
        }
        return false;
    }

    public void setFlag(boolean flag) {
        byte flags = this.dataWatcher.get(16);
        if (flag) {
            this.dataWatcher.set(16, (byte)(flags | 1));
        } else {
            this.dataWatcher.set(16, (byte)(flags & 0xFFFFFFFE));
        }
    }


    @Override
    public void onRender(Element element) {
        if (!this.isFlagSet() && this.clickListener != null && this.target != null) {
            this.target.handleInput(this.clickListener.getListenerKey(), -5);
        }
        super.onRender(element);
    }
}
