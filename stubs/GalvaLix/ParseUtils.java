// Stand-in for the game's string helpers under another name: see TextUtils.
package GalvaLix;

public class ParseUtils extends TextUtils {
}
