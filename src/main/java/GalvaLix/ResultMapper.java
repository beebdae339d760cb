/*
 * A single-method interface that turns an ItemStack into a ParsedResourceLocation.
 */
package GalvaLix;

public interface ResultMapper {
    ParsedResourceLocation map(ItemStack configStore);
}
