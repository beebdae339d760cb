/*
 * Turns a block belonging to settings into the client's block state that carries the same property
 * value, using one unit of the item stack for each swap. attackAndAim tries the clicked block
 * first, then the neighbour across the clicked face, then falls back to the superclass.
 * checkTarget reports whether a swap would apply without changing the world. Its face and
 * spawnOffset test on the clicked block differs from attackAndAim's: DOWN needs only non-WATER
 * there, while attackAndAim needs AIR.
 */
package GalvaLix;

import GalvaLix.block.GameClient;

public class AimAssistTask extends AbstractTargetTask {
	private final GameClient settings;
	private final GameClient client;

	public AimAssistTask(final Block block, final GameClient settings, final GameClient aimable) {
		super(block);
		this.settings = settings;
		this.client = aimable;
		this.setCooldown(0);
		this.setActive(true);

	}

	@Override
	public int adjustSpeed(final int n) {
		return n;
	}

	@Override
	public String describeItem(final ItemStack config) {
		return this.settings.describe(config.getX());
	}

	/**
	 * Returns true once any matching block is found, even if the swap itself is refused.
	 */
	@Override
	public boolean attackAndAim(final ItemStack config, final PlayerEntity module, final World world,
								final BlockPos pos, final Facing face, final float yaw, final float pitch, final float speed) {
		// An empty stack stops here, before any world lookup.
		if (config.amount == 0) {
			return false;
		}
		if (!module.canAttack(pos.offset(face), face, config)) {
			return false;
		}
		final Object target = this.settings.getTarget(config);
		final BlockState3 state = world.getBlockState(pos);
		// Only states owned by settings qualify; this is a reference comparison.
		if (state.getState() == this.settings) {
			final Property2 prop = this.settings.getProperty();
			final Comparable value = state.getValue(prop);
			final Material material = (Material) state.getValue(GameClient.spawnOffset);
			// value == target compares references, so target must be the same instance as the
			// stored property value.
			if (((face == Facing.DOWN && material == Material.AIR) || (face == Facing.UP && material == Material.WATER)) && value == target) {
				final BlockState3 candidate = this.client.getInstance().setValue(prop, value);
				// The block is swapped only when the client's validity result is clear and the
				// collision check with flag 3 passes.
				if (world.isClear(this.client.isValidFor(world, pos, candidate)) && world.checkCollision(pos, candidate, 3)) {
					// Particle sits at the block centre; green is pulled toward 1 (0.2 becomes
					// 0.6) and blue is scaled by 0.8.
					world.spawnParticle(pos.getX() + 0.5f, pos.getY() + 0.5f, pos.getZ() + 0.5f, this.client.deferred.getRed(), (this.client.deferred.getGreen() + 1.0f) / 2.0f, this.client.deferred.getBlue() * 0.8f);
					--config.amount;
				}
				// Returning true here skips the neighbour and the superclass, even when nothing
				// was consumed.
				return true;
			}
		}
		if (this.isTargetValid(config, world, pos.offset(face), target)){
			return true;
		}
		// Reached only when neither the clicked block nor its neighbour matched.
		return super.attackAndAim(config, module, world, pos, face, yaw, pitch, speed);
	}

	@Override
	public boolean checkTarget(final World world, final BlockPos pos, final Facing face, final PlayerEntity module, final ItemStack config) {
		final BlockPos origin = pos;
		final Property2 prop = this.settings.getProperty();
		final Object target = this.settings.getTarget(config);
		final BlockState3 state = world.getBlockState(pos);
		if (state.getState() == this.settings) {
			final boolean blocked = Material.WATER == state.getValue(GameClient.spawnOffset);
			if (((face == Facing.DOWN && !blocked) || (face == Facing.UP && blocked)) && target == state.getValue(prop)) {
				return true;
			}
		}
		final BlockState3 other = world.getBlockState(pos.offset(face));
		// && binds before ||, so a matching neighbour wins and the superclass is asked otherwise.
		return other.getState() == this.settings && target == other.getValue(prop) || super.checkTarget(world, origin, face, module, config);
	}

	// Swaps a matching block at pos for the client's state with the same property value.
	private boolean isTargetValid(final ItemStack config, final World world, final BlockPos pos, final Object target){
		final BlockState3 state = world.getBlockState(pos);
		if (state.getState() == this.settings) {
			final Comparable value = state.getValue(this.settings.getProperty());
			if (value == target) {
				final BlockState3 candidate = this.client.getInstance().setValue(this.settings.getProperty(), value);
				if (world.isClear(this.client.isValidFor(world, pos, candidate)) && world.checkCollision(pos, candidate, 3)) {
					world.spawnParticle(pos.getX() + 0.5f, pos.getY() + 0.5f, pos.getZ() + 0.5f, this.client.deferred.getRed(), (this.client.deferred.getGreen() + 1.0f) / 2.0f, this.client.deferred.getBlue() * 0.8f);
					--config.amount;
				}
				return true;
			}
		}
		return false;
	}
}
