package wellevia.client;

import java.util.Comparator;

// Orders shader options by name.
public class Blocks3 implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        return ((ShaderOption) a).getName().compareTo(((ShaderOption) b).getName());
    }
}
