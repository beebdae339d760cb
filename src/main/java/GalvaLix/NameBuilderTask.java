package GalvaLix;

import java.util.concurrent.Callable;

class NameBuilderTask implements Callable
{
    final TaskOwner owner;
    private final int count;
    
    NameBuilderTask(final TaskOwner owner, final int count) {
        this.owner = owner;
        this.count = count;
    }
    
    @Override
    public String call() {
        String s = new StringBuilder(StringDecoder.decrypt("", 407434700)).append(this.count).append(StringDecoder.decrypt("", -1913031126)).toString();
        if (this.count == Integer.MAX_VALUE) {
            s = new StringBuilder(StringDecoder.decrypt("", -326304102)).append(s).append(StringDecoder.decrypt("", -489776281)).toString();
        }
        return s;
    }
}
