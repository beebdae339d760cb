/*
 * Wraps a chunk-validity query on a BasePopulator as a Callable task, so it can run elsewhere and
 * return one of two StringDecryptor strings.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class ChunkStatusCallable implements Callable
{
    private static final String EMPTY = "";

    final BasePopulator source;

    private final int firstKey;
    private final int secondKey;

    ChunkStatusCallable(BasePopulator g, int i, int i1)
    {
        this.source = g;
        this.firstKey = i;
        this.secondKey = i1;
    }

    @Override
    public String call()
    {
        return this.source.isValidChunk(this.firstKey, this.secondKey) ? StringDecryptor.decrypt("",1828282478) : StringDecryptor.decrypt("",-888975771);
    }
}
