// Replacement for org.newdawn.slick (Unicode font): the library's checked exception.
package org.newdawn.slick;

public class SlickException extends Exception {
}
