/*
 * Groups version strings and build numbers as compile-time constants, which callers inline.
 */
package GalvaLix;

public class BuildInfo {
    public static final String GAME_VERSION = "1.8.8";
    public static final String LIBRARY_VERSION = "2.4.12";
    public static final int BUILD_NUMBER = 132108;
    public static final int REVISION = 83;
}
