/*
 * Serializes an int array as a packet: write emits the array length as a var-int, then each
 * element as a var-int, and read parses that same layout back into values. accept casts its
 * argument to PacketVisitor and passes this packet to onEvent.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import java.util.Arrays;

public class IntArrayPacket
implements Packet {
    private int[] values;

    public IntArrayPacket() {
    }

    public IntArrayPacket(int ... values) {
        this.values = values;
    }

    @Override
    public void read(PacketBuffer packetBuffer) {
        int length = packetBuffer.readVarInt();
        if (length < 0) {
            throw new IllegalArgumentException("Negative array length: " + length);
        }
        // Starts with at most 64 slots and grows by doubling, capped at the declared length, so a
        // large count alone does not allocate a huge array. For example, length 200 grows 64, 128,
        // 200.
        int[] read = new int[Math.min(length, 64)];
        int n = 0;
        while (n < length) {
            if (n == read.length) {
                read = Arrays.copyOf(read, (int)Math.min((long)length, read.length * 2L));
            }
            read[n] = packetBuffer.readVarInt();
            ++n;
        }
        this.values = read;
    }

    @Override
    public void write(PacketBuffer packetBuffer) {
        packetBuffer.writeVarInt(this.values.length);
        int n = 0;
        while (n < this.values.length) {
            packetBuffer.writeVarInt(this.values[n]);
            ++n;
        }
    }

    public void visitWith(PacketVisitor packetVisitor) {
        packetVisitor.onEvent(this);
    }

    public int[] getValues() {
        return this.values;
    }

    @Override
    public void accept(Visitable visitable) {
        this.visitWith((PacketVisitor)visitable);
    }
}
