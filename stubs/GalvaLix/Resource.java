// Stand-in for the game's resource: one file of a resource pack, its stream and its metadata sections.
package GalvaLix;

import java.io.InputStream;

public interface Resource {

    InputStream openStream();

    Object getMetadata(String section);

    default InputStream getInputStream() {
        return openStream();
    }
}
