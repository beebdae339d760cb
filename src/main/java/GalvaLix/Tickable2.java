package GalvaLix;

/**
 * Declares one no-argument tick() callback that implementers must provide.
 */
public interface Tickable2 {
	
    void tick();
    
}
