package GalvaLix;

import java.util.ArrayList;

// The click GUI's settings panels, as the settings file reads and writes them.
public class parts {
    public static ArrayList panels = new ArrayList();
}
