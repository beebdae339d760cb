/*
 * Runs a timed sequence on its own thread. After short sleeps it sets the stage's tracked entity
 * offsets to a third of the stored values, then either clears them or flips and shrinks them. It
 * then calls Physics.move up to four times with growing amounts. Every move is gated on
 * InventoryRefillModule.instance, and the last two also on step. The finally block clears the
 * animating flag on the module passed in.
 */
package GalvaLix;

class MoveAnimator implements Runnable {

    private final double distance;
    private final double height;
    private final double width;

    final ModuleBase viewDistance;

    /**
     * The doubles are stored crosswise: w becomes distance, d becomes height and h becomes width.
     */
    MoveAnimator(final ModuleBase viewDistance, final double w, final double d, final double h) {

        this.viewDistance = viewDistance;

        distance = w;
        height = d;
        width = h;

    }

    @Override
    public void run() {
        try {

            try {

                // Interruptions are swallowed so the sequence keeps going; each pause is 60 ms
                // except the last, which is 100 ms.
                Thread.sleep(60);

            } catch (final InterruptedException e) {

            }


            GameClient2.getStage().trackedEntities.offsetX = distance / 3;
            GameClient2.getStage().trackedEntities.offsetY = height / 3;

            try {
                Thread.sleep(60);
            } catch (final InterruptedException e) {

            }


            // With instance on, the offsets go back to zero; otherwise they flip sign and shrink
            // by three, so an offsetX of 9 becomes -3.
            if (GameClient2.getStage().InventoryRefillModule.instance.getCount()) {

                GameClient2.getStage().trackedEntities.offsetX = 0;
                GameClient2.getStage().trackedEntities.offsetY = 0;

            } else {

                GameClient2.getStage().trackedEntities.offsetX = -GameClient2.getStage().trackedEntities.offsetX / 3;
                GameClient2.getStage().trackedEntities.offsetY = -GameClient2.getStage().trackedEntities.offsetY / 3;

            }


            try {
                Thread.sleep(60);
            } catch (final InterruptedException e) {

            }


            // z starts from position and shifts by 50 per flag, minus for fullscreen and plus for
            // ballastEnabled, so with both set it is unchanged.
            float z = GameClient2.getStage().trackedEntities.position;

            if (GameClient2.getStage().InventoryRefillModule.fullscreen.getCount()) {

                z -= 50;

            }

            if (GameClient2.getStage().InventoryRefillModule.ballastEnabled.getCount()) {

                z += 50;

            }


            // Apply the movement in growing steps, pausing between each
            if (GameClient2.getStage().InventoryRefillModule.instance.getCount()) {

                // Amounts grow as width/3, width/1.5, width and width + width/1.2; with width 6
                // that gives 2, 4, 6 and 11.
                Physics.move(z, (float) width / 3);

            }


            try {
                Thread.sleep(60);
            } catch (final InterruptedException e) {

            }




            if (GameClient2.getStage().InventoryRefillModule.instance.getCount()) {
                Physics.move(z, (float) (width / 1.5));
            }


            try {
                Thread.sleep(60);
            } catch (final InterruptedException e) {

            }




            // This move needs step below 5; the next needs step below 4 and a true refresh on the
            // looked-up entry.
            if (GameClient2.getStage().trackedEntities.step < 5 && GameClient2.getStage().InventoryRefillModule.instance.getCount()) {
                Physics.move(z, (float) width);
            }


            try {
                Thread.sleep(60);
            } catch (final InterruptedException e) {

            }


            if (GameClient2.getStage().trackedEntities.step < 4 && ModuleBase.ModuleBase.context.pendingStore.lookup(StringPool.Decoder.decrypt("", -926828237)).refresh() && GameClient2.getStage().InventoryRefillModule.instance.getCount()) {
                Physics.move(z, (float) (width + width / 1.2));
            }


            try {
                Thread.sleep(100);
            } catch (final InterruptedException e) {

            }

        } catch (final Exception e) {

            // Any exception ends the sequence early, but the finally block still runs.
            return;

        } finally {

            ModuleBase.setAnimating(viewDistance, false);

        }

    }

}
