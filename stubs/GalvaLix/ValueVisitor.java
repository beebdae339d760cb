// Stand-in for the game's client handler of login packets.
package GalvaLix;

public interface ValueVisitor extends Visitable {
    void visit(ChatPacket disconnect);

    void visit(PlayerLimit compression);

    void visit(ServerEncryptionRequest request);

    void visit(LoginResult success);
}
