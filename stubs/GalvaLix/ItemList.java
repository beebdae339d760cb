// Stand-in for the list that an ItemGenerator fills; the code names nothing of it but its type.
package GalvaLix;

public class ItemList {
}
