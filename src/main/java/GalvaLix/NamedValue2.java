/*
 * Holds three fixed ints and, while constructing, gets its key from ClientStarter.register, then
 * its holder from ClientStarter.lookup.
 */
package GalvaLix;

public class NamedValue2
{
    public final int id;
    public final int priority;
    public final int index;
    public final Key key;
    public final Key holder;

    public NamedValue2(int id, int priority, int n3) {
        this.id = id;
        this.priority = priority;
        this.index = n3;
        this.key = ClientStarter.register(this);
        this.holder = ClientStarter.lookup(this);
    }
}
