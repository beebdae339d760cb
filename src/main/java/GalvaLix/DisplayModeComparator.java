/*
 * Sorts LWJGL display modes into ascending order through the raw Comparator interface, comparing
 * one field at a time and moving to the next field only on a tie.
 */
package GalvaLix;

import java.util.Comparator;

import org.lwjgl.opengl.DisplayMode;

public class DisplayModeComparator implements Comparator {
   // Orders display modes by width, then height, then bit depth, then refresh rate.
   public int compare(Object first, Object second) {
      // Both casts throw ClassCastException if either argument is not a DisplayMode.
      DisplayMode firstMode = (DisplayMode)first;
      DisplayMode secondMode = (DisplayMode)second;
      // For example, 800x600 against 1024x768 returns 800 - 1024 = -224, so the narrower mode
      // sorts first; height is consulted only when widths are equal.
      return firstMode.getWidth() != secondMode.getWidth()?firstMode.getWidth() - secondMode.getWidth():(firstMode.getHeight() != secondMode.getHeight()?firstMode.getHeight() - secondMode.getHeight():(firstMode.getBitsPerPixel() != secondMode.getBitsPerPixel()?firstMode.getBitsPerPixel() - secondMode.getBitsPerPixel():(firstMode.getFrequency() != secondMode.getFrequency()?firstMode.getFrequency() - secondMode.getFrequency():0)));
   }
}
