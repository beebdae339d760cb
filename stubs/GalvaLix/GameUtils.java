// Stand-in for the graphics mod's configuration under another name: see Utils.
package GalvaLix;

public class GameUtils extends Utils {
    public static GameSettings getSettings() {
        return Minecraft.instance.settings;
    }

    public static ResourcePackInfo getPrimaryPack() {
        return Minecraft.instance.defaultResourcePack;
    }

    // The packs chosen in the resource-pack repository.
    public static ResourcePackInfo[] getAllPacks() {
        java.util.List<ResourcePackInfo> packs = new java.util.ArrayList<>();
        for (Object entry : Minecraft.instance.getEntrySource().getLoadedEntries()) {
            packs.add((ResourcePackInfo) ((FileEntry) entry).getNode());
        }
        return packs.toArray(new ResourcePackInfo[0]);
    }
}
