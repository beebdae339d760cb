package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class SpawnPlacementTest {

    @Test
    void waterMobsArePlacedInWaterOthersOnTheGroundAndUnlistedKindsNowhere() {
        assertSame(ClientModule3.SECONDARY_INSTANCE, HandlerRegistry2.forClass(Center.class));
        assertSame(ClientModule3.INSTANCE, HandlerRegistry2.forClass(ScaredMobEntity.class));
        // The lookup is by exact class, so a class with no entry of its own gets null.
        assertNull(HandlerRegistry2.forClass(HostileEntity.class), "the exact class only");
    }
}
