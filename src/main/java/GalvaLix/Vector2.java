/*
 * Holds a 2D point with double coordinates, measures the straight-line distance to another point
 * and formats both coordinates as text.
 */
package GalvaLix;

public class Vector2 {
    double posX;
    double posY;

    public Vector2(double x, double y) {
        this.posX = x;
        this.posY = y;
    }


    public double getPosX() {
        return posX;
    }

    public double getPosY() {
        return posY;
    }


    /**
     * Euclidean distance: from (0,0) to (3,4) this gives sqrt(9+16) = 5.
     */
    public double distanceTo(Vector2 other) {
        double deltaX = Math.abs(posX - other.getPosX());
        double deltaY = Math.abs(posY - other.getPosY());
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    public String toText() {
        // Places posX and posY between three text pieces returned by StringDecryptor.
        return new StringBuilder(StringDecryptor.decrypt("", 178568008)).append(this.posX).append(StringDecryptor.decrypt("", -1966703304)).append(this.posY).append(StringDecryptor.decrypt("", 1328084063)).toString();
    }
}
