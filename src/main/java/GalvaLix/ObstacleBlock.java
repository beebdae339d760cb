/*
 * Defines a passable, non-opaque block with a thin centred selection box and no collision. Its
 * tile entity handles clicks on the server, and it drops and picks a fixed item.
 */
package GalvaLix;

import java.util.Random;

public class ObstacleBlock extends AbstractNavigator {
	protected ObstacleBlock() {
		super(Material4.decoration);
		// A half-width of 0.25 gives a full-height column from 0.25 to 0.75 on X and Z.
		float f = 0.25F;
		setBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
	}

	@Override
	public BoundingBox getCollisionBox(GameWorld theWorld, BlockPos pos, BlockState3 state) {
		// A null collision box lets entities walk through, while selection still uses the bounds.
		return null;
	}

	@Override
	public BoundingBox getSelectionBox(GameWorld theWorld, BlockPos pos) {
		updateBounds((Tickable) theWorld, pos);
		return super.getSelectionBox(theWorld, pos);
	}

	@Override
	public boolean isOpaque() {
		return false;
	}

	@Override
	public boolean isPassable(Tickable theWorld, BlockPos pos) {
		return true;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean hasTileEntity() {
		return true;
	}

	@Override
	public AnimationBase createTileEntity(GameWorld theWorld, int blockIndex) {
		return new SettingsModule();
	}

	@Override
	public Item getItemDropped(BlockState3 state, Random random, int bonus) {
		return Constants.blockItem;
	}

	@Override
	public Item getPickItem(GameWorld theWorld, BlockPos pos) {
		return Constants.blockItem;
	}

	@Override
	public boolean onActivated(GameWorld theWorld, BlockPos pos, BlockState3 state, AbstractCombatModule player, Facing side, float hitX, float hitY, float hitZ) {
		// The client reports the click as handled. The server delegates to
		// SettingsModule.interact, or returns false for any other tile entity.
		if(theWorld.isRemote) return true;
		final AnimationBase te = theWorld.getTileEntity(pos);
		return te instanceof SettingsModule ? ((SettingsModule)te).interact(player) : false;
	}

	@Override
	public boolean canPlaceAt(GameWorld theWorld, final BlockPos pos) {
		// Placement fails when the position is obstructed, before the superclass rules are
		// checked.
		if (this.isObstructed(theWorld, pos)) return false;
		return super.canPlaceAt(theWorld, pos);
	}

}
