/*
 * Fills a fixed shape with HookTesting across an 8-by-8 footprint three layers high. It then
 * clears up to three 2x2 openings, each only when ConfigValues.connected is set for its Facing.
 */
package GalvaLix;

import java.util.Random;

public class HookTarget08
extends CrossoverResult
{
	public HookTarget08()
	{
	}

	public HookTarget08(final Facing direction, final GraphNode node)
	{
		super(1, direction, node, 1, 1, 1);
	}
	
	@Override
	public boolean generate(final World world, final Random random, final BlockBox box)
	{
		// The open centre narrows upward: it spans x 1-6 at y=1, x 2-5 at y=2 and x 3-4 at y=3.
		this.random(world, box, 0, 3, 0, 2, 3, 7, HookTesting, HookTesting, false);
		this.random(world, box, 5, 3, 0, 7, 3, 7, HookTesting, HookTesting, false);
		this.random(world, box, 0, 2, 0, 1, 2, 7, HookTesting, HookTesting, false);
		this.random(world, box, 6, 2, 0, 7, 2, 7, HookTesting, HookTesting, false);
		this.random(world, box, 0, 1, 0, 0, 1, 7, HookTesting, HookTesting, false);
		this.random(world, box, 7, 1, 0, 7, 1, 7, HookTesting, HookTesting, false);
		// The back face covers all of z=7, and the two front pieces at z=0 leave x 3-4 open.
		this.random(world, box, 0, 1, 7, 7, 3, 7, HookTesting, HookTesting, false);
		this.random(world, box, 1, 1, 0, 2, 3, 0, HookTesting, HookTesting, false);
		this.random(world, box, 5, 1, 0, 6, 3, 0, HookTesting, HookTesting, false);
		// Each opening is cut at y 1-2: x 3-4 in the back face, and z 3-4 in the left (x 0-1) or
		// right (x 6-7) side.
		if (ConfigValues.connected[Facing.entry.getEntry()])
		{
			this.clearBox(world, box, 3, 1, 7, 4, 2, 7, false);
		}
		if (ConfigValues.connected[Facing.count.getEntry()])		
		{	
			this.clearBox(world, box, 0, 1, 3, 1, 2, 4, false);
		}
		if (ConfigValues.connected[Facing.scale.getEntry()])
		{
			this.clearBox(world, box, 6, 1, 3, 7, 2, 4, false);
		}
		
		return true;
	}
}
