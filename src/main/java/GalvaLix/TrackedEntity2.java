package GalvaLix;

class TrackedEntity2
{
	PlayerEntity random;
	int delay;
	int index;
	int ModuleRegistry2;
	boolean Options;
	boolean MoveState;
	final EntityTracker Blocks4;

	public TrackedEntity2(EntityTracker tracker, PlayerEntity player)
	{
		this.Blocks4 = tracker;
		this.random = player;
		this.delay = (int) player.processorCount;
		this.index = (int) player.ticks;
		this.ModuleRegistry2 = (int) player.rank;
		this.Options = false;
		this.MoveState = false;
	}

	void updateFlags()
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

	boolean hasChanged()
	{
		return !(this.delay == (int) this.random.processorCount && this.index == (int) this.random.ticks && this.ModuleRegistry2 == (int) this.random.rank);
	}
}
