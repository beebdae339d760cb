// Stand-in for the game's encryption request packet: server id, the server's public key and a token to send back.
package GalvaLix;

import java.security.PublicKey;

public class ServerEncryptionRequest implements Packet<ValueVisitor> {
    private String serverId;
    private PublicKey publicKey;
    private byte[] nonce;

    public ServerEncryptionRequest() {
    }

    public ServerEncryptionRequest(String serverId, PublicKey publicKey, byte[] nonce) {
        this.serverId = serverId;
        this.publicKey = publicKey;
        this.nonce = nonce;
    }

    @Override
    public void read(PacketBuffer buf) {
        serverId = buf.readString(20);
        publicKey = CryptoUtil.decodePublicKey(buf.readByteArray());
        nonce = buf.readByteArray();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeString(serverId);
        buf.writeByteArray(publicKey.getEncoded());
        buf.writeByteArray(nonce);
    }

    @Override
    public void accept(ValueVisitor handler) {
        handler.visit(this);
    }

    public String getServerId() {
        return serverId;
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public byte[] getNonce() {
        return nonce;
    }
}
