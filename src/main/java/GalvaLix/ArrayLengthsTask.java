/*
 * Callable that reports the sizes of a two-dimensional int array held alongside an AnimatedSprite,
 * as one string of row lengths.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class ArrayLengthsTask implements Callable
{
  private static final String EMPTY = "";
  final AnimatedSprite owner;
  private final int[][] lengths;
  
  ArrayLengthsTask(AnimatedSprite sprite, int[][] arrays)
  {
    owner = sprite;
    lengths = arrays;
  }
  
  // Lists the length of each inner array, using a placeholder for null entries
  @Override
  public String call()
  {
    StringBuilder builder = new StringBuilder();
    int[][] arrays;
    int count = (arrays = lengths).length;
    for (int len = 0; len < count; len++)
    {
      int[] length = arrays[len];
      // The separator goes only between entries, so a single row gives no separator and an empty
      // outer array gives an empty string.
      if (builder.length() > 0) {
        builder.append(StringDecryptor.decrypt("", 182065394));
      }
      builder.append(length == null ? StringDecryptor.decrypt("", -1302506849) : Integer.valueOf(length.length));
    }
    return builder.toString();
  }
}
