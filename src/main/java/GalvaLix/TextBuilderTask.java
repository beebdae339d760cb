/*
 * Builds diagnostic text from the session key, or from GameClient2's signing state when the key
 * equals a fixed sentinel.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class TextBuilderTask implements Callable {
    final GameClient2 source;

    TextBuilderTask(GameClient2 con) {
        this.source = con;
    }

    @Override
    public String call() {
        // The token must not be null, because equals is called on it directly.
        String token = SessionEvent.getKey();
        // Wraps the key when present, otherwise reports whether the class is signed
        return !token.equals(StringDecryptor.decrypt("", -623207480) )?
            new StringBuilder(StringDecryptor.decrypt("", 1914022929)).
            append(token).append(StringDecryptor.decrypt("", -1584244883)).toString():
            (GameClient2.class.getSigners() == null? StringDecryptor.decrypt("", -1950955573): StringDecryptor.decrypt("", 615127138) );
    }
}
