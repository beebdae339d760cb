/*
 * Tests an entity with EntityRegistry.matchesKey for a fixed key, and XOR with negate inverts the
 * outcome; Guava's apply delegates to matches.
 */
package GalvaLix;

import com.google.common.base.Predicate;

/**
 * Prädikat, das Entities über einen Schlüssel prüft, optional negiert.
 */
class NegatablePredicate implements Predicate<Entity> {
  private final String key;
  private final boolean negate;

  NegatablePredicate(String key, boolean negate) {
    this.key = key;
    this.negate = negate;
  }

  public boolean matches(Entity entity) {
    return EntityRegistry.matchesKey(entity, key) ^ negate;
  }

  @Override
  public boolean apply(Entity input) {
    return matches(input);
  }
}
