/*
 * Holds a PlayerEntity with three double coordinates and two float progress values, all set once
 * by the constructor and read back through getters, under a GoalSelector owner fixed at
 * construction.
 */
package GalvaLix;

public class ModuleButton {
    private PlayerEntity module;
    /**
     * These fields are package-private and non-final, so other GalvaLix classes can change them
     * after construction.
     */
    double positionX;
    double positionY;
    double positionZ;
    float progress;
    float previousProgress;
    
    final GoalSelector owner;


    public ModuleButton(GoalSelector owner, PlayerEntity module, double positionX, double positionY, double positionZ, float progress, float previousProgress) {
        this.owner = owner;
        // The -1 placeholders are overwritten by the arguments just below, so every field ends up
        // holding what the caller passed.
        this.module = null;
        this.positionX = -1.0D;
        this.positionY = -1.0D;
        this.positionZ = -1.0D;
        this.progress = -1.0F;
        this.previousProgress = -1.0F;
        this.module = module;
        this.positionX = positionX;
        this.positionY = positionY;
        this.positionZ = positionZ;
        this.progress = progress;
        this.previousProgress = previousProgress;
    }


    public PlayerEntity getModule() {
        return this.module;
    }

    public double getPositionX() {
        return this.positionX;
    }

    public double getPositionY() {
        return this.positionY;
    }

    public double getPositionZ() {
        return this.positionZ;
    }

    public float getProgress() {
        return this.progress;
    }

    public float getPreviousProgress() {
        return this.previousProgress;
    }
}
