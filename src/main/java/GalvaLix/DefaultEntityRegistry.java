/*
 * Builds a tint source that clears all four inherited color lists, then fills only the first with
 * slots for three classes.
 */
package GalvaLix;

public class DefaultEntityRegistry extends AbstractTintSource {
	public DefaultEntityRegistry(int i) {
		super(i);
		colorsType1.clear();
		colorsType2.clear();
		colorsType4.clear();
		colorsType3.clear();
		colorsType1.add(new TypeSlot(SpawnableMob.class, 50, 4, 4));
		colorsType1.add(new TypeSlot(OwnedCreature.class, 100, 4, 4));
		colorsType1.add(new TypeSlot(SlimeEntity.class, 1, 4, 4));
	}
}
