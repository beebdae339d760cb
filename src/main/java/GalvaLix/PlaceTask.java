/*
 * Holds a target, a context and an owner so the target's execute call can run later as a Runnable.
 */
package GalvaLix;

class PlaceTask implements Runnable {

    /**
     * Not read by run itself.
     */
    final EntrySource owner;
    private final GameClient2 target;
    private final HudOverlay3 context;

    PlaceTask(EntrySource owner, GameClient2 target, HudOverlay3 context) {
        this.owner = owner;
        this.target = target;
        this.context = context;
    }

    @Override
    public void run() {
        target.execute(context);
    }

}
