package GalvaLix;

import java.util.concurrent.Callable;

/**
 * Restituisce una stringa decifrata scelta in base
 * allo stato del keeper associato al cleanup.
 */
class ResultCallable implements Callable<String> {

    /**
     * La stringa vuota.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Il cleanup dal quale si ottiene il keeper.
     */
    final World cleanup;

    ResultCallable(World cleanup) {
        this.cleanup = cleanup;
    }

    @Override public String call() {
        return World.keeperOf(this.cleanup).running() == null ? StringDecryptor.decrypt(EMPTY_STRING, 1498787675) : StringDecryptor.decrypt(EMPTY_STRING, -883747742);
    }
}
