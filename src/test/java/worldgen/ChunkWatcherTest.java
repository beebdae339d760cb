package worldgen;

import GalvaLix.*;
import com.mojang.authlib.GameProfile;
import io.netty.util.concurrent.GenericFutureListener;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class ChunkWatcherTest {
    @Test
    void changesInAWatchedChunkReachItsWatchersOneByOneOrTogetherAndLeavingUnloadsIt() {
        World world = new World();
        RenderGraph chunks = new RenderGraph(world);
        List<Packet> sent = new ArrayList<>();
        AutoWalkModule player = new AutoWalkModule(new GameProfile(UUID.randomUUID(), "Steve"));
        // The connection keeps packets in a list instead of sending them.
        player.connection = new PacketHandler(Protocol.CLIENTBOUND) {
            @Override
            public void sendPacket(Packet packet, GenericFutureListener... listeners) {
                sent.add(packet);
            }
        };
        // Chunk 2, 3 covers x 32–47 and z 48–63. Block 33, 49 falls in it, while x 80 lies in
        // chunk 5, which nobody watches.
        chunks.addPlayer(player, 2, 3);
        chunks.markBlockForUpdate(new BlockPos(33, 64, 49));
        chunks.update();
        // Until the player's client has the chunk, its changes are not sent.
        assertTrue(sent.isEmpty());

        player.history.clear();
        world.setBlockState(new BlockPos(33, 64, 49), ConstantHolder.primaryValue.getDefaultState(), 2);
        chunks.markBlockForUpdate(new BlockPos(33, 64, 49));
        // The same block marked twice goes out once. The mark at x 80 sends nothing.
        chunks.markBlockForUpdate(new BlockPos(33, 64, 49));
        chunks.markBlockForUpdate(new BlockPos(80, 64, 49));
        chunks.update();
        assertEquals(1, sent.size());
        // A single change is sent as a SectionLookup that carries the new state.
        assertSame(ConstantHolder.primaryValue, ((SectionLookup) sent.get(0)).state.getBlock());

        // Two different blocks in the one chunk go out together in a single EdgeTable.
        chunks.markBlockForUpdate(new BlockPos(34, 64, 49));
        chunks.markBlockForUpdate(new BlockPos(35, 70, 50));
        chunks.update();
        assertEquals(2, ((EdgeTable) sent.get(1)).changes.length);

        // Leaving sends a ChunkPacketFactory packet. Marks made after that send nothing, so the
        // count stays 3.
        chunks.removePlayer(player, 2, 3);
        assertTrue(sent.get(2) instanceof ChunkPacketFactory);
        chunks.markBlockForUpdate(new BlockPos(33, 64, 49));
        chunks.update();
        assertEquals(3, sent.size());
    }
}
