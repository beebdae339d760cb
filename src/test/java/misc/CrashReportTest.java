package misc;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CrashReportTest {
    @TempDir
    File dir;

    @Test
    void reportWithSectionsIsWrittenOnce() throws Exception {
        ErrorReport report = ErrorReport.create(new IllegalStateException("boom"), "while testing");
        StackReport section = report.makeCategory("part");
        section.addEntry("key", "value");
        // The exception from the call is recorded in the section and not thrown out of the test;
        // its message must appear in the text.
        section.recordCall("failing", () -> { throw new IllegalArgumentException("detail"); });
        File file = new File(dir, "crash.txt");
        assertTrue(report.saveTo(file));
        // A report is saved only once, so a second file is refused.
        assertFalse(report.saveTo(new File(dir, "again.txt")));
        String text = new String(Files.readAllBytes(file.toPath()));
        assertTrue(text.contains("while testing"));
        assertTrue(text.contains("IllegalStateException: boom"));
        assertTrue(text.contains("key: value"));
        assertTrue(text.contains("IllegalArgumentException: detail"));
    }

    @Test
    void gameWritesReportWithItsDetailsUnderCrashReports() throws Exception {
        File file = new GameClient2(dir).displayCrashReport(CrashReport.make(new RuntimeException("tick"), "ticking"));
        // The game places the file in a crash-reports folder under its own directory.
        assertEquals(new File(dir, "crash-reports"), file.getParentFile());
        String text = new String(Files.readAllBytes(file.toPath()));
        assertTrue(text.contains("LWJGL: " + org.lwjgl.Sys.getVersion()));
        assertTrue(text.contains("Is Modded: "));
        assertTrue(text.contains("Launched Version: "));
    }

    @Test
    void reportCarriedByExceptionIsReused() {
        CrashReport report = CrashReport.make(new RuntimeException(), "first");
        // An exception that carries a report yields that report again, not a new one.
        assertSame(report, CrashReport.make(new RenderException(report), "second"));
    }
}
