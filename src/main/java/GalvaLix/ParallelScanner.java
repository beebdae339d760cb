package GalvaLix;

// A scanner that the game runs and the client's start-up turns off.
public class ParallelScanner {
    public boolean scanning;
}
