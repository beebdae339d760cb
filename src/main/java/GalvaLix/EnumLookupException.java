package GalvaLix;

// Reflection error: the enum has no constant of this name.
public class EnumLookupException extends RuntimeException {

    public EnumLookupException(String name) {
        super(name);
    }
}
