/*
 * Records per-frame timings into 512-slot ring buffers and draws them as a vertical bar chart at
 * the bottom of the screen, plus a heap allocation rate label. recordFrame fills one slot per
 * frame and copies each Stopwatch's elapsed value. drawGraph reads every slot, stacks the phase
 * bars, and measures its own cost into overheadNanos, which the next recordFrame subtracts.
 * recordFrame must run first, because it loads the settings that drawGraph checks for null.
 */
package GalvaLix;

import gui.GalvaLix.Profiler;
import org.lwjgl.opengl.GL11;

public class FrameTimeGraph
{
    private static GameClient2 game;
    private static GameSettings settings;
    private static Profiler profiler;
    public static boolean active = false;
    public static Stopwatch frameTimer = new Stopwatch();
    public static Stopwatch renderTimer = new Stopwatch();
    public static Stopwatch updateTimer = new Stopwatch();
    public static Stopwatch overlayTimer = new Stopwatch();
    public static Stopwatch tickTimer = new Stopwatch();
    public static Stopwatch presentTimer = new Stopwatch();
    public static Stopwatch uploadTimer = new Stopwatch();
    /**
     * Parallel arrays indexed by the same slot, so each slot holds one frame's total and phase
     * times in nanoseconds. The length must stay a power of two for the index mask to work.
     */
    private static long[] frameTimes = new long[512];
    private static long[] gpuTimes = new long[512];
    private static long[] uploadTimes = new long[512];
    private static long[] swapTimes = new long[512];
    private static long[] renderTimes = new long[512];
    private static long[] updateTimes = new long[512];
    private static long[] drawTimes = new long[512];
    private static long[] overlayTimes = new long[512];
    private static boolean[] wasActive = new boolean[512];
    /**
     * Counts recorded frames without wrapping back to zero. The slot index is head masked to the
     * array length.
     */
    private static int head = 0;
    /**
     * A value of -1 means no frame is open yet, so the next recordFrame only starts timing and
     * stores nothing.
     */
    private static long frameStart = -1L;
    private static long overheadNanos = 0L;
    private static long startMillis = System.currentTimeMillis();
    private static long baseMemory = usedMemory();
    private static long lastMillis = startMillis;
    private static long lastMemory = baseMemory;
    /**
     * Starts at 1 so the rate division before the first drop does not divide by zero.
     */
    private static long elapsedMillis = 1L;
    private static long memoryDelta = 0L;
    private static int memoryRate = 0;

    /**
     * Tracks heap growth; returns true when used memory dropped since the last call.
     */
    public static boolean sample()
    {
        long currentTimeMillis = System.currentTimeMillis();
        long usedMem = usedMemory();
        boolean reset = false;

        if (usedMem < lastMemory)
        {
            // Converts bytes grown per millisecond into megabytes per second. For example,
            // 50,000,000 bytes over 2000 ms gives 50 / 2.0 = 25. Right after a reset both values
            // are 0, so 0.0/0.0 is NaN, the cast gives 0, and the old rate is kept.
            int rate = (int)((double)memoryDelta / 1000000.0D / ((double)elapsedMillis / 1000.0D));

            if (rate > 0)
            {
                memoryRate = rate;
            }

            // A drop in used memory starts a new measuring window from the current heap size and
            // time.
            startMillis = currentTimeMillis;
            baseMemory = usedMem;
            elapsedMillis = 0L;
            memoryDelta = 0L;
            reset = true;
        }
        else
        {
            // Memory is still growing, so the window keeps widening from its start rather than
            // restarting.
            elapsedMillis = currentTimeMillis - startMillis;
            memoryDelta = usedMem - baseMemory;
        }

        lastMillis = currentTimeMillis;
        lastMemory = usedMem;
        return reset;
    }

