package GalvaLix;

import java.util.Arrays;

// Reflection error: the security manager refused the field lookup.
public class FieldAccessException extends RuntimeException {

    public FieldAccessException(String[] names, SecurityException cause) {
        super(Arrays.toString(names), cause);
    }
}
