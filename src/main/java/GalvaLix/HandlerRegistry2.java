/*
 * Maps classes to one of two shared ClientModule3 handlers, and fills that map once in a static
 * initializer when the class loads. Callers pass a Class to forClass, which does an exact-key
 * lookup in the shared map. No code here changes the table after that block runs.
 */
package GalvaLix;

import app.client.core.GalvaLix.FeatureModule18;
import app.game.mod.GalvaLix.AuraModule;
import client.core.entity.GalvaLix.FeatureModule06;
import com.google.common.collect.Maps;
import root.client.core.GalvaLix.FeatureModule29;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public class HandlerRegistry2 {
    /**
     * Raw map from Class to ClientModule3. Its initializer runs before the static block below
     * because it is declared first, so the block can fill it.
     */
    private static final HashMap handlers = Maps.newHashMap();

    /**
     * Matches only the exact class given, so a subclass of a registered class is not found. Any
     * unregistered class, or null, returns null, and callers must handle a null result.
     */
    public static ClientModule3 forClass(Class c) {
        return (ClientModule3) handlers.get(c);
    }

    static {
        // Each of the 32 classes maps to INSTANCE except FeatureModule11 and Center, which map to
        // SECONDARY_INSTANCE. Registering a class twice would keep only the later put.
        handlers.put(LivingEntity.class,
                ClientModule3.INSTANCE);
        handlers.put(SparkParticle.class,
                ClientModule3.INSTANCE);
        handlers.put(CreatureEntity.class,
                ClientModule3.INSTANCE);
        handlers.put(BootsItemType.class,
                ClientModule3.INSTANCE);
        handlers.put(TargetingModule.class,
                ClientModule3.INSTANCE);
        handlers.put(FeatureModule06.class,
                ClientModule3.INSTANCE);
        handlers.put(GoalMob.class,
                ClientModule3.INSTANCE);
        handlers.put(WanderingCreature.class,
                ClientModule3.INSTANCE);
        handlers.put(EntityState.class,
                ClientModule3.INSTANCE);
        handlers.put(FeatureModule10.class,
                ClientModule3.INSTANCE);
        // One of the two entries routed to SECONDARY_INSTANCE.
        handlers.put(FeatureModule11.class,
                ClientModule3.SECONDARY_INSTANCE);
        handlers.put(GolemEntity.class,
                ClientModule3.INSTANCE);
        handlers.put(SpinningEntity.class,
                ClientModule3.INSTANCE);
        handlers.put(ActionScheduler.class,
                ClientModule3.INSTANCE);
        handlers.put(Boat.class,
                ClientModule3.INSTANCE);
        handlers.put(FeatureModule16.class,
                ClientModule3.INSTANCE);
        handlers.put(HostileCreature.class,
                ClientModule3.INSTANCE);
        handlers.put(FeatureModule18.class,
                ClientModule3.INSTANCE);
        handlers.put(AuraModule.class,
                ClientModule3.INSTANCE);
        handlers.put(FlyingCreature.class,
                ClientModule3.INSTANCE);
        handlers.put(GoalMob2.class,
                ClientModule3.INSTANCE);
        handlers.put(FeatureModule22.class,
                ClientModule3.INSTANCE);
        handlers.put(FeatureModule23.class,
                ClientModule3.INSTANCE);
        handlers.put(Center.class,
                ClientModule3.SECONDARY_INSTANCE);
        handlers.put(SlimeEntity.class,
                ClientModule3.INSTANCE);
        handlers.put(OwnedCreature.class,
                ClientModule3.INSTANCE);
        handlers.put(TargetModule.class,
                ClientModule3.INSTANCE);
        handlers.put(ScaredMobEntity.class,
                ClientModule3.INSTANCE);
        handlers.put(FeatureModule29.class,
                ClientModule3.INSTANCE);
        handlers.put(CustomMobEntity.class,
                ClientModule3.INSTANCE);
        handlers.put(FeatureModule31.class,
                ClientModule3.INSTANCE);
        handlers.put(CreatureBase.class,
                ClientModule3.INSTANCE);
    }
}
