// Stand-in for the game's animation metadata of a texture: frames with their times, default frame time, interpolation.
package GalvaLix;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TextureMetadataSection implements Tag {

    private final List<FrameIndex> frames;
    private final int frameWidth;
    private final int frameHeight;
    private final int frameTime;
    private final boolean interpolate;

    public TextureMetadataSection(List<FrameIndex> frames, int width, int height, int frameTime, boolean interpolate) {
        this.frames = frames;
        this.frameWidth = width;
        this.frameHeight = height;
        this.frameTime = frameTime;
        this.interpolate = interpolate;
    }

    public int getFrameCount() {
        return frames.size();
    }

    public int getDefaultFrameTime() {
        return frameTime;
    }

    public boolean isInterpolate() {
        return interpolate;
    }

    public int getFrameTime(int i) {
        int time = frames.get(i).time;
        return time < 0 ? frameTime : time;
    }

    public int getFrameIndexAt(int i) {
        return frames.get(i).index;
    }

    public Set<Integer> getFrameIndices() {
        Set<Integer> indices = new HashSet<>();
        for (FrameIndex frame : frames) {
            indices.add(frame.index);
        }
        return indices;
    }

    // The names the metadata serialiser reads these by.
    public int getDefaultValue() {
        return frameTime;
    }

    public int getPrimarySize() {
        return frameWidth;
    }

    public int getSecondarySize() {
        return frameHeight;
    }

    public boolean hasFrameValue(int i) {
        return frames.get(i).time != -1;
    }

    public int getFrameIndex(int i) {
        return frames.get(i).index;
    }

    public int getFrameValue(int i) {
        return getFrameTime(i);
    }
}
