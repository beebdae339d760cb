// Stand-in for the game's function turning an array into a list.
package GalvaLix;

import com.google.common.base.Function;

import java.util.Arrays;

public class ElementMapper implements Function {
    @Override
    public Object apply(Object input) {
        return Arrays.asList((Object[]) input);
    }
}
