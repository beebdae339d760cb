/*
 * Carries a key and a text of at most 40 characters as one Packet, writing and reading both as
 * strings in that order, and passes itself to a PacketVisitor on dispatch.
 */
package GalvaLix;

public class BoundedStringPair
implements Packet {
    private String key;
    private String text;

    public BoundedStringPair() {
    }

    public BoundedStringPair(String key, String text) {
        this.key = key;
        this.text = text;
        // The fields are set before this check, and a null text fails here with a
        // NullPointerException.
        if (text.length() > 40) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", -1491163278) + text.length() + StringDecryptor.decrypt("", 465943278));
        }
    }

    @Override
    public void readFrom(PacketBuffer buffer) {
        // The read order must match writeTo, and the key may be up to Short.MAX_VALUE long.
        this.key = buffer.readString(Short.MAX_VALUE);
        this.text = buffer.readString(40);
    }

    @Override
    public void writeTo(PacketBuffer buffer) {
        buffer.writeString(this.key);
        buffer.writeString(this.text);
    }

    public void accept(PacketVisitor visitor) {
        visitor.onEvent(this);
    }

    public String getKey() {
        return this.key;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public void dispatch(Visitable visitable) {
        this.accept((PacketVisitor)visitable);
    }
}
