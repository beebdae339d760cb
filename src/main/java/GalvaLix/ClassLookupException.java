package GalvaLix;

import java.util.Arrays;

// Reflection error: no class matched any of the candidate names.
public class ClassLookupException extends RuntimeException {

    public ClassLookupException(String[] names, ClassNotFoundException cause) {
        super(Arrays.toString(names), cause);
    }
}
