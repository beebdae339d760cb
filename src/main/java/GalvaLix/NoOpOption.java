package GalvaLix;

public class NoOpOption extends AbstractFlaggedState {
  @Override
  public boolean isFlagged() {
    return false;
  }
}
