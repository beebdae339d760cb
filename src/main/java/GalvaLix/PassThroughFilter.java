package GalvaLix;

import java.util.Random;

/**
 * A {@link CrossoverFilter} that accepts every node. When asked to spawn a
 * {@link CrossoverResult}, it marks the node as locked and creates a {@code HookTarget10}.
 *
 * @see CrossoverFilter
 */
class PassThroughFilter implements CrossoverFilter {

    /**
     * Accepts all {@link Node} instances.
     *
     * @param node the node to evaluate (ignored)
     * @return always {@code true}
     */
    @Override
    public boolean accepts(GraphNode node) {
        return true;
    }

    /**
     * Marks the node as locked and spawns a {@link HookTarget10} from it.
     *
     * @param facing the facing passed to the result
     * @param node   the current node
     * @param random the source of randomness passed to the result
     * @return a new {@code HookTarget10}
     */
    @Override
    public CrossoverResult spawn(Facing facing, GraphNode node, Random random) {
        node.locked = true;
        return new HookTarget10(facing, node, random);
    }
}
