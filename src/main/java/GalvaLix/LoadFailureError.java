/*
 * Unchecked Error with no extra state; only its type carries meaning.
 */
package GalvaLix;

public class LoadFailureError
  extends Error
{}
