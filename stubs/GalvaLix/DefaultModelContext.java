// Stand-in for the graphics mod's model base of player items.
package GalvaLix;

public class DefaultModelContext extends BaseModel2AdvancedMode {
}
