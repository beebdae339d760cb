package render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.BufferBuilder;
import GalvaLix.BufferBuilderHandle;
import GalvaLix.RenderStateRegistry;
import org.junit.jupiter.api.Test;

class TessellatorTest {

    @Test
    void drawsColouredQuadThroughClientArrays() throws Exception {
        Gl.open();
        BufferBuilderHandle tessellator = BufferBuilderHandle.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        // Mode 7 is GL_QUADS; the four corners make a 16x16 red square from 8 to 24.
        buffer.begin(7, RenderStateRegistry.deferredList);
        buffer.pos(8, 8, 0).color(255, 0, 0, 255).endVertex();
        buffer.pos(8, 24, 0).color(255, 0, 0, 255).endVertex();
        buffer.pos(24, 24, 0).color(255, 0, 0, 255).endVertex();
        buffer.pos(24, 8, 0).color(255, 0, 0, 255).endVertex();
        tessellator.draw();
        assertEquals(0xFF0000, Gl.pixel(16, 16));
        assertEquals(0, Gl.pixel(40, 40));
        // draw leaves the buffer empty, so its count is back to 0.
        assertEquals(0, buffer.getVertexCount());
    }
}
