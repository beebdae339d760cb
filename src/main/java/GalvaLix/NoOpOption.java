/*
 * A flagged state that reports it uses no boolean property.
 */
package GalvaLix;

public class NoOpOption extends AbstractFlaggedState {
  @Override
  public boolean usesBooleanProperty() {
    return false;
  }
}
