// Stand-in for the game's command base under the name some commands use: ArgumentParser2 is that base.
package GalvaLix;

public abstract class CommandBase2 extends ArgumentParser2 {
}
