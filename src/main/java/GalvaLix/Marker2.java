/*
 * Declares an empty public class with no fields or methods.
 */
package GalvaLix;

public class Marker2 {
	
}
