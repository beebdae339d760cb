package GalvaLix;

/**
 * Receives {@link ModuleEvent}s.
 */
public interface ModuleListener {

  /**
   * @param event the event being delivered.
   */
  void accept(ModuleEvent event);
}
