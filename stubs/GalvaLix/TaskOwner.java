// Stand-in for the game class that holds the NameBuilderTask crash detail; the code names nothing of it but its type.
package GalvaLix;

public class TaskOwner {
}
