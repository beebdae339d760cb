// Stand-in for the game's texture interface: loads itself, has a GL id and a blur/mipmap filter.
package GalvaLix;

import java.io.IOException;

import wellevia.client.MultiTexID;

public interface CacheEntry {

    void load(ResourceLoader2 resourceManager) throws IOException;

    void applyFilter(boolean blur, boolean mipmap);

    void restoreFilter();

    int getTextureId();

    MultiTexID getConfig();

    default int getSize() {
        return getTextureId();
    }

    default int getPayload() {
        return getTextureId();
    }

    default int getValue() {
        return getTextureId();
    }

    default int getKey() {
        return getTextureId();
    }
}
