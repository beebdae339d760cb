/*
 * Contract for a named source that opens, checks and reloads resource paths.
 */
package wellevia.client;

import java.io.InputStream;

public interface ResourceAccess {
    String getName();
    InputStream openStream(String path);
    boolean exists(String path);
    void reload();
}
