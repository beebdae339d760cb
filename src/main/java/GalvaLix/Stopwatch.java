/*
 * Sums nanoseconds over start/stop pairs into elapsed, and only while MiniMap.EMPTY_TEXT is true;
 * a startTime of zero means the watch is stopped.
 */
package GalvaLix;

public class Stopwatch {
  public long startTime = 0L;
  public long elapsed = 0L;

  public void start() {
    // A repeated start while running is ignored, so the first start time stands.
    if ((MiniMap.EMPTY_TEXT) && (this.startTime == 0L)) {
      this.startTime = System.nanoTime();
    }
  }

  public void stop() {
    if ((MiniMap.EMPTY_TEXT) && (this.startTime != 0L)) {
      // Adds this run to the earlier total instead of replacing it.
      this.elapsed += (System.nanoTime() - this.startTime);
      this.startTime = 0L;
    }
  }

  private void reset() {
    this.elapsed = 0L;
    this.startTime = 0L;
  }

  static void reset(Stopwatch stopwatch) {
    stopwatch.reset();
  }

  static void register(Stopwatch stopwatch) {
    stopwatch.reset();
  }
}
