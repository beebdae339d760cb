// Stand-in for the game's spawn-egg entry of an entity kind: its id and the statistics of killing it and being killed by it.
package GalvaLix;

public class Placement {
    public final int key;
    public final Key text, value;

    public Placement(int key) {
        this.key = key;
        this.text = new Key("stat.killEntity." + key, new TextNode("")).register();
        this.value = new Key("stat.entityKilledBy." + key, new TextNode("")).register();
    }
}
