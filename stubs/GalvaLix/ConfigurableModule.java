// Stand-in for the game's server world: a world that finds its entities by id.
package GalvaLix;

public class ConfigurableModule extends World {

    public Entity3 findEntity(int id) {
        for (Object entity : loadedEntityList) {
            if (entity instanceof Entity3 && ((Entity3) entity).getEntityId() == id) {
                return (Entity3) entity;
            }
        }
        return null;
    }
}
