/*
 * Creating this class always throws NotImplementedException, so no instance can ever exist.
 */
package GalvaLix;

import javax.vecmath.Matrix4f;

import org.apache.commons.lang3.NotImplementedException;

public class UnimplementedStub {
    public UnimplementedStub(Matrix4f bone) {
        throw new NotImplementedException(StringDecoder.decrypt("", -750884677));
    }
}
