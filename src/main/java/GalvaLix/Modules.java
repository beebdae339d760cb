package GalvaLix;

// The cheat client's main instance under the name the dropped-item renderer reads it by: see EMPTY_TEXT.
public class Modules {
    public static EMPTY_TEXT instance = EMPTY_TEXT.getInstance;
}
