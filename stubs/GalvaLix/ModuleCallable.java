// Stand-in for the game's crash-report detail naming the command block's name.
package GalvaLix;

import java.util.concurrent.Callable;

public class ModuleCallable implements Callable<String> {
    private final AbstractChatModule commandBlock;

    public ModuleCallable(AbstractChatModule commandBlock) {
        this.commandBlock = commandBlock;
    }

    @Override
    public String call() {
        return commandBlock.getName();
    }
}
