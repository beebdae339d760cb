package wellevia.client;

import GalvaLix.*;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Map;

// The shaders' vertex data of a buffer: the block (id, render type, metadata) whose vertices the buffer takes now.
public class SVertexBuilder {
    private static final Map<BufferBuilder, Deque<int[]>> entities = new IdentityHashMap<>();

    public static void pushEntity(BlockState3 state, BlockPos pos, Tickable world, BufferBuilder buffer) {
        Block block = state.getBlock();
        entities.computeIfAbsent(buffer, b -> new ArrayDeque<>())
                .push(new int[] {Block.getIdFromBlock(block), block.getRenderType(), block.getMetaFromState(state)});
    }

    public static void popEntity(BufferBuilder buffer) {
        Deque<int[]> stack = entities.get(buffer);
        stack.pop();
        if (stack.isEmpty()) {
            entities.remove(buffer);
        }
    }
}
