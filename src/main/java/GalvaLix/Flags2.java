/*
 * Holds two public boolean flags, both false after construction and freely writable by callers.
 */
package GalvaLix;

public class Flags2 {

   public boolean firstFlag = false, secondFlag = false;

   public Flags2() {
      firstFlag = false;
      secondFlag = false;
   }

}
