/*
 * Callback contract: an implementer receives a BaseContainer and acts on it, returning nothing.
 */
package GalvaLix;

public interface Handler2
{
  void handle(BaseContainer container);
}
