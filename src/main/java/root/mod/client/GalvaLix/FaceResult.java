/*
 * A dropped item stack lives in the world as a small entity that falls, slows by friction, bounces
 * out of lava, merges with nearby matching stacks, and can be picked up by players once its pickup
 * delay reaches zero. The stack is kept in data slot 10 through getItem and setItem, while health,
 * age, pickup delay (count), thrower (label) and owner (tooltip) are plain fields that serialize
 * writes and applyState reads back. onUpdate runs the per-tick path, and merging through
 * tickUpdate and handleEntity runs only when the world is not client side. A count of 32767 never
 * counts down and blocks merging, and an age of -32768 stops aging and also blocks merging.
 */
package root.mod.client.GalvaLix;

import GalvaLix.*;
import GalvaLix.item.Items;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FaceResult extends Entity7 {
	/**
	 * Random angle in [0, 2π), chosen in the constructors.
	 */
	public float instance;
	
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Starts at 5 and is lowered by shouldApplyEffect; the entity is removed at 0 or below.
     */
    private int health;
    /**
     * Ticks lived; on the server, reaching 6000 removes the entity, and a value of -32768 is never
     * incremented.
     */
    private int age;
    /**
     * Pickup delay: pickup needs 0, each tick lowers it by one, and 32767 stays fixed.
     */
    private int count;
    private String label;
    /**
     * Owner name: only this player may pick the stack up, until age is within 200 of 6000.
     */
    private String tooltip;

    @Override
	protected boolean isReady() {
		return false;
	}
    
    public FaceResult(World par1World, double par2, double par4, double par6) {
        super(par1World);
        this.health = 5;
        this.instance = (float) (Math.random() * Math.PI * 2.0D);
        setSize(0.25F, 0.25F);
        setPosition(par2, par4, par6);
        this.rotationYaw = (float) (Math.random() * 360.0D);
        this.motionX = ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D));
        this.motionY = 0.20000000298023224D;
        this.motionZ = ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D));
    }

    public FaceResult(World par1World, double par2, double par4, double par6, ItemStack par8ItemStack) {
        this(par1World, par2, par4, par6);
        setItem(par8ItemStack);
    }

    /**
     * Starts with a stone stack of amount 0; applyState later replaces it with the saved stack.
     */
    public FaceResult(World par1World) {
        super(par1World);
        this.health = 5;
        this.instance = (float) (Math.random() * Math.PI * 2.0D);
        setSize(0.25F, 0.25F);
        setItem(new ItemStack(Blocks.STONE, 0));
    }

    @Override
    protected void onTick() {
        // Registers slot 10 with an Integer; setItem later puts the stack there.
        getData().add(10, Integer.valueOf(5));
    }

    @Override
    public void onUpdate() {
        if (getItem() == null) {
        	setDead();
            return;
        }
    	
        super.onUpdate();
        if ((this.count > 0) && (this.count != 32767)) {
            this.count -= 1;
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        this.motionY -= 0.03999999910593033D;

        this.noClip = moveEntity(this.posX, (getBoundingBox().minY + getBoundingBox().maxY) / 2.0D, this.posZ);
        
        move(this.motionX, this.motionY, this.motionZ);

        // Casting to int truncates toward zero, so only a change of whole-number coordinate
        // counts; 0.5 and -0.5 both give 0.
        boolean moved = ((int)this.prevPosX) != (int)this.posX || (int)this.prevPosY != (int)this.posY || (int)this.prevPosZ != (int)this.posZ;
 
        // Without a change of block, the lava check and the merge pass run only every 25th tick.
        if ((moved) || (this.ticksExisted % 25 == 0)) {
            if (this.world.getBlockState(new BlockPos(this)).getBlock().getMaterial() == Material4.LAVA) {
                this.motionY = 0.20000000298023224D;
                this.motionX = ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F);
                this.motionZ = ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F);
                playSound(StringDecoder.decrypt("",1878883706), 0.4F, 2.0F + this.rand.nextFloat() * 0.4F);
            }
            if (!this.world.isClientSide) {
                tickUpdate();
            }
        }
        // On the ground, friction is the slipperiness of the block below times 0.98; slipperiness
        // 0.6 gives 0.588.
        float friction = 0.98F;
        if (this.onGround) {
        	friction = this.world.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(getBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).getBlock().slipperiness * 0.98F;
        }
        this.motionX *= friction;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= friction;

        if (this.onGround) {
            // Landing reverses vertical motion at half speed, which gives the small bounce.
            this.motionY *= -0.5D;
        }
        if (this.age != -32768) {
            this.age += 1;
        }
        updateOnGround();
        // age reaches 6000 after 6000 ticks from 0, so aging ends the entity only on the server.
        if ((!this.world.isClientSide) && (this.age >= 6000)) {
        	setDead();
        }
    }

    @Override
	protected void setOffset(int paramInt) {
		shouldApplyEffect(Element.defaultInstance, paramInt);
	}

    @Override
	public boolean shouldApplyEffect(Element source, float amount) {
		if (isValidTarget(source)) {
			return false;
		} else {
			if (getItem() != null) {
				if ((getItem().getItem() == Items.NETHER_STAR) && (source.isBlocked())) {
					return false;
				}
			}
			updateHookMotion();
			this.health = ((int) (this.health - amount));
			if (this.health <= 0) {
				setDead();
			}
			return false;
		}
	}

    @Override
    public void serialize(NbtCompound par1NBTTagCompound) {
        // Only the low 8 bits of health are stored, and applyState masks with 0xFF, so 5 comes
        // back as 5 but 300 comes back as 44.
        par1NBTTagCompound.setInteger(StringDecoder.decrypt("",1289271264), (short)(byte)this.health);
        par1NBTTagCompound.setInteger(StringDecoder.decrypt("",364879602), (short)this.age);
        par1NBTTagCompound.setInteger(StringDecoder.decrypt("",717135444), (short)this.count);

        if (getThrower() != null) {
        	par1NBTTagCompound.setString(StringDecoder.decrypt("",-455893391), this.label);
        }
        if (getTooltip() != null) {
            par1NBTTagCompound.setString(StringDecoder.decrypt("",-176956658), this.tooltip);
        }
        if (getItem() != null) {
        	par1NBTTagCompound.setTag(StringDecoder.decrypt("",-386694498), getItem().writeTo(new CompoundTag()));
        }
    }

    @Override
    public void applyState(NbtCompound par1NBTTagCompound) {
        this.health = (par1NBTTagCompound.getInteger(StringDecoder.decrypt("",-420382733)) & 0xFF);
        this.age = par1NBTTagCompound.getInteger(StringDecoder.decrypt("",-2026972788));

        if (par1NBTTagCompound.hasKey(StringDecoder.decrypt("",1831962940))) {
            this.count = par1NBTTagCompound.getInteger(StringDecoder.decrypt("",-908981849));
        }
        if (par1NBTTagCompound.hasKey(StringDecoder.decrypt("",2049317933))) {
            this.tooltip = par1NBTTagCompound.getString(StringDecoder.decrypt("",1760300270));
        }
        if (par1NBTTagCompound.hasKey(StringDecoder.decrypt("",1038347079))) {
            this.label = par1NBTTagCompound.getString(StringDecoder.decrypt("",164359774));
        }
        // A saved compound without a readable stack ends the entity right after loading.
        setItem(ItemStack.loadItemStackFromNBT(par1NBTTagCompound.getCompound(StringDecoder.decrypt("",2145298837))));
        if (getItem() == null) {
            setDead();
        }
    }

    @Override
    public void addEntity(PlayerEntity player) {
        if (!this.world.isClientSide) {
            ItemStack stack = getItem();
            // pickedUp keeps the size from before canAdd; afterwards the entity is removed only
            // when the amount is 0 or less.
            int pickedUp = stack.amount;

            // Pickup needs a zero delay, plus one of these: no owner, age of 5800 or more, or the
            // owner's own name. It also needs inventory room.
            if ((this.count == 0) && ((this.tooltip == null) || (6000 - this.age <= 200) || (this.tooltip.equals(player.getName()))) && (player.inventory.canAdd(stack))) {
                if (stack.getItem() == EntityRenderer.lookup(Blocks.LOG)) {
                    player.awardStat(Achievements.MINE_WOOD);
                }
                if (stack.getItem() == EntityRenderer.lookup(Blocks.LOG2)) {
                    player.awardStat(Achievements.MINE_WOOD);
                }
                if (stack.getItem() == Items.LEATHER) {
                	player.awardStat(Achievements.KILL_COW);
                }
                if (stack.getItem() == Items.DIAMOND) {
                    player.awardStat(Achievements.DIAMONDS);
                }
                if (stack.getItem() == Items.BLAZE_ROD) {
                	player.awardStat(Achievements.BLAZE_ROD);
                }
                // A diamond picked up by someone other than its thrower also gives the thrower an
                // award.
                if ((stack.getItem() == Items.DIAMOND) && (getThrower() != null)) {
                	PlayerEntity thrower = this.world.getPlayer(getThrower());

                    if ((thrower != null) && (thrower != player)) {
                        thrower.awardStat(Achievements.DIAMONDS_TO_YOU);
                    }
                }
                if (!isSilent()) {
                    // Pitch is ((r1 - r2) * 0.7 + 1) * 2, which falls between 0.6 and 3.4.
                    this.world.playSound((Entity7) player, StringDecoder.decrypt("",-1409201603), 0.2F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
                }
                player.setStatus(this, pickedUp);
                if (stack.amount <= 0) {
                	setDead();
                }
            }
        }
    }

    @Override
    public String getName() {
        // A custom name wins; otherwise the name is a formatted prefix plus the item's
        // description.
        return hasCustomName() ? getCustomName() : StringUtil.format(StringDecoder.decrypt("",-1227562266) + getItem().getDescription());
    }

    @Override
	public boolean isTransparent() {
		return false;
	}

    @Override
	public void setLabel(int paramInt) {
		super.setLabel(paramInt);
		// A label change on the server also runs a merge pass at once.
		if (!this.world.isClientSide) {
			tickUpdate();
		}
	}

    public ItemStack getItem() {
        // Never returns null: an empty slot logs an error with the position, if a world is set,
        // and yields a fresh air stack.
        ItemStack stack = getData().getItemStack(10);

        if (stack == null) {
            if (this.world != null) {
                LOGGER.error(new StringBuilder().append(StringDecoder.decrypt("",-864755459)).append(getPosition()).append(StringDecoder.decrypt("",1348249012)).toString());
            }
            return new ItemStack(ConstantHolder.air);
        }
        return stack;
    }

    public void setItem(ItemStack stack) {
    	getData().set(10, stack);
    	// watch marks slot 10 so the new stack is synced.
    	getData().watch(10);
    }
	public String getTooltip() {
        return this.tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
	public String getThrower() {
        return this.label;
    }

    public void setThrower(String label) {
        this.label = label;
    }

    public int getAge() {
        return this.age;
    }

    public void updateDisplayName() {
        // The pickup delay is 10 ticks, or 0 when the client's FastPickup module is enabled.
        if (Client.instance.moduleManager.getModule(FastPickup.class).isEnabled()) {
            this.count = 0;
        } else {
            this.count = 10;
        }
    }

    public void resetScale() {
        this.count = 0;
    }

    public void setScale() {
        this.count = 32767;
    }

    public void setAge(int paramInt) {
        // Sets the pickup delay, not the age, and the FastPickup module overrides the argument
        // with 0.
        if (Client.instance.moduleManager.getModule(FastPickup.class).isEnabled()) {
            this.count = 0;
        } else {
            this.count = paramInt;
        }
    }

    public boolean isAgeSet() {
        return this.count > 0;
    }

    public void resetAge() {
        // Starting at -6000 means 12000 ticks pass before age reaches 6000.
        this.age = -6000;
    }

    public void updateSelected() {
        setScale();
        // The stack can never be picked up or merged, and on the server the next onUpdate raises
        // age to 6000 and removes it.
        this.age = 5999;
    }

	private void tickUpdate() {
        // The search box is widened by 0.5 on each horizontal side but not vertically.
        for (FaceResult other : (List<FaceResult>) this.world.getEntitiesWithinAABB(FaceResult.class, getBoundingBox().expand(0.5D, 0.0D, 0.5D))) {
            handleEntity(other);
        }
	}

	/**
	 * Tries to merge this stack into other, then removes this entity. Stacks must share item and
	 * tag, and meta too when the item's isEnabled is true. The result must fit the size limit:
	 * with a limit of 64, 40 plus 30 is refused.
	 */
	private boolean handleEntity(FaceResult other) {
		if (other == this) {
			return false;
		}
        if ((!other.isValid()) || (!this.isValid())) {
        	return false;
        }
		ItemStack stack = getItem();
		ItemStack otherStack = other.getItem();
		if ((this.count != 32767) && (other.count != 32767)) {
	        if ((this.age == -32768) || (other.age == -32768)) {
	        	return false;
	        }
	        if (otherStack.getItem() != stack.getItem()) {
	        	return false;
	        }
	        if (otherStack.hasTag() ^ stack.hasTag()) {
	        	return false;
	        }
	        if ((otherStack.hasTag()) && (!otherStack.getTag().equals(stack.getTag()))) {
	        	return false;
	        }
	        if ((otherStack.getItem() == null)) {
	        	return false;
	        }
	        if ((otherStack.getItem().isEnabled()) && (otherStack.getMeta() != stack.getMeta())) {
	        	return false;
	        }
	        // The smaller stack is always the one absorbed. With this at 10 and other at 3, roles
	        // swap, so other's 3 join this stack and other is removed.
	        if (otherStack.amount < stack.amount) {
	        	return other.handleEntity(this);
	        }
	        if (otherStack.amount + stack.amount > otherStack.getSizeLimit()) {
	        	return false;
	        }
			otherStack.amount += stack.amount;
			// The merged stack keeps the longer pickup delay and the younger age of the two.
			other.count = Math.max(other.count, this.count);
			other.age = Math.min(other.age, this.age);
			other.setItem(otherStack);
			setDead();
			return true;
		}
		return false;
	}
	
	public void setMaxAge() {
		// Leaves 1200 ticks before aging removes the entity.
		this.age = 6000 - 1200;
	}
	
	@Override
	public boolean updateOnGround() {
		// isLocked records water contact, and onDisable runs only when contact begins while
		// needsUpdate is false.
		if (this.world.canReach(getBoundingBox(), Material4.WATER, this)) {
			if ((!this.isLocked) && (!this.needsUpdate)) {
                onDisable();
			}
			this.isLocked = true;
		} else {
			this.isLocked = false;
		}
		return this.isLocked;
	}
}
