package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import GalvaLix.FontRenderer2;
import GalvaLix.GameClient2;
import GalvaLix.IndexHolder;
import GalvaLix.ResourceLocation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

// A post-effect group read from its file draws each pass as a full-screen quad into the pass's target framebuffer.
class PostEffectTest {

    @TempDir
    File dir;

    @Test
    void aPassDrawsIntoItsTarget() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        File post = new File(dir, "assets/minecraft/shaders/post");
        post.mkdirs();
        // An empty JSON object is enough to build the group; the target and pass are added below.
        Files.write(new File(post, "blit.json").toPath(), "{}".getBytes());
        IndexHolder screen = new IndexHolder(64, 64, true);
        FontRenderer2 group = new FontRenderer2(game.getTextureManager(), game.resourceManager, screen, new ResourceLocation("shaders/post/blit.json"));
        // The swap target is 64x64, the same size as the screen.
        group.addGlyph("swap", 64, 64);
        IndexHolder swap = group.getGlyph("swap");
        // The blit pass reads the screen and writes into swap.
        group.addOverlay("blit", screen, swap);
        group.resize(64, 64);
        // the game's 2D matrices, as the pass's quad is drawn at depth 500 (no program is compiled here)
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, 64, 64, 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        // Shifted by -2000, depth 500 sits 1500 in front, inside the 1000 to 3000 range.
        GL11.glTranslatef(0, 0, -2000);

        group.scroll(0.5F);

        swap.setVisible(false);
        // The centre pixel reads white after the pass.
        assertEquals(0xFFFFFF, Gl.pixel(32, 32));
        swap.prepare();
    }

    @Test
    void aMissingFileIsReportedWithItsPath() {
        GameClient2 game = new GameClient2(dir);
        IOException e = assertThrows(IOException.class, () -> new FontRenderer2(game.getTextureManager(), game.resourceManager, new IndexHolder(64, 64, true), new ResourceLocation("shaders/post/none.json")));
        // The message carries the requested path, so the missing file can be named.
        assertEquals(true, e.getMessage().contains("shaders/post/none.json"));
    }
}
