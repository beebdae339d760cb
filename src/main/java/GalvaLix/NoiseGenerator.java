/*
 * Defines a module that registers three numeric settings, each ranging from 0 to 255, and switches
 * itself off whenever it is refreshed.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;
import java.util.Random;

public class NoiseGenerator extends Module
{
    private Random ModuleRegistry2;
    
    public NoiseGenerator()
    {
        // The module name comes from StringDecryptor, while 0 and Category2.Blocks4 are handed
        // straight to the Module constructor.
        super( StringDecryptor.decrypt( "", 558665146 ), 0, Category2.Blocks4 );
        ModuleRegistry2 = new Random();
    }
    
    @Override
    public void layout()
    {
        // The three settings share the 0–255 range and differ only in their defaults (0, 130 and
        // 255), and all are registered before delegating to super.layout().
        GalvaLix.EMPTY_TEXT.scaleY.addSetting( new Setting2( StringDecryptor.decrypt( "", 1458331511 ), StringDecryptor.decrypt( "", -57850570 ), this, 0.0, 0.0, 255.0, true ) );
        GalvaLix.EMPTY_TEXT.scaleY.addSetting( new Setting2( StringDecryptor.decrypt( "", 348897195 ), StringDecryptor.decrypt( "", 1299206514 ), this, 130.0, 0.0, 255.0, true ) );
        GalvaLix.EMPTY_TEXT.scaleY.addSetting( new Setting2( StringDecryptor.decrypt( "", 168040067 ), StringDecryptor.decrypt( "", 449492644 ), this, 255.0, 0.0, 255.0, true ) );
        super.layout();
    }
    
    @Override
    public void refresh()
    {
        // Disabling comes before super.refresh(), so the base refresh runs with the module already
        // off.
        setEnabled( false );
        super.refresh();
    }
}
