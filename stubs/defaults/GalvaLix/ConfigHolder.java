// Stand-in for the table that Defaults2 sizes by a number (its one caller shows no more of it).
package defaults.GalvaLix;

public class ConfigHolder {
    public ConfigHolder(int size) {
    }
}
