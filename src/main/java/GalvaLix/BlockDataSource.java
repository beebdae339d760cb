/*
 * Declares per-sender lookups of entries by name: a count, a list filtered by name and position, a
 * full list, and a map view.
 */
package GalvaLix;

import java.util.List;
import java.util.Map;

public interface BlockDataSource {

	int countOf(CommandSender player, String name);

	List findAll(CommandSender player, String name, BlockPos block);

	List findAll(CommandSender player);

	Map asMap();
}
