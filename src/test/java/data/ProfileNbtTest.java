package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.util.GalvaLix.NBTHelper;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class ProfileNbtTest {
    @Test
    void profileWithPropertiesRoundTrips() {
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
        profile.getProperties().put("textures", new Property("textures", "abc", "sig"));
        NbtCompound tag = NBTHelper.writeProfile(new NbtCompound(), profile);
        GameProfile back = NBTHelper.readProfile((NbtCompound) tag.copy());
        assertEquals(profile.getName(), back.getName());
        assertEquals(profile.getId(), back.getId());
        Property property = back.getProperties().get("textures").iterator().next();
        assertEquals("abc", property.getValue());
        assertEquals("sig", property.getSignature());
    }

    @Test
    void comparisonIgnoringListOrderAndMissingFirst() {
        NbtList ab = new NbtList();
        ab.add(new StringTag("a"));
        ab.add(new StringTag("b"));
        NbtList ba = new NbtList();
        ba.add(new StringTag("b"));
        ba.add(new StringTag("a"));
        assertTrue(NBTHelper.nbtEquals(ab, ba, true));
        assertFalse(NBTHelper.nbtEquals(ab, ba, false));
        assertTrue(NBTHelper.nbtEquals(null, ab, false));
    }
}
