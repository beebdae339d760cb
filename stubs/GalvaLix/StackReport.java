// Stand-in for the game's crash-report section: a name, details (some computed when the report is made) and the stack frames it covers.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class StackReport {
    /**
     * The game appends the block and region details after the coordinates; this stub gives the
     * three numbers only.
     */
    public static String formatVector(double x, double y, double z) {
        return String.format("%.2f,%.2f,%.2f", x, y, z);
    }

    private final CrashReport report;
    private final String name;
    private final List<Object[]> entries = new ArrayList<>();
    private StackTraceElement[] frames = new StackTraceElement[0];

    public StackReport(CrashReport report, String name) {
        this.report = report;
        this.name = name;
    }

    // The block at a place, under the names the block renderer and its dispatcher give it.
    public static void appendCauseDetails(StackReport category, BlockPos pos, BlockState3 state) {
        logFailure(category, pos, state.getBlock(), state.getBlock().getMetaFromState(state));
    }

    /**
     * The game formats these (ID and class, data in binary, location with region); here they go in
     * raw.
     */
    public static void logFailure(StackReport category, BlockPos pos, Block block, int meta) {
        category.addEntry("Block type", block);
        category.addEntry("Block data value", meta);
        category.addEntry("Block location", pos);
    }

    public void addEntry(String key, Object value) {
        if (value instanceof Throwable) {
            Throwable thrown = (Throwable) value;
            value = "~~ERROR~~ " + thrown.getClass().getSimpleName() + ": " + thrown.getMessage();
        }
        entries.add(new Object[]{key, value == null ? "~~NULL~~" : value});
    }

    public void addDetail(String key, Object value) {
        addEntry(key, value);
    }

    public void recordCall(String key, Callable detail) {
        try {
            addEntry(key, detail.call());
        } catch (Throwable thrown) {
            addEntry(key, thrown);
        }
    }

    public String getName() {
        return name;
    }

    public StackTraceElement[] getFrames() {
        return frames;
    }

    // Keeps the caller's frames, less the given depth; returns how many are kept.
    public int captureStack(int depth) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack.length <= 3 + depth) {
            return 0;
        }
        frames = new StackTraceElement[stack.length - 3 - depth];
        System.arraycopy(stack, 3 + depth, frames, 0, frames.length);
        return frames.length;
    }

    // Whether the top frame is the given one's method (and the next frames agree): then the top is replaced by it.
    public boolean matchAndReplaceTop(StackTraceElement element, StackTraceElement next) {
        if (frames.length == 0 || element == null) {
            return false;
        }
        StackTraceElement top = frames[0];
        if (top.isNativeMethod() != element.isNativeMethod() || !top.getClassName().equals(element.getClassName())
                || !String.valueOf(top.getFileName()).equals(String.valueOf(element.getFileName())) || !top.getMethodName().equals(element.getMethodName())) {
            return false;
        }
        if (next != null != frames.length > 1 || next != null && !frames[1].equals(next)) {
            return false;
        }
        frames[0] = element;
        return true;
    }

    public void trimFrames(int count) {
        StackTraceElement[] kept = new StackTraceElement[Math.max(0, frames.length - count)];
        System.arraycopy(frames, 0, kept, 0, kept.length);
        frames = kept;
    }

    public void appendTo(StringBuilder builder) {
        builder.append("-- ").append(name).append(" --\nDetails:");
        for (Object[] entry : entries) {
            builder.append("\n\t").append(entry[0]).append(": ").append(entry[1]);
        }
        if (frames.length > 0) {
            builder.append("\nStacktrace:");
            for (StackTraceElement frame : frames) {
                builder.append("\n\tat ").append(frame);
            }
        }
    }

    public void addDetail(String key, Callable<?> detail) {
        recordCall(key, detail);
    }
}
