package GalvaLix;

import java.util.List;

/**
 * Provides a list of modules and a {@link NodeBuilder}.
 *
 * @see NodeBuilder
 */
public interface RegistryProvider {

    List getModules();

    NodeBuilder createBuilder();
}
