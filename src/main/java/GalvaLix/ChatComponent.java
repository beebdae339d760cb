/*
 * Wraps a compound tag and a string key for an owner, loaded from a compound tag and written back
 * by createStyle together with the inherited weight. Both public constructors lead into the
 * private one; the shorter one passes 1 as the index.
 */
package GalvaLix;

import GalvaLix.entity.EntityFactory;

public class ChatComponent extends ComponentBase {
    private final NbtCompound style;
    private final String translationKey;
    final PathFollower2 owner;

    public ChatComponent(PathFollower2 owner, NbtCompound nbt) {
        this(
                owner, nbt.getCompound(StringDecoder.decrypt("", 1650507344)),
                nbt.getString(StringDecoder.decrypt("", 738801420)),
                nbt.getInteger(StringDecoder.decrypt("", -1236635948))
        );
    }

    public ChatComponent(PathFollower2 owner, NbtCompound nbt, String translationKey) {
        this(owner, nbt, translationKey, 1);
    }

    private ChatComponent(PathFollower2 owner, NbtCompound nbt, String translationKey, int index) {
        super(index);
        this.owner = owner;
        // A key equal to this special value is replaced by the name that EntityFactory.byId gives
        // for the compound's integer id, or by a fixed string when the compound is null.
        if (translationKey.equals(StringDecoder.decrypt("", -1313879979))) {
            if (nbt != null) {
                translationKey = EntityFactory.byId(nbt.getInteger(StringDecoder.decrypt("", -1640558145))).getName();
            } else {
                translationKey = StringDecoder.decrypt("", -1503001007);
            }
        }
        this.style = nbt;
        this.translationKey = translationKey;
    }

    public NbtCompound createStyle() {
        NbtCompound nbt = new NbtCompound();
        nbt.setCompound(StringDecoder.decrypt("", -1617099987), style);
        nbt.setString(StringDecoder.decrypt("", -2084546659), translationKey);
        nbt.setInteger(StringDecoder.decrypt("", 1327008394), weight);
        return nbt;
    }

    static String getTranslationKey(ChatComponent component) {
        return component.translationKey;
    }

    static NbtCompound getStyle(ChatComponent component) {
        return component.style;
    }
}
