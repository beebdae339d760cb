package GalvaLix;

import GalvaLix.spectator.RenderContext;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * {@link RegistryProvider} holding a fixed list of two modules.
 *
 * @see RegistryProvider
 * @see SortedEntryList
 * @see RenderContext
 */
public class ModuleRegistry5
        implements RegistryProvider {

    private final List modules = Lists.newArrayList();

    public ModuleRegistry5() {
        modules.add(new SortedEntryList());
        modules.add(new RenderContext());
    }

    @Override
    public List getModules() {
        return modules;
    }

    @Override
    public NodeBuilder createBuilder() {
        return new TextNode(StringDecryptor.decrypt("", 1267733528));
    }
}
