/*
 * Combines Texture and Refreshable into one type and adds no members of its own.
 */
package GalvaLix;

public abstract interface TextureUpdateListener
  extends Texture, Refreshable
{}
