// Stand-in for the source of the text a message screen shows.
package GalvaLix;

public interface Details {
    String getText();
}
