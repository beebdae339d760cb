/*
 * Empty interface declaring no members, usable as a type marker.
 */
package GalvaLix;

public interface Tag {}
