package GalvaLix;

public class SettingEntry2 implements Packet {
    private String key;
    private String value;
    private int index;
    private SettingHolder holder;

    public SettingEntry2() {
        this.key = StringDecoder.decrypt("", 393093574);
        this.value = StringDecoder.decrypt("", 1161069822);
    }

    public SettingEntry2(PartSequence t) {
        this.key = StringDecoder.decrypt("", 165547628);
        this.value = StringDecoder.decrypt("", -1930488773);
        this.key = t.getBoxName();
        this.value = t.getBody().getValue();
        this.index = t.getIndex();
        // Not EMPTY, so this index is sent.
        this.holder = SettingHolder.DEFAULT;
    }

    public SettingEntry2(String s) {
        this.key = StringDecoder.decrypt("", 404848251);
        this.value = StringDecoder.decrypt("", -827083557);
        this.key = s;
        this.value = StringDecoder.decrypt("", -780811957);
        this.index = 0;
        // EMPTY holder: the index is never sent.
        this.holder = SettingHolder.EMPTY;
    }

    public SettingEntry2(String s, EntityTarget u) {
        this.key = StringDecoder.decrypt("", -936513486);
        this.value = StringDecoder.decrypt("", 778564217);
        this.key = s;
        this.value = u.getValue();
        this.index = 0;
        this.holder = SettingHolder.EMPTY;
    }

    @Override
    public void read(PacketBuffer q) {
        // Order must match write. Reads cap the key at 40 chars and the value at 16; write does
        // not check these lengths.
        this.key = q.readString(40);
        this.holder = (SettingHolder) q.readObject(SettingHolder.class);
        this.value = q.readString(16);

        // the index is only sent when the holder is not EMPTY
        if(holder != SettingHolder.EMPTY) {
            this.index = q.readInt();
        }
    }

    @Override
    public void write(PacketBuffer q) {
        q.writeString(key);
        q.writeObject(holder);
        q.writeString(value);

        // Must mirror read: the index goes on the wire only for a non-EMPTY holder, so changing
        // this test on one side shifts every later field.
        if(holder != SettingHolder.EMPTY) {
            q.writeInt(index);
        }
    }

    public void accept(PacketVisitor vb) {
        vb.onEvent(this);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }

    public SettingHolder getHolder() {
        return holder;
    }

    @Override
    public void accept(Visitable iz) {
        // Throws ClassCastException unless the argument is a PacketVisitor.
        this.accept((PacketVisitor) iz);
    }
}
