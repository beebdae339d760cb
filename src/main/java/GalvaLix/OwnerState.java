package GalvaLix;

/** Ring buffer holding the last 240 time samples. */
public class OwnerState {

   private final long[] buffer = new long[240];
   private int count;
   private int index;
   private int cursor;


   public void push(long value) {
      this.buffer[this.index] = value;
      ++this.index;
      if(this.index == 240) {
         this.index = 0;
      }

      if(this.count < 240) {
         this.cursor = 0;
         ++this.count;
      } else {
         // Once all 240 slots are filled, the cursor follows the write position, one slot past it.
         this.cursor = this.wrapIndex(this.index + 1);
      }

   }

   // 1.6666666E7 is roughly one 60 Hz frame in nanoseconds.
   public int scale(long orig, int scale) {
      // Truncates toward zero. For example, 16,666,666 ns at scale 30 gives 29, not 30.
      return (int)((double)orig / 1.6666666E7D * (double)scale);
   }

   public int getCursor() {
      return this.cursor;
   }

   public int getIndex() {
      return this.index;
   }

   /**
    * Expects a non-negative position. A negative one stays negative.
    */
   public int wrapIndex(int position) {
      return position % 240;
   }

   public long[] getBuffer() {
      return this.buffer;
   }
}
