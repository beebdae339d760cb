// Stand-in for the game's world-list entry: folder and display name, last played, size, mode and flags.
package GalvaLix;

public class SaveSummary implements Comparable {
    private final String fileName;
    private final String displayName;
    private final long lastPlayed;
    private final long sizeOnDisk;
    private final ConstantsHolderB gameType;
    private final boolean requiresConversion;
    private final boolean hardcore;
    private final boolean cheats;

    public SaveSummary(String fileName, String displayName, long lastPlayed, long sizeOnDisk, ConstantsHolderB gameType, boolean requiresConversion, boolean hardcore, boolean cheats) {
        this.fileName = fileName;
        this.displayName = displayName;
        this.lastPlayed = lastPlayed;
        this.sizeOnDisk = sizeOnDisk;
        this.gameType = gameType;
        this.requiresConversion = requiresConversion;
        this.hardcore = hardcore;
        this.cheats = cheats;
    }

    public SaveSummary(SaveSummary other) {
        this(other.fileName, other.displayName, other.lastPlayed, other.sizeOnDisk, other.gameType, other.requiresConversion, other.hardcore, other.cheats);
    }

    public String getTitle() {
        return fileName;
    }

    public String getName() {
        return displayName;
    }

    public long getTimestamp() {
        return lastPlayed;
    }

    public boolean hasTooltip() {
        return requiresConversion;
    }

    public ConstantsHolderB getLayout() {
        return gameType;
    }

    public boolean hasTag() {
        return hardcore;
    }

    public boolean hasNote() {
        return cheats;
    }

    @Override
    public int compareTo(Object o) {
        SaveSummary other = (SaveSummary) o;
        return lastPlayed < other.lastPlayed ? 1 : lastPlayed > other.lastPlayed ? -1 : fileName.compareTo(other.fileName);
    }
}
