package GalvaLix;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import javax.crypto.SecretKey;

class EncryptionKeyListener implements GenericFutureListener {
    final LoginSessionHandler connection;
    private final SecretKey key;

    EncryptionKeyListener(LoginSessionHandler chaincheck, SecretKey secret) {
        this.connection = chaincheck;
        this.key = secret;
    }

    @Override
    public void operationComplete(Future auth) {
        // Once the future completes, hand the secret key to the handler's connection
        LoginSessionHandler.getPacketHandler(connection).setKey(key);
    }
}
