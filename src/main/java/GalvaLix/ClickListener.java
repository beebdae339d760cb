package GalvaLix;

import java.util.concurrent.Callable;

class ClickListener implements Callable {
    final GameClient2 target;

    ClickListener(GameClient2 target) {
        this.target = target;
    }

    @Override
    public String call() {
        return GameClient2.process(target);
    }

}
