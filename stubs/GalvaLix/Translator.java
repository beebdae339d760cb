// Stand-in for the game's translator: with no language files loaded, a key translates to itself.
package GalvaLix;

public class Translator {

    public static String translate(String key) {
        return key;
    }
}
