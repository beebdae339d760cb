/*
 * Mutable 3D point whose coordinates are shifted in place by the add methods and compared by
 * straight-line distance; the text form interleaves fetched string fragments with x, y and z.
 */
package GalvaLix;

public class ControlPoint {

    double x;
    double y;
    double z;

    public ControlPoint(double x,double y,double z) {
        this.x=x;
        this.y=y;
        this.z=z;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public void addX(double value) {
        this.x+=value;
    }

    public void addY(double value) {
        this.y+=value;
    }

    public void addZ(double value) {
        this.z+=value;
    }

    /**
     * Each axis is updated independently, so the order of the three additions does not affect the
     * result.
     */
    public void add(double x,double y,double z) {
        this.y+=y;
        this.x+=x;
        this.z+=z;
    }

    public double distanceTo(ControlPoint cp1) {
        double x1=this.x;
        double y1=this.y;
        double z1=this.z;

        // The xAbs and zAbs names hold the z and x differences respectively, but both are squared
        // and summed, so the result is still the Euclidean distance: from (0,0,0) to (3,4,0), yAbs
        // is 4, the horizontal part is 3 and the distance is 5.
        double yAbs=Math.abs(cp1.getY()-y1);
        double xAbs=Math.abs(cp1.getZ()-z1);
        double zAbs=Math.abs(cp1.getX()-x1);

        double xz=Math.sqrt(xAbs*xAbs+zAbs*zAbs);
        double dis=Math.sqrt(yAbs*yAbs+xz*xz);

        return dis;
    }

    public String toString2() {
        return new StringBuilder(ApPPowered.get("", -636351898)).append(this.x).append(ApPPowered.get("", 452111854)).append(this.y).append(ApPPowered.get("", -731230586)).append(this.z).append(ApPPowered.get("", 311706109)).toString();
    }

}
