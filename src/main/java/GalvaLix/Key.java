/*
 * Describes a named entry that wraps a KeyValue and a Formatter and places itself in shared
 * registries. Constructing a Key builds an OptionKey lookup for it and puts that into
 * NodeCategory.registry. register() then adds the Key to EntryRegistry's list and name map,
 * refusing names already taken. resolve() and duplicate() produce KeyValues derived from the
 * stored value with the name attached, and identity rests on the name alone.
 */
package GalvaLix;

import GalvaLix.stats.EntryRegistry;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Key {
  public final String name;
  private final KeyValue value;
  public boolean enabled;
  private final Formatter siblings;
  private final NodeCategory lookup;
  private Class targetType;

  private static NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);
  public static Formatter defaultFactory = new DefaultOptionFactory();
  private static DecimalFormat decimalFormat = new DecimalFormat(StringDecryptor.decrypt("", -40467238));
  public static Formatter durationFormatter = new DurationFormatter();
  public static Formatter defaultResolver = new OptionResolver();
  public static Formatter defaultProvider = new OptionProvider();

  /**
   * The lookup is put into NodeCategory.registry under lookup.getKey() here, so every constructed
   * Key is entered there even if register() is never called.
   */
  public Key(final String keyName, final KeyValue keyValue, final Formatter parent) {
    name = keyName;
    value = keyValue;
    siblings = parent;
    lookup = new OptionKey(this);
    NodeCategory.registry.put(lookup.getKey(), lookup);
  }

  /**
   * Falls back to the shared defaultFactory as the formatter.
   */
  public Key(final String keyName, final KeyValue keyValue) {
    this(keyName, keyValue, defaultFactory);
  }

  public Key enable() {
    enabled = true;
    return this;
  }

  /**
   * The name check runs before both insertions, so EntryRegistry.all and byName get the Key
   * together or not at all. The exception message carries the existing value, the new value and
   * the name. Returning this allows chains such as new Key(n, v).enable().register().
   */
  public Key register() {
    if (EntryRegistry.byName.containsKey(name)) {
      throw new RuntimeException(new StringBuilder(StringDecryptor.decrypt("", -1317626267))
          .append(((Key) EntryRegistry.byName.get(name)).value)
          .append(StringDecryptor.decrypt("", 1513417830)).append(value)
          .append(StringDecryptor.decrypt("", 655504545)).append(name).toString());
    }
    EntryRegistry.all.add(this);
    EntryRegistry.byName.put(name, this);
    return this;
  }

  public boolean isDeprecated() {
    return false;
  }

  /**
   * Delegates to the formatter given at construction, or defaultFactory.
   */
  public String childAt(final int i) {
    return siblings.childAt(i);
  }

  /**
   * Works on a resolved form of the stored value. It then sets two values through reset():
   * ChatBadges.settings, then a BindingPair tying Constants2.siblings to a TextNode of this Key's
   * name.
   */
  public KeyValue resolve() {
    final KeyValue resolved = value.resolve();
    resolved.reset().setValue(ChatBadges.settings);
    resolved.reset().setValue(new BindingPair(Constants2.siblings, new TextNode(name)));
    return resolved;
  }

  /**
   * Calls resolve() once. It wraps that result in a new TextNode, then also sets the result's
   * reset() value on the wrapper.
   */
  public KeyValue duplicate() {
    final KeyValue resolved = resolve();
    final KeyValue copy = new TextNode(StringDecryptor.decrypt("", -496059935)).setValue(resolved)
        .setTargetType(StringDecryptor.decrypt("", 1613346769));
    copy.setValue(resolved.reset());
    return copy;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;

    final Key other = (Key) o;

    // Only the name counts, matching hashCode and the name-keyed byName map; two Keys with
    // different values but the same name are equal.
    return name.equals(other.name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder(StringDecryptor.decrypt("", 2059300859)).append(name)
        .append(StringDecryptor.decrypt("", 768843255)).append(value)
        .append(StringDecryptor.decrypt("", 2090646405)).append(enabled)
        .append(StringDecryptor.decrypt("", 46232969)).append(siblings)
        .append(StringDecryptor.decrypt("", -870274718)).append(lookup).append('}').toString();
  }

  public NodeCategory getLookup() {
    return lookup;
  }

  public Class getTargetType() {
    return targetType;
  }

  /**
   * Returns this so it can be chained after the constructor or enable().
   */
  public Key setTargetType(final Class targetType) {
    this.targetType = targetType;
    return this;
  }

  static NumberFormat getIntegerFormat() {
    return integerFormat;
  }

  static DecimalFormat getDecimalFormat() {
    return decimalFormat;
  }
}
