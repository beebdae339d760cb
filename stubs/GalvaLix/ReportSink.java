// Stand-in for the graphics mod's crash-report hook: it adds no details of its own here.
package GalvaLix;

public class ReportSink {
    public static void register(CrashReport report, StackReport category) {
    }
}
