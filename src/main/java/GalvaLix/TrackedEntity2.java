/*
 * Records a player's position truncated to ints, so hasChanged() can report a move to another
 * whole coordinate; updateFlags() latches sneaking and hasAnyPasses() once either is seen.
 */
package GalvaLix;

import client.core.modules.GalvaLix.World2;

public class TrackedEntity2
{
	public PlayerEntity random;
	int delay;
	int index;
	int ModuleRegistry2;
	public boolean Options;
	public boolean MoveState;
	final World2 Blocks4;

	public TrackedEntity2(World2 tracker, PlayerEntity player)
	{
		this.Blocks4 = tracker;
		this.random = player;
		this.delay = (int) player.posX;
		this.index = (int) player.posY;
		this.ModuleRegistry2 = (int) player.posZ;
		this.Options = false;
		this.MoveState = false;
	}

	public void updateFlags()
	{
		if (this.random.isSneaking)
		{
			this.Options = true;
		}
		if (this.random.hasAnyPasses())
		{
			this.MoveState = true;
		}
	}

	public boolean hasChanged()
	{
		// (int) truncates toward zero, so posX 2.9 and 2.1 both give 2 and count as unchanged.
		return !(this.delay == (int) this.random.posX && this.index == (int) this.random.posY && this.ModuleRegistry2 == (int) this.random.posZ);
	}
}