    private static long usedMemory()
    {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static void recordFrame()
    {
        // On the first call, looks up the client once and caches its settings and profiler for
        // later calls and for drawGraph.
        if (game == null)
        {
            game = GameClient2.maxPriority();
            settings = game.settings;
            profiler = game.profiler;
        }

        // Outside these settings, recording stops and the frame start is cleared, so a later
        // restart does not count the idle gap as one long frame.
        if (settings.overlayEnabled && (settings.renderEnabled || settings.debugEnabled))
        {
            active = true;
            long nanoTime = System.nanoTime();

            if (frameStart == -1L)
            {
                frameStart = nanoTime;
            }
            else
            {
                // The mask wraps the slot index, so head 513 gives slot 1.
                int index = head & frameTimes.length - 1;
                ++head;
                boolean sampled = sample();

                // Subtracts the previous drawGraph cost so the graph's own drawing is not counted
                // as frame time.
                frameTimes[index] = nanoTime - frameStart - overheadNanos;
                gpuTimes[index] = frameTimer.elapsed;
                uploadTimes[index] = renderTimer.elapsed;
                swapTimes[index] = updateTimer.elapsed;
                renderTimes[index] = overlayTimer.elapsed;
                updateTimes[index] = tickTimer.elapsed;
                drawTimes[index] = presentTimer.elapsed;
                overlayTimes[index] = uploadTimer.elapsed;
                wasActive[index] = sampled;
                Stopwatch.register(frameTimer);
                Stopwatch.register(renderTimer);
                Stopwatch.register(tickTimer);
                Stopwatch.register(overlayTimer);
                Stopwatch.register(updateTimer);
                Stopwatch.register(presentTimer);
                Stopwatch.register(uploadTimer);
                // The next frame's start is taken after sample and the register calls, so their
                // cost falls outside both frames.
                frameStart = System.nanoTime();
            }
        }
        else
        {
            active = false;
            frameStart = -1L;
        }
    }

    public static void drawGraph(Clock clock)
    {
        // Draws without checking overlayEnabled, and draws nothing until recordFrame has loaded
        // settings.
        if (settings != null && (settings.renderEnabled || settings.debugEnabled))
        {
            long nanoTime = System.nanoTime();
            GlStateHelper.clear(256);
            GlStateHelper.matrixMode(5889);
            // Both matrix pushes are matched by the pops near the end. Dropping either pair would
            // leave the orthographic setup applied to later rendering.
            GlStateHelper.pushMatrix();
            GlStateHelper.loadIdentity();
            GlStateHelper.ortho(0.0D, (double)game.displayWidth, (double)game.displayHeight, 0.0D, 1000.0D, 3000.0D);
            GlStateHelper.matrixMode(5888);
            GlStateHelper.pushMatrix();
            GlStateHelper.loadIdentity();
            GlStateHelper.translate(0.0F, 0.0F, -2000.0F);
            GL11.glLineWidth(1.0F);
            GlStateHelper.restoreState();
            BufferBuilderHandle handle = BufferBuilderHandle.getInstance();
            BufferBuilder buffer = handle.getBuffer();
            buffer.begin(1, RenderStateRegistry.deferredList);

            for (int i = 0; i < frameTimes.length; ++i)
            {
                // Brightness follows a slot's age. The slot at head is the oldest and gets 155.
                // The slot just before head is the newest and gets 155 + 511*100/512 = 254.
                int shade = (i - head & frameTimes.length - 1) * 100 / frameTimes.length;
                shade += 155;
                float baseY = (float)game.displayHeight;
                long offset = 0L;

                // Frames where the heap dropped get one full-height bar in a distinct color
                // instead of the phase breakdown.
                if (wasActive[i])
                {
                    drawBar(i, frameTimes[i], shade, shade / 2, 0, baseY, buffer);
                }
                else
                {
                    // Draws the total frame bar first. Each phase bar then starts at the top of
                    // the one below it, using the height returned by drawBar.
                    drawBar(i, frameTimes[i], shade, shade, shade, baseY, buffer);
                    float y1 = baseY - (float)drawBar(i, overlayTimes[i], shade / 2, shade / 2, shade / 2, baseY, buffer);
                    float y2 = y1 - (float)drawBar(i, drawTimes[i], 0, shade, 0, y1, buffer);
                    float y3 = y2 - (float)drawBar(i, updateTimes[i], shade, shade, 0, y2, buffer);
                    float y4 = y3 - (float)drawBar(i, renderTimes[i], shade, 0, 0, y3, buffer);
                    float y5 = y4 - (float)drawBar(i, swapTimes[i], shade, 0, shade, y4, buffer);
                    float y6 = y5 - (float)drawBar(i, uploadTimes[i], 0, 0, shade, y5, buffer);
                    float y7 = y6 - (float)drawBar(i, gpuTimes[i], 0, shade, shade, y6, buffer);
                }
            }

            // Horizontal reference lines at 33.3 ms and 16.7 ms, which sit 166 and 83 pixels above
            // the bottom.
            drawBar(0, frameTimes.length, 33333333L, 196, 196, 196, (float)game.displayHeight, buffer);
            drawBar(0, frameTimes.length, 16666666L, 196, 196, 196, (float)game.displayHeight, buffer);
            handle.finish();
            GlStateHelper.flush();
            int y80 = game.displayHeight - 80;
            int y160 = game.displayHeight - 160;
            game.fontRenderer.drawString(nnCjSGrzczpGSiHWW1P5KxB6NziW4hSaOBVxPssECq39JjN8e4vp5K9MHinkfKv29$Y89AllhF51dvxBgVrcf5GcbS5H3lmn7S73DgT4m15VuhJLBe3mo4rcUBRCVlcGo4J._____8("",
                    -939025528), 2.0F, (float)(y160 + 1), -8947849);
            game.fontRenderer.drawString(nnCjSGrzczpGSiHWW1P5KxB6NziW4hSaOBVxPssECq39JjN8e4vp5K9MHinkfKv29$Y89AllhF51dvxBgVrcf5GcbS5H3lmn7S73DgT4m15VuhJLBe3mo4rcUBRCVlcGo4J._____8("",
                    -564007748), 1.0F, (float)y160, -3881788);
            game.fontRenderer.drawString(nnCjSGrzczpGSiHWW1P5KxB6NziW4hSaOBVxPssECq39JjN8e4vp5K9MHinkfKv29$Y89AllhF51dvxBgVrcf5GcbS5H3lmn7S73DgT4m15VuhJLBe3mo4rcUBRCVlcGo4J._____8("",
                    1158610350), 2.0F, (float)(y80 + 1), -8947849);
            game.fontRenderer.drawString(nnCjSGrzczpGSiHWW1P5KxB6NziW4hSaOBVxPssECq39JjN8e4vp5K9MHinkfKv29$Y89AllhF51dvxBgVrcf5GcbS5H3lmn7S73DgT4m15VuhJLBe3mo4rcUBRCVlcGo4J._____8("",
                    -1411475679), 1.0F, (float)y80, -3881788);
            GlStateHelper.matrixMode(5889);
            GlStateHelper.popMatrix();
            GlStateHelper.matrixMode(5888);
            GlStateHelper.popMatrix();
            GlStateHelper.flush();
            // Fade falls from 1 to 0 in the first second after the last heap drop. At 1 the label
            // color components are 255, 155, 20, and at 0 they are 170, 100, 10.
            float fade = MathHelper.clamp(1.0F - (float)((System.currentTimeMillis() - startMillis) / 1000.0D), 0.0F, 1.0F);
            int color = (int)(170.0F + fade * 85.0F) << 16 | (int)(100.0F + fade * 55.0F) << 8 | (int)(10.0F + fade * 10.0F);
            // The graph is 512 display pixels wide, so dividing by the GUI scale puts the label
            // just right of it in scaled coordinates.
            int barWidth = 512 / clock.getScale() + 2;
            int rowY = game.displayHeight / clock.getScale() - 8;
            GameClient3 host = game.host;
            GameClient3.fill(barWidth - 1, rowY - 1, barWidth + 50, rowY + 10, -1605349296);
            game.fontRenderer.drawString(new StringBuilder(nnCjSGrzczpGSiHWW1P5KxB6NziW4hSaOBVxPssECq39JjN8e4vp5K9MHinkfKv29$Y89AllhF51dvxBgVrcf5GcbS5H3lmn7S73DgT4m15VuhJLBe3mo4rcUBRCVlcGo4J._____8("",
                    1144688581)).append(memoryRate).append(nnCjSGrzczpGSiHWW1P5KxB6NziW4hSaOBVxPssECq39JjN8e4vp5K9MHinkfKv29$Y89AllhF51dvxBgVrcf5GcbS5H3lmn7S73DgT4m15VuhJLBe3mo4rcUBRCVlcGo4J._____8("",
                    1946484906)).toString(), barWidth, rowY, color);
            // Saved so the next recordFrame can take this drawing time out of the frame time.
            overheadNanos = System.nanoTime() - nanoTime;
        }
    }

    /**
     * Emits two vertices at column index, from y up by the bar height, and returns that height so
     * callers can stack bars.
     */
    private static long drawBar(int index, long nanos, int r, int g, int b, float y, BufferBuilder buffer)
    {
        // One pixel per 0.2 ms, so a 16,666,666 ns frame gives 83 pixels.
        long units = nanos / 200000L;

        // Bars under 3 pixels, that is below 0.6 ms, are skipped and add no height to the stack.
        if (units < 3L)
        {
            return 0L;
        }
        else
        {
            buffer.pos((double)((float)index + 0.5F), (double)(y - (float)units + 0.5F), 0.0D).color(r, g, b, 255).endVertex();
            buffer.pos((double)((float)index + 0.5F), (double)(y + 0.5F), 0.0D).color(r, g, b, 255).endVertex();
            return units;
        }
    }

    /**
     * Same scale and threshold, but emits two vertices from x0 to x1 at that height to form a
     * horizontal line.
     */
    private static long drawBar(int x0, int x1, long nanos, int r, int g, int b, float y, BufferBuilder buffer)
    {
        long units = nanos / 200000L;

        if (units < 3L)
        {
            return 0L;
        }
        else
        {
            buffer.pos((double)((float)x0 + 0.5F), (double)(y - (float)units + 0.5F), 0.0D).color(r, g, b, 255).endVertex();
            buffer.pos((double)((float)x1 + 0.5F), (double)(y - (float)units + 0.5F), 0.0D).color(r, g, b, 255).endVertex();
            return units;
        }
    }

    /**
     * Reports whether the last recordFrame call found the overlay enabled.
     */
    public static boolean isActive()
    {
        return active;
    }
}
