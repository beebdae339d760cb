package GalvaLix;

// An event a module listener accepts.
public class ModuleEvent {
}
