/*
 * Pairs a FeatureModule32 source with two public, mutable flags, enabled and visible, both set by
 * the package-private constructor.
 */
package GalvaLix;

import app.mod.entities.GalvaLix.FeatureModule32;

class StateHolder3 implements ActionResult {
	public boolean enabled = false, visible = false;
	final FeatureModule32 source;
	StateHolder3(FeatureModule32 source, boolean enabled, boolean visible)	{
		this.source = source;
		this.enabled = enabled;
		this.visible = visible;
	}
}
