/*
 * Guava predicate that accepts only players and villagers more than 9.0 away from the module
 * passed in; any other object is cast to Entity5.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class EntityTargetFilter2 implements Predicate
{
	private FeatureModule24 random;

	public EntityTargetFilter2(FeatureModule24 module)
	{
		this.random = module;
	}

	public boolean isTarget(Entity5 entity)
	{
		return (entity instanceof PlayerEntity || entity instanceof EntityVillager) && entity.distanceTo(this.random) > 9.0;
	}

	@Override
	public boolean apply(Object o)
	{
		return this.isTarget((Entity5) o);
	}
}
