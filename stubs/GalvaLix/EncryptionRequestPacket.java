// Stand-in for the game's encryption response packet: the shared key and the token, both sealed with the server's key.
package GalvaLix;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class EncryptionRequestPacket implements Packet<EventListener> {
    private byte[] secret;
    private byte[] token;

    public EncryptionRequestPacket() {
    }

    public EncryptionRequestPacket(SecretKey key, PublicKey publicKey, byte[] nonce) {
        secret = CryptoUtil.cipher(Cipher.ENCRYPT_MODE, publicKey, key.getEncoded());
        token = CryptoUtil.cipher(Cipher.ENCRYPT_MODE, publicKey, nonce);
    }

    @Override
    public void read(PacketBuffer buf) {
        secret = buf.readByteArray();
        token = buf.readByteArray();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeByteArray(secret);
        buf.writeByteArray(token);
    }

    @Override
    public void accept(EventListener handler) {
        handler.onMessage(this);
    }

    public SecretKey decryptSharedSecret(PrivateKey key) {
        return CryptoUtil.decodeSecretKey(key, secret);
    }

    public byte[] decryptVerifyToken(PrivateKey key) {
        return CryptoUtil.cipher(Cipher.DECRYPT_MODE, key, token);
    }
}
