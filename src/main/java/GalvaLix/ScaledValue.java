/*
 * Reports the parent provider's scaled base and height divided by eight.
 */
package GalvaLix;

import GalvaLix.border.ValueProvider;

class ScaledValue extends ValueProvider {

    final ProfileRequest base;

    ScaledValue(ProfileRequest base) {
        this.base = base;
    }

    @Override
    public double getScaledBase() {
        // The division is on doubles, so a parent value of 12 gives 1.5.
        return super.getScaledBase() / 8;
    }

    @Override
    public double getScaledHeight() {
        return super.getScaledHeight() / 8;
    }

}
