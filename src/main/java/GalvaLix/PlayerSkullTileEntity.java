/*
 * Stores a skull block's state, a move state and an optional GameProfile. These are saved to and
 * loaded from an NBT compound, and the same data is sent as an update entry. When state is 3,
 * loading takes the profile from either a nested compound or a plain name string. A profile built
 * from a name only is completed by validateProfile.
 */
package GalvaLix;

import com.google.common.collect.Iterables;
import client.core.util.GalvaLix.NBTHelper;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class PlayerSkullTileEntity
        extends AnimationBase {
    private int state;
    private int MoveState;
    private GameProfile Blocks4 = null;

    @Override
    public void writeTo(NbtCompound tag) {
        super.writeTo(tag);
        // Only the low 8 bits are kept, so a state of 300 is stored as 44.
        tag.setByte(StringDecryptor.decrypt("", -607814981), (byte) (this.state & 0xFF));
        tag.setByte(StringDecryptor.decrypt("", -1574915056), (byte) (this.MoveState & 0xFF));
        // The profile compound is written only when a profile is set.
        if (this.Blocks4 != null) {
            NbtCompound tag1 = new NbtCompound();
            NBTHelper.writeGameProfile(tag1, this.Blocks4);
            tag.setTag(StringDecryptor.decrypt("", -1914797678), tag1);
        }
    }

    @Override
    public void readFrom(NbtCompound tag) {
        super.readFrom(tag);
        this.state = tag.getByte(StringDecryptor.decrypt("", -2107206410));
        this.MoveState = tag.getByte(StringDecryptor.decrypt("", 569832130));
        // A profile is restored only for state 3, the same state setProfile assigns.
        if (this.state == 3) {
            // tag type ids: 10 is a compound, 8 is a string
            if (tag.hasKey(StringDecryptor.decrypt("", -159349403), 10)) {
                this.Blocks4 = NBTHelper.readGameProfile(tag.getCompoundTag(StringDecryptor.decrypt("", -1946430035)));
            } else if (tag.hasKey(StringDecryptor.decrypt("", -72097866), 8)) {
                String s = tag.getString(StringDecryptor.decrypt("", -1176842393));
                if (!FormatUtils.isNullOrEmpty(s)) {
                    this.Blocks4 = new GameProfile(null, s);
                    this.updateProfile();
                }
            }
        }
    }

    public GameProfile getProfile() {
        return this.Blocks4;
    }

    @Override
    public StreamedEntry getUpdatePacket() {
        NbtCompound tag = new NbtCompound();
        // The update entry carries the full saved tag, so receivers get the same fields as disk
        // storage.
        this.writeTo(tag);
        return new StreamedEntry(this.pos, 4, tag);
    }

    public void setState(int i) {
        this.state = i;
        // Any state change drops the stored profile until setProfile is called again.
        this.Blocks4 = null;
    }

    public void setProfile(GameProfile profile) {
        this.state = 3;
        this.Blocks4 = profile;
        this.updateProfile();
    }

    private void updateProfile() {
        this.Blocks4 = PlayerSkullTileEntity.validateProfile(this.Blocks4);
        this.markDirty();
    }

    /**
     * Returns the input unchanged on null, an empty name, an already complete profile with the
     * property, no ready instance, or a failed name lookup. Otherwise it returns the looked-up
     * profile.
     */
    public static GameProfile validateProfile(GameProfile profile) {
        if (profile == null || FormatUtils.isNullOrEmpty(profile.getName())) {
            return profile;
        }
        if (profile.isComplete() && profile.getProperties().containsKey(StringDecryptor.decrypt("", -1516834824))) {
            return profile;
        }
        if (Minecraft.ready() == null) {
            return profile;
        }
        GameProfile profile1 = Minecraft.ready().getSaveHandler().getProfileByName(profile.getName());
        if (profile1 == null) {
            return profile;
        }
        Property property = (Property)Iterables.getFirst(profile1.getProperties().get(StringDecryptor.decrypt("", 161390679)), null);
        // The properties are fetched through the session service only when the looked-up profile
        // has no entry under the key.
        if (property == null) {
            profile1 = Minecraft.ready().getSessionService().fillProfileProperties(profile1, true);
        }
        return profile1;
    }

    public int getState() {
        return this.state;
    }

    public int getMoveState() {
        return this.MoveState;
    }

    public void setMoveState(int i) {
        this.MoveState = i;
    }
}
