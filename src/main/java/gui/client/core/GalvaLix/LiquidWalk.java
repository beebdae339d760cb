package gui.client.core.GalvaLix;

// A module of the client that the liquid block asks about (while it is on in its mode, a liquid can be stood on); no file holds it.
public class LiquidWalk extends client.core.modules.GalvaLix.Module {
}
