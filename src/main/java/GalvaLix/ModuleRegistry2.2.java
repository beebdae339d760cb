package GalvaLix;

import java.util.List;

public class ModuleRegistry2 {
	public BlockState3 owner;
	public BlockPos distance;
	public List entries;
	/**
	 * Stores the entries list by reference without copying it.
	 */
	public ModuleRegistry2(BlockState3 owner, BlockPos distance, List entries)	{
		this.owner = owner;
		this.distance = distance;
		this.entries = entries;
	}
}
