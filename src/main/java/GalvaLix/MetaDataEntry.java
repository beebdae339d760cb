/*
 * Packet carrying a type byte and a name, written as byte then string and read back in that order;
 * accept dispatches to the visitor's onEvent.
 */
package GalvaLix;

public class MetaDataEntry implements Packet {
	private int type;
	private String name;

	public MetaDataEntry() {
	}

	public MetaDataEntry(int type, EntityTarget b) {
		this.type = type;
		if (b == null) {
			this.name = StringDecryptor.decrypt("", -694626323);
		} else {
			name = b.getName();
		}
	}

	@Override
	public void read(PacketBuffer buf) {
		type = buf.readByte();
		name = buf.readString(16);
	}

	@Override
	public void write(PacketBuffer buf) {
		buf.writeByte(type);
		buf.writeString(name);
	}

	public void accept(PacketVisitor visitor) {
		visitor.onEvent(this);
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	@Override
	public void accept(Visitable visitable) {
		// The cast throws ClassCastException if the visitable is not a PacketVisitor.
		accept((PacketVisitor) visitable);
	}
	
}
