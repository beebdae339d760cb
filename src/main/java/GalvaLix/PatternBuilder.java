/*
 * Collects string layers and a mapping from characters to predicates, then turns them into a
 * three-dimensional predicate grid for a PatternMatcher. Each row call adds one layer: the first
 * layer fixes the height (strings per layer) and width (characters per string), and every later
 * layer must match both. Characters seen in layers but not yet bound through where are tracked
 * with a null predicate, and build rejects the pattern while any remain. Predicates may be bound
 * before or after the layers that use them, but build must come last.
 */
package GalvaLix;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class PatternBuilder {
  private static final Joiner JOINER = Joiner.on(StringDecryptor.decrypt("", 693940108));
  
  private final List patterns = Lists.newArrayList();
  
  private final Map charMap = Maps.newHashMap();
  
  private int height;
  private int width;
  
  private PatternBuilder() {
    // A space matches anything and is already bound, so it never fails validation unless rebound.
    this.charMap.put(Character.valueOf(' '), Predicates.alwaysTrue());
  }
  
  public PatternBuilder row(String... pattern) {
    // Rejects an empty layer or one whose first string is empty, so height and width are never
    // zero.
    if (ArrayUtils.isEmpty(pattern) || StringUtils.isEmpty(pattern[0]))
      throw new IllegalArgumentException(
          StringDecryptor.decrypt("", 1414922162)); 
    // Only the first layer sets the dimensions; with a first layer of {"ab","cd","ef"} the height
    // is 3 and the width is 2.
    if (this.patterns.isEmpty()) {
      this.height = pattern.length;
      this.width = pattern[0].length();
    } 
    if (pattern.length != this.height)
      throw new IllegalArgumentException(
          new StringBuilder(StringDecryptor.decrypt("", -181805110))
          .append(this.height)
          .append(StringDecryptor.decrypt("", -1254479227))
          .append(pattern.length)
          .append(StringDecryptor.decrypt("", -1482807875))
          .toString()); 
    for (String s : pattern) {
      if (s.length() != this.width)
        throw new IllegalArgumentException(
            new StringBuilder(StringDecryptor.decrypt("", 1966417185))
            .append(this.width)
            .append(StringDecryptor.decrypt("", 1612186266))
            .append(s.length())
            .append(StringDecryptor.decrypt("", -575047078))
            .toString()); 
      // Characters without a predicate yet are recorded as null so validate() can report them.
      for (char c : s.toCharArray()) {
        // The containsKey check keeps a predicate that was bound before this layer from being
        // replaced by null.
        if (!this.charMap.containsKey(Character.valueOf(c)))
          this.charMap.put(Character.valueOf(c), null); 
      } 
    } 
    this.patterns.add(pattern);
    return this;
  }
  
  public static PatternBuilder builder() {
    return new PatternBuilder();
  }

  /**
   * start, joiner, aisle, of and on only delegate to builder, row and where.
   */
  public static PatternBuilder start() {
    return builder();
  }

  public PatternBuilder aisle(String... pattern) {
    return row(pattern);
  }

  public static PatternBuilder joiner() {
    return builder();
  }

  public PatternBuilder of(String... pattern) {
    return row(pattern);
  }

  public PatternBuilder on(char c, Predicate predicate) {
    return where(c, predicate);
  }
  
  public PatternBuilder where(char c, Predicate predicate) {
    // A later call for the same character replaces the earlier predicate, including the default
    // for space.
    this.charMap.put(Character.valueOf(c), predicate);
    return this;
  }
  
  public PatternMatcher build() {
    return new PatternMatcher(buildPredicates());
  }
  
  private Predicate[][][] buildPredicates() {
    // Validation runs first, so the grid filled below never holds a null predicate.
    validate();
    // The grid is indexed as [layer][string][character]; two layers of {"ab","ba"} give a 2 by 2
    // by 2 array.
    Predicate[][][] ret = new Predicate[this.patterns.size()][this.height][this.width];
    for (int i = 0; i < this.patterns.size(); i++) {
      for (int y = 0; y < this.height; y++) {
        for (int x = 0; x < this.width; x++)
          ret[i][y][x] = (Predicate)this.charMap.get(Character.valueOf(((String[])this.patterns.get(i))[y].charAt(x))); 
      } 
    } 
    return ret;
  }
  
  private void validate() {
    List<Character> infComplete = Lists.newArrayList();
    // Collects every character still bound to null so the exception names them all at once rather
    // than only the first.
    for (Map.Entry entry : (Set<Map.Entry>) this.charMap.entrySet()) {
      if (entry.getValue() == null)
        infComplete.add((Character) entry.getKey()); 
    } 
    if (!infComplete.isEmpty()) {
      throw new IllegalStateException(
          new StringBuilder(StringDecryptor.decrypt("", 1969096570))
          .append(JOINER.join(infComplete))
          .append(StringDecryptor.decrypt("", -1688447465))
          .toString());
    } 
  }
}
