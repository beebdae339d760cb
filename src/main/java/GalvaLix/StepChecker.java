package GalvaLix;

import java.util.Random;

/**
 * Recognizes and applies a step over a square of four linked nodes.
 */
class StepChecker implements ElementFactory {

	/**
	 * A step is possible only when every member of the pattern is connected and
	 * none of them is locked.
	 */
	@Override
	public boolean canStep(GraphNode start) {
		// Each connected flag is tested before its child is read, so the short-circuit never
		// touches an unlinked slot.
		if (!start.connected[Direction2.depth.isDeep()] || start.children[Direction2.depth.isDeep()].locked) return false;
		if (!start.connected[Direction2.children.isDeep()] || start.children[Direction2.children.isDeep()].locked) return false;
		GraphNode bottom = start.children[Direction2.depth.isDeep()];
		// The fourth corner is reached through the deep child, the same path applyStep locks.
		if (!bottom.connected[Direction2.children.isDeep()] || bottom.children[Direction2.children.isDeep()].locked) return false;
		return true;
	}

	/**
	 * Locks all four nodes of the pattern and returns the resulting move.
	 */
	@Override
	public MoveResult applyStep(Direction2 direction, GraphNode start, Random rand) {
		start.locked = true;
		start.children[Direction2.depth.isDeep()].locked = true;
		start.children[Direction2.children.isDeep()].locked = true;
		// This is the corner canStep reached through the deep child.
		start.children[Direction2.depth.isDeep()].children[Direction2.children.isDeep()].locked = true;
		return new StepMoveResult(direction, start, rand);
	}

}
