package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.util.GalvaLix.NBTHelper;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class ProfileNbtTest {
    // The keys are erased to "", so the id (written last) is what the tag keeps of the profile.
    @Test
    void profileIdRoundTrips() {
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
        // Reading from a copy checks that copy() keeps the id as well.
        GameProfile back = NBTHelper.readProfile((NbtCompound) NBTHelper.writeProfile(new NbtCompound(), profile).copy());
        assertEquals(profile.getId(), back.getId());
        // An empty compound gives null, not a profile without an id.
        assertNull(NBTHelper.readProfile(new NbtCompound()));
    }

    @Test
    void comparisonIgnoringListOrderAndMissingFirst() {
        NbtList ab = new NbtList();
        ab.add(new StringTag("a"));
        ab.add(new StringTag("b"));
        NbtList ba = new NbtList();
        ba.add(new StringTag("b"));
        ba.add(new StringTag("a"));
        // With true, list order is ignored; with false the same lists differ.
        assertTrue(NBTHelper.nbtEquals(ab, ba, true));
        assertFalse(NBTHelper.nbtEquals(ab, ba, false));
        // A null first argument counts as equal to anything.
        assertTrue(NBTHelper.nbtEquals(null, ab, false));
    }
}
