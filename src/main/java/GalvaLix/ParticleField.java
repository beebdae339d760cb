/*
 * Fills a list with n Jitter particles at random positions and moves each one forward on stepAll.
 * count, maxX and maxY are static, so each new field overwrites them for all instances.
 */
package GalvaLix;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class ParticleField {
    public static int count;
    public static int maxX;
    public static int maxY;
    public ArrayList particles = new ArrayList();
    private Random random = new Random();
    private Timer timer = new Timer();
    public ParticleField(int n, int maxX, int maxY) {
        count = n;
        this.maxX = maxX;
        this.maxY = maxY;
        for (int i = 0; i < n; i++) {
            // nextInt gives 0 to maxX-1 and 0 to maxY-1, and it throws if either bound is not
            // positive.
            particles.add(new Jitter(random.nextInt(maxX),random.nextInt(maxY)));
        }
    }

    public void stepAll() {
        // The raw list is cast, so every element must be a Jitter.
        for (Jitter jit : (ArrayList<Jitter>) particles) {
            jit.update();
        }
    }
}
