/*
 * Packet that carries only a player name: write sends the profile's name, and read rebuilds a
 * GameProfile with a null id from it.
 */
package GalvaLix;

import com.mojang.authlib.GameProfile;

public class ProfileEntry implements Packet {
    private GameProfile profile;

    public ProfileEntry() {
    }

    public ProfileEntry(GameProfile gameprofileIn) {
        this.profile = gameprofileIn;
    }

    @Override
    public void read(PacketBuffer buf) {
        this.profile = new GameProfile(null, buf.readString(16));
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeString(this.profile.getName());
    }

    public void accept(EventListener handler) {
        handler.onPacket(this);
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    @Override
    public void accept(Visitable handler) {
        // The cast routes dispatch to the EventListener overload, so any other handler type throws
        // ClassCastException.
        this.accept((EventListener)handler);
    }
}
