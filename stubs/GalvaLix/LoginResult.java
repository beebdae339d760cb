// Stand-in for the game's login success packet: the profile the server let in.
package GalvaLix;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class LoginResult implements Packet<ValueVisitor> {
    private GameProfile profile;

    public LoginResult() {
    }

    public LoginResult(GameProfile profile) {
        this.profile = profile;
    }

    @Override
    public void read(PacketBuffer buf) {
        String id = buf.readString(36);
        profile = new GameProfile(id.isEmpty() ? null : UUID.fromString(id), buf.readString(16));
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeString(profile.getId() == null ? "" : profile.getId().toString());
        buf.writeString(profile.getName());
    }

    @Override
    public void accept(ValueVisitor handler) {
        handler.visit(this);
    }

    public GameProfile getProfile() {
        return profile;
    }
}
