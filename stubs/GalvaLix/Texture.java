// Stand-in for the game's texture interface under another name: see CacheEntry.
package GalvaLix;

public interface Texture extends CacheEntry {
}
