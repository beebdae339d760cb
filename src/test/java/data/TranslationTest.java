package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TranslationTest {
    @TempDir
    File dir;

    @Test
    void reloadLoadsPackTranslationsForTheGame() {
        GameClient2 client = new GameClient2(dir);
        ResourceLoader2 resources = new ResourceLoader2() {
            public Set getDomains() {
                return Collections.singleton("minecraft");
            }

            public Resource getResource(ResourceLocation location) {
                // Lookup of a single resource is not needed; translations come only through
                // getAllResources.
                return null;
            }

            public List getAllResources(ResourceLocation location) {
                return Collections.singletonList(new Resource() {
                    public InputStream openStream() {
                        // One comment line, one key=value pair and a line without '=', which must
                        // be skipped without failing.
                        return new ByteArrayInputStream("# comment\ngreeting=hello %s\nbroken\n".getBytes());
                    }

                    public Object getMetadata(String section) {
                        return null;
                    }
                });
            }
        };
        // A reload fills both translators, TextUtil and MessageCache.
        client.languageManager.onResourceManagerReload(resources);
        assertEquals("hello you", TextUtil.translate("greeting", "you"));
        // Without arguments the %s placeholder stays as written.
        assertEquals("hello %s", MessageCache.translate("greeting"));
        // An unknown key comes back as the key itself.
        assertEquals("missing", MessageCache.translate("missing"));
    }
}
