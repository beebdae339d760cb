/*
 * Keeps BakedModel values keyed by getKey in the HashMap that createMap builds and also stores for
 * clear.
 */
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Map;

public class EntryMap extends ValueWrapper {

    private Map map;

    @Override
    protected Map createMap() {
        map = Maps.newHashMap();
        return map;
    }

    public void add(BakedModel y){
        put(y.getKey(), y);
    }

    public void clear(){
        map.clear();
    }

}
