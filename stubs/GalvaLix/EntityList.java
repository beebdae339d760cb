// Stand-in for the game's view of the world's entities: the loaded entities, by id, and the server's player list.
package GalvaLix;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class EntityList extends AbstractList {

    private final List entities;
    private final List<RemotePlayer> players = new ArrayList<>();

    public EntityList(List entities) {
        this.entities = entities;
    }

    public Object get(int index) {
        return entities.get(index);
    }

    public int size() {
        return entities.size();
    }

    public Entity getEntityById(int id) {
        for (Object o : entities) {
            if (((Entity) o).getEntityId() == id) {
                return (Entity) o;
            }
        }
        return null;
    }

    public List<RemotePlayer> getPlayers() {
        return players;
    }
}
