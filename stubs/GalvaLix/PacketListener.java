// Stand-in for the game's world-border listener: told of each change to a border.
package GalvaLix;

public interface PacketListener {
    void applyScale(Holder border, double size);

    void applyRange(Holder border, double from, double to, long time);

    void applyPair(Holder border, double x, double z);

    void applyIndex(Holder border, int warningTime);

    void applyCount(Holder border, int warningDistance);

    void applyAmount(Holder border, double damageAmount);

    void applyValue(Holder border, double damageBuffer);
}
