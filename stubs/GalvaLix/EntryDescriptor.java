// Stand-in for the game's world-list entry under the name the save storage builds it by.
package GalvaLix;

public class EntryDescriptor extends SaveSummary {
    public EntryDescriptor(String fileName, String displayName, long lastPlayed, long sizeOnDisk, ConstantsHolderB gameType, boolean requiresConversion, boolean hardcore, boolean cheats) {
        super(fileName, displayName, lastPlayed, sizeOnDisk, gameType, requiresConversion, hardcore, cheats);
    }

    public EntryDescriptor(SaveSummary summary) {
        super(summary);
    }
}
