package sound;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import GalvaLix.AbstractCombatModule;
import GalvaLix.AbstractSoundEntry;
import GalvaLix.AttenuationModel;
import GalvaLix.BakedModel;
import GalvaLix.EntryMap;
import GalvaLix.GameClient2;
import GalvaLix.KeyedValue;
import GalvaLix.ModelDefinition;
import GalvaLix.ResourceLocation;
import GalvaLix.ResourceModelLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import paulscode.sound.SoundSystem;

// The game's sound handler starts the sound manager, whose start thread opens the sound library at the options'
// master volume; changing the master category's volume reaches the library. A sound found in the registry is handed
// to the library by a URL built from erased strings, which is no URL: the manager fails there, as written. The
// library's listener faces where the player looks.
class SoundManagerTest {
    @TempDir
    Path dir;

    private static SoundSystem library(ResourceModelLoader handler) throws Exception {
        Field listener = ResourceModelLoader.class.getDeclaredField("resourceListener");
        listener.setAccessible(true);
        Object manager = listener.get(handler);
        Field system = manager.getClass().getDeclaredField("soundSystem");
        system.setAccessible(true);
        return (SoundSystem) system.get(manager);
    }

    // Starts the handler's sound manager at a master volume of one half and waits until its start thread is done.
    private static SoundSystem start(GameClient2 mc) throws Exception {
        ResourceModelLoader handler = mc.getSoundManager();
        mc.settings.setVolume(AttenuationModel.NONE, 0.5F);
        handler.onResourceManagerReload(mc.resourceManager);
        long deadline = System.currentTimeMillis() + 60000;
        while ((library(handler) == null || library(handler).getMasterVolume() != 0.5F) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        return library(handler);
    }

    @Test
    void soundManagerStartsTheLibraryAtTheOptionsVolume() throws Exception {
        GameClient2 mc = new GameClient2(dir.toFile());
        ResourceModelLoader handler = mc.getSoundManager();
        SoundSystem library = start(mc);
        assertNotNull(library);
        assertEquals(0.5F, library.getMasterVolume());
        handler.tick(AttenuationModel.NONE, 0.25F);
        assertEquals(0.25F, library.getMasterVolume());

        ResourceLocation event = new ResourceLocation("a", "b");
        BakedModel model = new BakedModel(event, 1.0, 1.0, AttenuationModel.NONE);
        model.addLayer(new KeyedValue() {
            public int getIndex() {
                return 1;
            }

            public Object getValue() {
                return new ModelDefinition(new ResourceLocation("a", "b.ogg"), 1.0, 1.0, false);
            }
        });
        Method registry = ResourceModelLoader.class.getDeclaredMethod("getRegistry", ResourceModelLoader.class);
        registry.setAccessible(true);
        ((EntryMap) registry.invoke(null, handler)).add(model);
        assertThrows(Error.class, () -> handler.bindTexture(new AbstractSoundEntry(event) {
        }));
        handler.flushRegistry();
    }

    @Test
    void listenerLooksWhereAPlayerLookingLevelFaces() throws Exception {
        GameClient2 mc = new GameClient2(dir.toFile());
        SoundSystem library = start(mc);
        mc.getSoundManager().setParameter(new AbstractCombatModule(), 1.0F);
        assertArrayEquals(new float[] {0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 0.0F}, library.getListenerOrientation(), 1.0E-4F);
    }
}
