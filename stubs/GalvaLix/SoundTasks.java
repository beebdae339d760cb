// Stand-in for the game's helper that tells the operating system.
package GalvaLix;

public class SoundTasks {

    public static PlatformType getPlatform() {
        String name = System.getProperty("os.name").toLowerCase();
        return name.contains("win") ? PlatformType.WINDOWS : name.contains("mac") ? PlatformType.MACOS
            : name.contains("solaris") || name.contains("sunos") ? PlatformType.SOLARIS
            : name.contains("linux") || name.contains("unix") ? PlatformType.LINUX : PlatformType.UNKNOWN;
    }
}
