/*
 * Defines a box entity whose size comes from a chosen PacketConstants variant, with width from its
 * id and depth from its weight. The placing constructor keeps the variants that pass isPlaceable
 * at the given facing and picks one at random. The key constructor may then override that pick.
 * The variant key is saved to and read from the NBT tag before the superclass state.
 */
package client.core.impl.GalvaLix;

import GalvaLix.*;
import com.google.common.collect.Lists;

import java.util.List;

public class PacketEntity extends AbstractBoxEntity {

	public PacketEntity(World world) {
		super(world);
	}

	public PacketEntity(World world, BlockPos pos, final Facing facing) {
		super(world,pos);
		// collect every variant that is valid at this facing, then pick one of them at random
		List<PacketConstants> params = Lists.newArrayList();
		// Each variant is set and initHost run before isPlaceable, because the check uses the
		// current variant.
		for(PacketConstants param : PacketConstants.values()) {
			this.selected = param;
			this.initHost(facing);
			if(this.isPlaceable()) params.add(param);
		}
		// With no placeable variant, selected keeps the last one tried by the loop.
		if(!params.isEmpty()) {
			this.selected = params.get(this.random.nextInt(params.size()));
		}
		
		// initHost runs again because the loop left the host set up for the last variant tried,
		// not the one chosen.
		this.initHost(facing);
	}

	public PacketEntity(World world, BlockPos pos, final Facing facing, String key) {
		this(world, pos, facing);
		for(PacketConstants param : PacketConstants.values()) {
			if(param.key.equals(key)) {
				this.selected = param;
				break;
			}
		}
		// If no key matches, the random pick stays, and initHost still runs again.
		this.initHost(facing);
	}
	
	public PacketConstants selected;

	
	@Override
	public void serialize(NbtCompound tag) {
		tag.setString(StringDecryptor.decrypt("", 576525849), this.selected.key);
		super.serialize(tag);
	}

	@Override
	public void applyState(NbtCompound tag) {
		String key = tag.getString(StringDecryptor.decrypt("", -315314418));
		// There is no break, so the last matching variant wins, and an existing variant is kept
		// when nothing matches.
		for(PacketConstants param : PacketConstants.values()) {
			if(param.key.equals(key)) {
				this.selected = param;
			}
		}
		if(this.selected == null) this.selected = PacketConstants.EMPTY_TEXT;
		super.applyState(tag);
	}

	@Override
	public int getWidth() {
		return selected.id;
	}
	
	@Override
	public int getDepth() {
		return selected.weight;
	}

	@Override
	public void setOwner(Entity3 entity) {
		if(this.world.getGameRules().isEnabled(StringDecryptor.decrypt("", -845197898))) {
			// The item drops unless the entity is an AbstractCombatModule in creative mode, and
			// nothing drops when the game rule is off.
			if(!(entity instanceof AbstractCombatModule) || !((AbstractCombatModule) entity).capabilities.creative) {
				this.dropItem(new ItemStack(Constants.DEFAULT_ITEM), 0.0F);
			}
		}
	}

	@Override
	public void moveTo(final double x, final double y, final double z, final float yaw, final float pitch) {
		// Yaw and pitch are ignored, and the move is applied as an offset added to the stored
		// position.
		final BlockPos delta = position.add(x - this.posX, y - this.posY, z - this.posZ);
		this.setPosition(delta.getX(), delta.getY(), delta.getZ());
	}

	
	@Override
	public void moveTo(final double x, final double y, final double z, final float yaw, final float pitch, final int b, final boolean flag) {
		final BlockPos delta = position.add(x - this.posX, y - this.posY, z - this.posZ);
		this.setPosition(delta.getX(), delta.getY(), delta.getZ());
	}
}
