package GalvaLix;

import java.util.ArrayList;

// One of the client's settings panels: a name and its groups of settings.
public class CategoryPanel {
    public String name;
    public ArrayList modules = new ArrayList();
}
