/*
 * Module for Entity2 targets whose score is 4 plus the target's width, for example 4.6 for width
 * 0.6.
 */
package GalvaLix;

class ReachModule
        extends ModuleBase {

    public ReachModule(WanderingCreature creature) {
        super(creature, Entity2.class, 1.4, true);
    }

    @Override
    protected double getScore(Entity2 entity) {
        return 4.0F + entity.width;
    }

}
