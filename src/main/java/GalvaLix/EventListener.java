/*
 * Visitable listener receiving ProfileEntry events through onPacket and EncryptionRequestPacket
 * events through onMessage.
 */
package GalvaLix;

public interface EventListener extends Visitable {
    void onPacket(ProfileEntry event);
    void onMessage(EncryptionRequestPacket event);
}
