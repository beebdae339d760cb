// Stand-in for the game's crash-report detail naming the command block's command.
package GalvaLix;

import java.util.concurrent.Callable;

public class ModuleDetails implements Callable<String> {
    private final AbstractChatModule commandBlock;

    public ModuleDetails(AbstractChatModule commandBlock) {
        this.commandBlock = commandBlock;
    }

    @Override
    public String call() {
        return commandBlock.getAddress();
    }
}
