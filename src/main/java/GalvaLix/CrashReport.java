/*
 * Builds a text crash report from a throwable and a description: a header, the cause's printed
 * stack trace, a head of stack frames, any number of named categories and a default section filled
 * with callables at construction. Callers get a report through report or its two aliases, then add
 * categories with addCategory, whose stack capture trims frames shared with the previous category
 * or with the cause. buildReport assembles the whole text and registers the default section with
 * ReportSink once. saveTo writes that text to a file, succeeding at most once per report.
 * Categories must be added before the text is built, since appendTo reads them when it runs.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CrashReport {
   private static final Logger LOGGER = LogManager.getLogger();
   private final String description;
   private final Throwable cause;
   /**
    * Default section that appendTo prints last; init fills it with callables under encoded names.
    */
   private final StackReport stackReport = new StackReport(this, StringDecryptor.decrypt("", 1142028570));
   /**
    * Raw list that holds only StackReport instances; appendTo and addCategory cast elements back.
    */
   private final List categories = Lists.newArrayList();
   /**
    * Set only after a successful save; once non-null, every later saveTo call returns false
    * without writing.
    */
   private File file;
   /**
    * Stays true while each new category's captured frames line up with the cause's trace; once
    * false, later categories are added without capturing frames.
    */
   private boolean captureEnabled = true;
   /**
    * Cause frames that lie above the first category; starts empty so appendTo can fall back to the
    * first category's top frame.
    */
   private StackTraceElement[] stackTrace = new StackTraceElement[0];
   private static final String EMPTY = "";
   /**
    * Makes buildReport call ReportSink.register only once, even when the text is built several
    * times.
    */
   private boolean registered = false;

   public CrashReport(String description, Throwable cause) {
      this.description = description;
      this.cause = cause;
      // Runs in the constructor so the default section is filled before any category is added or
      // any text is built.
      this.init();
   }

   private void init() {
      this.stackReport.recordCall(StringDecryptor.decrypt("", -922588832), new EmptyCallable(this));
      this.stackReport.recordCall(StringDecryptor.decrypt("", -1613108916), new SystemPropertyReporter(this));
      this.stackReport.recordCall(StringDecryptor.decrypt("", -1630703380), new SystemInfo());
      this.stackReport.recordCall(StringDecryptor.decrypt("", -1008018140), new SystemInfoCollector(this));
      this.stackReport.recordCall(StringDecryptor.decrypt("", -884543068), new ClassInfo(this));
      this.stackReport.recordCall(StringDecryptor.decrypt("", 259930742), new MemoryStatsTask(this));
      this.stackReport.recordCall(StringDecryptor.decrypt("", -956640488), new JvmArgsCollector(this));
      this.stackReport.recordCall(StringDecryptor.decrypt("", 1539575614), new RuntimeInfo(this));
      // In dev mode GameContext2 also receives this report and its default section.
      if (GameContext2.devConfig.isDevMode()) {
         GameContext2.tertiaryToken(GameContext2.methodRefA2(GameContext2.nameHandleF), GameContext2.devConfig, this, this.stackReport);
      }
   }

   public String getDescription() {
      return this.description;
   }

   public Throwable getCause() {
      return this.cause;
   }

   public void appendTo(StringBuilder builder) {
      // With no head trace set, the first category's top frame is used: frames [a, b, c] give a
      // head of [a]. With no categories and no head trace, the head block is skipped.
      if ((this.stackTrace == null || this.stackTrace.length <= 0) && this.categories.size() > 0) {
         this.stackTrace = (StackTraceElement[])ArrayUtils.subarray(((StackReport)this.categories.get(0)).getFrames(), 0, 1);
      }

      if (this.stackTrace != null && this.stackTrace.length > 0) {
         builder.append(StringDecryptor.decrypt("", -162747920));
         builder.append(StringDecryptor.decrypt("", -724382992));
         StackTraceElement[] frames;
         int length = (frames = this.stackTrace).length;

         // Each frame gets two prefix strings, its toString text and a closing string.
         for(int i = 0; i < length; ++i) {
            StackTraceElement element = frames[i];
            builder.append(StringDecryptor.decrypt("", -1470679903)).append(StringDecryptor.decrypt("", 1578697960)).append(element.toString());
            builder.append(StringDecryptor.decrypt("", 910842549));
         }

         builder.append(StringDecryptor.decrypt("", 777378566));
      }

      Iterator iterator = this.categories.iterator();

      // Each category is followed by the same separator string; the default section comes after
      // all of them.
      while(iterator.hasNext()) {
         StackReport category = (StackReport)iterator.next();
         category.appendTo(builder);
         builder.append(StringDecryptor.decrypt("", -53025518));
      }

      this.stackReport.appendTo(builder);
   }

   public String formatCause() {
      StringWriter stringWriter = null;
      PrintWriter printWriter = null;
      // cause must be non-null here, since getMessage is called on it directly.
      Throwable throwable = this.cause;
      // Only a message-less NullPointerException, StackOverflowError or OutOfMemoryError is
      // rebuilt, with the description as message and the original trace; other types print as they
      // are.
      if (throwable.getMessage() == null) {
         if (throwable instanceof NullPointerException) {
            throwable = new NullPointerException(this.description);
         } else if (throwable instanceof StackOverflowError) {
            throwable = new StackOverflowError(this.description);
         } else if (throwable instanceof OutOfMemoryError) {
            throwable = new OutOfMemoryError(this.description);
         }

         ((Throwable)throwable).setStackTrace(this.cause.getStackTrace());
      }

      ((Throwable)throwable).toString();

      String result;
      // printStackTrace into a StringWriter captures the full trace text; both writers are closed
      // quietly in the finally block.
      try {
         stringWriter = new StringWriter();
         printWriter = new PrintWriter(stringWriter);
         ((Throwable)throwable).printStackTrace(printWriter);
         result = stringWriter.toString();
      } finally {
         IOUtils.closeQuietly(stringWriter);
         IOUtils.closeQuietly(printWriter);
      }

      return result;
   }

   public String buildReport() {
      // Registration happens on the first build only; later builds reuse it.
      if (!this.registered) {
         this.registered = true;
         ReportSink.register(this, this.stackReport);
      }

      StringBuilder builder = new StringBuilder();
      builder.append(StringDecryptor.decrypt("", 1717397696));
      GameContext2.appendDetails(GameContext2.options, builder);
      GameContext2.appendDetails(GameContext2.memberRefB, builder);
      builder.append(StringDecryptor.decrypt("", 1007430308));
      builder.append(pickMessage());
      builder.append(StringDecryptor.decrypt("", -1751947016));
      builder.append(StringDecryptor.decrypt("", 1192428327));
      // SimpleDateFormat with no pattern uses the default locale's short date and time format.
      builder.append((new SimpleDateFormat()).format(new Date()));
      builder.append(StringDecryptor.decrypt("", -1693546760));
      builder.append(StringDecryptor.decrypt("", 1132447402));
      builder.append(this.description);
      builder.append(StringDecryptor.decrypt("", 1429135083));
      builder.append(this.formatCause());
      builder.append(StringDecryptor.decrypt("", -637045254));

      // Appends the same string 87 times before the detail sections.
      for(int i = 0; i < 87; ++i) {
         builder.append(StringDecryptor.decrypt("", -1925880608));
      }

      builder.append(StringDecryptor.decrypt("", -1804380782));
      this.appendTo(builder);
      return builder.toString();
   }

   public File getFile() {
      return this.file;
   }

   /**
    * Missing parent directories are created first. buildReport runs here, so a save also performs
    * the one-time registration. On failure the error is logged with the target path and file stays
    * null, so a later call can retry.
    */
   public boolean saveTo(File target) {
      if (this.file != null) {
         return false;
      } else {
         if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
         }

         try {
            FileWriter writer = new FileWriter(target);
            writer.write(this.buildReport());
            writer.close();
            this.file = target;
            return true;
         } catch (Throwable e) {
            LOGGER.error(StringDecryptor.decrypt("", -921235371) + target, e);
            return false;
         }
      }
   }

   public StackReport getStackReport() {
      return this.stackReport;
   }

   public StackReport addCategory(String name) {
      // Captures one frame by default.
      return this.addCategory(name, 1);
   }

   /**
    * Example: a cause trace of 10 frames and 3 captured frames give index 7, element causeTrace[7]
    * and nextElement causeTrace[8]. If an earlier category exists, it loses its last 3 frames;
    * otherwise the head trace becomes the cause's first 7 frames.
    */
   public StackReport addCategory(String name, int depth) {
      StackReport category = new StackReport(this, name);
      int captured = 0;
      if (this.captureEnabled) {
         captured = category.captureStack(depth);
         StackTraceElement[] causeTrace = this.cause.getStackTrace();
         StackTraceElement element = null;
         StackTraceElement nextElement = null;
         int index = causeTrace.length - captured;
         // More captured frames than the cause has prints both counts to standard output; element
         // and nextElement then stay null.
         if (index < 0) {
            System.out.println(StringDecryptor.decrypt("", -256153457) + causeTrace.length + StringDecryptor.decrypt("", 371854902) + captured + StringDecryptor.decrypt("", -1113429817));
         }

         if (causeTrace != null && index >= 0 && index < causeTrace.length) {
            element = causeTrace[index];
            // Holds only when captured is greater than 1, so one captured frame never sets
            // nextElement.
            if (causeTrace.length + 1 - captured < causeTrace.length) {
               nextElement = causeTrace[causeTrace.length + 1 - captured];
            }
         }

         // A false result here stops frame capture for all later categories.
         this.captureEnabled = category.matchAndReplaceTop(element, nextElement);
         // Trim the previous category's frames, or keep the cause's frames above this category
         if (captured > 0 && !this.categories.isEmpty()) {
            ((StackReport)this.categories.get(this.categories.size() - 1)).trimFrames(captured);
         } else if (causeTrace != null && causeTrace.length >= captured && index >= 0 && index < causeTrace.length) {
            // Keeps exactly the cause frames above the ones this first category captured.
            this.stackTrace = new StackTraceElement[index];
            System.arraycopy(causeTrace, 0, this.stackTrace, 0, this.stackTrace.length);
         } else {
            // Reached when nothing was captured for the first category, for example captured 0
            // gives index equal to the trace length, so capture stops.
            this.captureEnabled = false;
         }
      }

      this.categories.add(category);
      return category;
   }

   // Picks one of the messages based on the current time
   private static String pickMessage() {
      String[] messages = new String[]{StringDecryptor.decrypt("", -664410828), StringDecryptor.decrypt("", -1575719894), StringDecryptor.decrypt("", 1687370561), StringDecryptor.decrypt("", -820944358), StringDecryptor.decrypt("", -1137968770), StringDecryptor.decrypt("", -2092753577), StringDecryptor.decrypt("", 1761206331), StringDecryptor.decrypt("", -923352470), StringDecryptor.decrypt("", 190963979), StringDecryptor.decrypt("", -1654341613), StringDecryptor.decrypt("", 2085617929), StringDecryptor.decrypt("", -658250078), StringDecryptor.decrypt("", 1979167433), StringDecryptor.decrypt("", 395510172), StringDecryptor.decrypt("", -1705132996), StringDecryptor.decrypt("", 146010440), StringDecryptor.decrypt("", 1380258960), StringDecryptor.decrypt("", 1488253358), StringDecryptor.decrypt("", 2017645883), StringDecryptor.decrypt("", -190838515), StringDecryptor.decrypt("", -601353859), StringDecryptor.decrypt("", 592332627), StringDecryptor.decrypt("", -765279864), StringDecryptor.decrypt("", -1150639777), StringDecryptor.decrypt("", -3259267), StringDecryptor.decrypt("", -469058682), StringDecryptor.decrypt("", 548284288), StringDecryptor.decrypt("", 664568455), StringDecryptor.decrypt("", 626339867), StringDecryptor.decrypt("", -1958641387), StringDecryptor.decrypt("", 520452800), StringDecryptor.decrypt("", 195950276), StringDecryptor.decrypt("", -1053028546), StringDecryptor.decrypt("", -1017841204)};

      try {
         // With 34 messages, nanoTime 1000 picks index 1000 % 34 = 14. A negative nanoTime gives a
         // negative remainder; the resulting exception is caught and a fixed message is returned.
         return messages[(int)(System.nanoTime() % (long)messages.length)];
      } catch (Throwable e) {
         return StringDecryptor.decrypt("", 1548476674);
      }
   }

   public static CrashReport make(Throwable cause, String description) {
      // Same behaviour as report.
      return report(cause, description);
   }

   public static CrashReport makeCrashReport(Throwable cause, String description) {
      // Same behaviour as report.
      return report(cause, description);
   }

   public static CrashReport report(Throwable cause, String description) {
      Object result;
      // A RenderException's own report is reused, so the description passed here is ignored in
      // that case.
      if (cause instanceof RenderException) {
         result = ((RenderException)cause).getReport();
      } else {
         result = new CrashReport(description, cause);
      }

      return (CrashReport)result;
   }
}
