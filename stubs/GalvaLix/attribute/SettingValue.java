// Stand-in for the game's entity attribute interface (the host, not rebuilt), under a name that a class of the client
// (GalvaLix.SettingValue) also has: a named attribute with a default value, its parent and its clamping.
package GalvaLix.attribute;

public interface SettingValue {
    String getName();

    double getValue();

    boolean isEnabled();

    SettingValue getInverse();

    double scale(double value);
}
