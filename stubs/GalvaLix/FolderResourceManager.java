// Stand-in for the game's reloadable resource manager: resources are files under the game directory's assets folder
// ("assets/<namespace>/<path>"), else on the class path; reload listeners are told on each reload of the packs.
package GalvaLix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FolderResourceManager implements EntrySink {

    private final File assets;
    private final List<Renderable2> listeners = new ArrayList<>();

    public FolderResourceManager(File gameDirectory) {
        this.assets = new File(gameDirectory, "assets");
    }

    @Override
    public Set getDomains() {
        return Collections.singleton("minecraft");
    }

    @Override
    public Resource getResource(ResourceLocation location) throws FileNotFoundException {
        String path = location.getNamespace() + "/" + location.getPath();
        File file = new File(assets, path);
        if (file.isFile()) {
            return new Resource() {
                public InputStream openStream() {
                    try {
                        return new FileInputStream(file);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }

                // Always null here; the game reads the .mcmeta file beside the resource.
                public Object getMetadata(String section) {
                    return null;
                }
            };
        }
        if (getClass().getClassLoader().getResource("assets/" + path) == null) {
            throw new FileNotFoundException(location.toString());
        }
        return new Resource() {
            public InputStream openStream() {
                return getClass().getClassLoader().getResourceAsStream("assets/" + path);
            }

            public Object getMetadata(String section) {
                return null;
            }
        };
    }

    @Override
    public List getAllResources(ResourceLocation location) throws FileNotFoundException {
        Resource resource = getResource(location);
        if (resource == null) {
            throw new FileNotFoundException(location.toString());
        }
        return Collections.singletonList(resource);
    }

    @Override
    public void accept(List packs) {
        for (Renderable2 listener : listeners) {
            listener.onResourceManagerReload(this);
        }
    }

    @Override
    public void accept(Renderable2 listener) {
        listeners.add(listener);
    }
}
