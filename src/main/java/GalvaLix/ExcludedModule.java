package GalvaLix;

// A module the HUD's module list leaves out; no file of the client holds it.
public class ExcludedModule {
}
