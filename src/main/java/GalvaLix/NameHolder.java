package GalvaLix;

public class NameHolder {

    private String[] names;

    private String name;

    private String syntax;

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

    public void setSyntax(String syntax) {
        this.syntax = syntax;
    }

    public String getSyntax() {
        return syntax;
    }

    // Runs the command with the words of the chat line; the first word is the command's own name.
    public void execute(String[] args) {
    }

}
