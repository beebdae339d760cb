package GalvaLix;

public interface MotionSource {
    String getName();

    boolean isActive();

    MotionData getSource();
}
