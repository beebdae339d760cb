package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import app.client.base.GalvaLix.PlayerState;
import java.io.*;
import org.junit.jupiter.api.Test;

class NbtTest {
    private static NbtCompound sample() {
        NbtCompound compound = new NbtCompound();
        NbtList list = new NbtList();
        list.add(new DoubleTag(1.5));
        list.add(new DoubleTag(-2.25));
        compound.put("list", list);
        compound.put("float", new FloatTag(3.5f));
        compound.putString("name", "x");
        NbtCompound child = new NbtCompound();
        child.putInt("n", 42);
        compound.put("child", child);
        return compound;
    }

    @Test
    void compoundWithFirstCommitTagsRoundTrips() throws IOException {
        NbtCompound compound = sample();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NbtIo.writeCompressed(compound, bytes);
        NbtCompound back = NbtIo.read(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(compound, back);
        NbtList list = back.getList("list", 6);
        assertEquals(2, list.size());
        assertEquals(-2.25, list.getDouble(1));
        assertEquals(3.5f, back.getFloat("float"));
        assertEquals(42, back.getCompound("child").getInt("n"));
        assertEquals(0, back.getList("list", 5).size());
    }

    @Test
    void readingPastTheQuotaFails() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NbtIo.writeData(sample(), new DataOutputStream(bytes));
        DataInput in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertThrows(RuntimeException.class, () -> NbtIo.read(in, new Budget(16)));
    }

    @Test
    void listRefusesMixedTypes() {
        NbtList list = new NbtList();
        list.add(new DoubleTag(1));
        list.add(new FloatTag(1));
        assertEquals(1, list.size());
        assertEquals(0f, list.getFloat(0));
    }

    // An attribute's base value is saved with it and comes back on load.
    @Test
    void attributeBaseValueRoundTrips() {
        AttributeMap saved = new AttributeMap();
        saved.register(PlayerState.PRIMARY_SPEC).setBaseValue(40.0D);
        AttributeMap loaded = new AttributeMap();
        loaded.register(PlayerState.PRIMARY_SPEC);

        PlayerState.readEntries(loaded, PlayerState.readAllEntries(saved));

        assertEquals(40.0D, loaded.get(PlayerState.PRIMARY_SPEC).getValue());
    }
}
