// Stand-in for the game's answers to a server's resource-pack offer.
package GalvaLix;

public enum MainThreadExecutor {
    SUCCESSFULLY_LOADED, DECLINED, FAILED_DOWNLOAD, ACCEPTED;
}
