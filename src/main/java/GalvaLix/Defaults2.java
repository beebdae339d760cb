/*
 * Package-private holder of a ConfigHolder built from 3058 and an int offset.
 */
package GalvaLix;

import defaults.GalvaLix.ConfigHolder;

class Defaults2 {
    public ConfigHolder table = new ConfigHolder(3058);
    public int offset = 5379;
    private static final String EMPTY = "";
}
