// Stand-in for the game's post-effect shader program: its samplers and uniforms by name; in use, the samplers' textures
// are bound in order (no program is compiled: the program file's name is an erased string).
package GalvaLix;

import client.render.shader.GalvaLix.ConfigManager;
import client.render.shader.GalvaLix.Drawer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class ConfigRegistry extends ConfigManager {
    private final Map<String, Object> samplers = new LinkedHashMap<>();
    private final Map<String, Drawer> uniforms = new HashMap<>();

    public ConfigRegistry(ResourceLoader2 resources, String name) {
    }

    public void register() {
        samplers.clear();
        uniforms.clear();
    }

    public void setValue(String name, Object texture) {
        samplers.put(name, texture);
    }

    public Drawer getPanel(String name) {
        return uniforms.get(name);
    }

    public Drawer getEntryOrDefault(String name) {
        return uniforms.computeIfAbsent(name, key -> new Drawer(key, this));
    }

    /**
     * Only the samplers' textures are bound; the game's shader use also makes the program current
     * and uploads its uniforms.
     */
    public void refresh() {
        int unit = 0;
        for (Object texture : samplers.values()) {
            GL13.glActiveTexture(GL13.GL_TEXTURE0 + unit++);
            if (texture instanceof ScratchBuffer) {
                ((ScratchBuffer) texture).bindTexture();
            } else if (texture instanceof Integer) {
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, (Integer) texture);
            }
        }
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }

    public void reset() {
        for (int unit = 0; unit < samplers.size(); unit++) {
            GL13.glActiveTexture(GL13.GL_TEXTURE0 + unit);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        }
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }
}
