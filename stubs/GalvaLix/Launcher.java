// Stand-in for the game's launcher (the host, not rebuilt): opens the window, creates the main object, starts the cheat
// client, then runs the game's loop: 20 ticks a second with a frame between, keys and mouse from the window, and each line
// on standard input sent by the player as a chat line. It ends when the window is closed or standard input ends.
package GalvaLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Launcher {

    private static final long TICK_NANOS = 50_000_000L;
    private static final String END = new String("end of input");

    public static void main(String[] args) throws Exception {
        GameClient2 game = start(new File(args.length > 0 ? args[0] : "run"));
        try {
            run(game, readLines());
        } catch (RenderException e) {
            game.displayCrashReport(e.getReport());
        } catch (Throwable t) {
            game.displayCrashReport(CrashReport.make(t, "Unexpected error"));
        }
        // the cheat client's config files (module states, key binds, settings) are written as the game closes:
        // loadAll is their writing side
        EMPTY_TEXT.getInstance.moduleManager.loadAll();
        game.shutdown();
        Display.destroy();
        System.exit(0);
    }

    // The set-up: the window, the main object with its game directory, then the client's start-up; the game then stands
    // at its title with no world loaded, as after leaving one (the game's own title screen is not here: with no world
    // the main object shows the client's main menu in its place).
    public static GameClient2 start(File gameDirectory) throws LWJGLException {
        gameDirectory.mkdirs();
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(854, 480));
            Display.create();
        }
        GameClient2 game = new GameGlobal(gameDirectory);
        EMPTY_TEXT.getInstance.init();
        game.loadWorld(null);
        game.displayScreen(null);
        return game;
    }

    static void run(Minecraft game, BlockingQueue<String> lines) {
        long next = System.nanoTime();
        while (!Display.isCloseRequested() && !game.closeRequested) {
            long now = System.nanoTime();
            for (; now >= next; next += TICK_NANOS) {
                for (String line; (line = lines.poll()) != null; ) {
                    if (line == END) {
                        return;
                    }
                    game.sendChatLine(line);
                }
                game.runTick();
            }
            while (Keyboard.next()) {
                game.keyEvent(Keyboard.getEventKey(), Keyboard.getEventCharacter(), Keyboard.getEventKeyState());
            }
            while (Mouse.next()) {
                game.mouseEvent(Mouse.getEventX(), Display.getHeight() - 1 - Mouse.getEventY(),
                        Mouse.getEventButton(), Mouse.getEventButtonState());
            }
            GL11.glViewport(0, 0, Display.getWidth(), Display.getHeight());
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            game.runFrame(1.0F - (float) (next - now) / TICK_NANOS);
            Display.update();
            Display.sync(60);
        }
    }

    private static BlockingQueue<String> readLines() {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
        return lines;
    }
}
