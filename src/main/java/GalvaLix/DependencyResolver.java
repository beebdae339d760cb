package GalvaLix;

// What sorts its entries by their text.
public class DependencyResolver {
}
