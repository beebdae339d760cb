/*
 * A ToggleSetting2 whose isLegacy check always reports false.
 */
package GalvaLix;

public class NeverPersistentFeature extends ToggleSetting2
{
    @Override
    public boolean isLegacy()
    {
        return false;
    }
    
}
