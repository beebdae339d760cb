package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class RocketItemTest {

    @Test
    void tooltipShowsTheFlightNumber() {
        ItemStack stack = new ItemStack(new TooltipLineBuilder(), 1);
        stack.getTag("", true).setByte("", (byte) 3);
        List<String> lines = new ArrayList<>();

        stack.getItem().collectEntries(stack, null, lines, false);

        assertTrue(lines.get(0).endsWith("3"), lines.get(0));
    }
}
