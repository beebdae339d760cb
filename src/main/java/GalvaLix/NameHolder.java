package GalvaLix;

public class NameHolder {

    private String[] names;

    private String name;

    public NameHolder(String names[]){
        this.names = names;
    }

    public String[] getNames() {
        return names;
    }

    /**
     * Ignores its argument: names only ever comes from the constructor, and name starts null.
     */
    public void setNames(String[] names) {}

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
