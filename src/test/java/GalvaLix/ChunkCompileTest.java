package GalvaLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import chunk.GalvaLix.Interpolator;
import org.junit.jupiter.api.Test;

class ChunkCompileTest {

    @Test
    void aPendingTaskHandsItsCompiledChunkToTheRenderChunk() {
        ConfigEntry2 chunk = new ConfigEntry2();
        DeferredValue task = new DeferredValue(chunk, ResolveStatus.RESOLVED);
        Interpolator compiled = new Interpolator();

        new ListFutureCallback(new LoggerProvider(), task, compiled).onSuccess(new ArrayList<>());

        assertEquals(StateConstants.COMPLETE, task.getState());
        assertSame(compiled, chunk.compiled);
    }

    @Test
    void aFinishedTaskKeepsItsResultBackAndMarksItsChunkForRebuild() {
        ConfigEntry2 chunk = new ConfigEntry2();
        DeferredValue task = new DeferredValue(chunk, ResolveStatus.RESOLVED);
        int[] runs = new int[1];
        task.addListener(() -> runs[0]++);
        task.resolve();

        new ListFutureCallback(new LoggerProvider(), task, new Interpolator()).onSuccess(new ArrayList<>());

        assertEquals(StateConstants.READY, task.getState());
        assertNull(chunk.compiled);
        assertTrue(chunk.needsUpdate);
        assertEquals(1, runs[0]);
    }
}
