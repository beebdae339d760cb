package GalvaLix;

import java.util.Arrays;

// Reflection error: the class has no public constructor for these parameter types.
public class MissingTypeException extends RuntimeException {

    public MissingTypeException(Class[] parameterTypes, NoSuchMethodException cause) {
        super(Arrays.toString(parameterTypes), cause);
    }
}
