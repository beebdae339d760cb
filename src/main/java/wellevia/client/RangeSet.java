/*
 * Wraps a version number and an array of rules. A pair of ints matches the set when any rule
 * accepts it, and the rules' versions can be read out in array order.
 */
package wellevia.client;

import GalvaLix.ConfigEntryPart;

public class RangeSet {
    private int version;
    private ConfigEntryPart[] rules;

    public RangeSet(int version, ConfigEntryPart[] rulesList) {
        this.version = version;
        this.rules = rulesList;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Stops at the first rule that accepts the pair, so an empty array gives false.
     */
    public boolean matches(int first, int second) {
        for (int index = 0; index < rules.length; ++index) {
            if (rules[index].matches(first, second)) {
                return true;
            }
        }

        return false;
    }

    public int[] getVersions() {
        int[] versions = new int[rules.length];

        for (int index = 0; index < versions.length; ++index) {
            versions[index] = rules[index].getVersion();
        }

        return versions;
    }
}
