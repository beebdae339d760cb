// Stand-in for the game's selector filter on a living entity's scoreboard team, optionally inverted.
package GalvaLix;

import com.google.common.base.Predicate;

public class SelectorNamePredicate implements Predicate<Entity> {
    private final String team;
    private final boolean inverted;

    public SelectorNamePredicate(String team, boolean inverted) {
        this.team = team;
        this.inverted = inverted;
    }

    @Override
    public boolean apply(Entity entity) {
        if (!(entity instanceof LivingEntity)) {
            return false;
        }
        ToggleSetting group = entity.world.getNodeIndex().getAliasGroup(entity.getName());
        String name = group == null ? "" : group.getKey();
        return name.equals(team) != inverted;
    }
}
