// Stand-in for the game's horizontal facing property of the facing block base (a state reads its value as a Direction2).
package GalvaLix.property;

import GalvaLix.Direction2;
import GalvaLix.EntryType;
import com.google.common.collect.Collections2;

import java.util.Arrays;

public class Direction extends EntryType<Direction2> {
    public Direction() {
        super("", Direction2.class, Collections2.filter(Arrays.asList(Direction2.values()), d -> d.getAxis() == Direction2.Plane.HORIZONTAL));
    }
}
