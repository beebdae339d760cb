package GalvaLix;

/**
 * Rappresenta il nucleo di un task.
 * Quando viene eseguito il thread, esegue effettivamente il task.
 */
class TaskRunner implements Runnable {

    /**
     * Il keeper al quale viene delegata l'esecuzione.
     */
    final BallastKeeper keeper;

    TaskRunner(BallastKeeper keeper) {
        this.keeper = keeper;
    }

    @Override public void run() {
        this.keeper.execute();
    }
}
