package GalvaLix;

// The cheat client's chat handler, made at start-up.
public class ChatTracker {
}
