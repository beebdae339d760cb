// Stand-in for the game's client handler of the server-list ping's answers.
package GalvaLix;

import mod.core.client.GalvaLix.MotionVector;

public interface Visitor extends Visitable {
    void visit(MotionVector response);

    void visit(LongValue pong);
}
