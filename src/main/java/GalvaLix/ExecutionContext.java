package GalvaLix;

// The context an exception carries.
public class ExecutionContext {
}
