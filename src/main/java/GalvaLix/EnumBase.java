package GalvaLix;

// An enum-like entry: an id, a name and a flag.
public class EnumBase {

    public final int id;
    public final String name;
    public final boolean flag;

    public EnumBase(int id, String name, boolean flag) {
        this.id = id;
        this.name = name;
        this.flag = flag;
    }
}
