/*
 * Tint source whose constructor clears SettingsModule2 and which reports the stairs piece type.
 */
package GalvaLix;

public class PieceRegistry extends AbstractTintSource
{
    public PieceRegistry(int value)
    {
        super(value);
        SettingsModule2.clear();
    }

    @Override
    public PieceType getPieceType()
    {
        return PieceType.STAIRS;
    }
}
