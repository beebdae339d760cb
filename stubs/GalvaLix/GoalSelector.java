// Stand-in for the game's class that a player's position record (ModuleButton) belongs to.
package GalvaLix;

public class GoalSelector {
}
