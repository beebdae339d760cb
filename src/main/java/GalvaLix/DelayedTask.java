/*
 * Runnable that sleeps two seconds, then sets the stored menu screen's label to a decoded string;
 * an interrupt skips the update.
 */
package GalvaLix;

class DelayedTask implements Runnable {
    final MenuScreen2 target;

    DelayedTask(MenuScreen2 screen) {
        this.target = screen;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000L);
            MenuScreen2.setLabel(this.target, StringDecoder.decrypt("", 459843821));
        } catch (InterruptedException e) {
        }

    }
}
