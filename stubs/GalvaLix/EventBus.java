// Stand-in for the game's achievement list: every registered achievement and the bounds of their board.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    public static int lowestMinValue, lowestMaxValue, highestMinValue, highestMaxValue;
    // The wither's summoning, as the mob head awards it.
    public static final Object EFFECT = new Object();
    public static final List registeredModules = new ArrayList(), state = registeredModules;
}
