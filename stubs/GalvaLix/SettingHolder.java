// Stand-in for the game's score packet actions: change or remove.
package GalvaLix;

public enum SettingHolder {
    DEFAULT, EMPTY;
}
