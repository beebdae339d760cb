package GalvaLix;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.Setting2;

import java.util.ArrayList;

// The cheat module setting under another name: see Setting2.
public class Entry extends Setting2 {

    public Entry(String name, String description, Module parent, boolean checked) {
        super(name, description, parent, checked);
    }

    public Entry(String name, String description, Module parent, String mode, ArrayList options) {
        super(name, description, parent, mode, options);
    }
}
