package stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.BaseScreen2;
import GalvaLix.ChannelState;
import GalvaLix.ChatClient;
import GalvaLix.ConnectionState;
import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import GalvaLix.ServiceHolder;
import GalvaLix.TwitchStreamClient;
import GalvaLix.stream.ModuleManager;
import client.core.impl.GalvaLix.RingBuffer;
import client.gui.core.GalvaLix.ScreenKind;
import client.gui.core.GalvaLix.ScreenOpener;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tv.twitch.ErrorCode;
import render.Gl;

// The live stream as the main object starts it, through the tv.twitch replacement, whose stream service is out of reach.
class StreamClientTest {
    @TempDir
    Path dir;

    @BeforeEach
    void window() throws Exception {
        Gl.window();
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    // With a stream token in the session, the main object's stream starts its sign-in thread, whose check of the token
    // can't reach the service: the stream stays unset-up. Its library check reads an erased property name, so the
    // stream counts as having no broadcast library, as an unsupported system would.
    @Test
    void signInAgainstAnUnreachableService() throws Exception {
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.getCache().put("", new Property("", "token"));
        mc.initStream();
        ModuleManager stream = Minecraft.instance();
        assertInstanceOf(TwitchStreamClient.class, stream);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getSimpleName().equals("ConnectionThread")) {
                thread.join(5000);
            }
        }
        assertFalse(stream.hasState());
        assertFalse(stream.isFlagSet());
        assertEquals(ServiceHolder.EMPTY_TEXT, stream.getClassService());
        assertFalse(stream.isReadyState());
        assertEquals(ErrorCode.TTV_EC_OS_TOO_OLD, stream.initLayout());
    }

    // The chat sets up locally; a channel it joins is lost when the service's answer comes in; shut down, it disconnects.
    @Test
    void chatConnectsAndLosesItsChannel() throws Exception {
        GameClient2 mc = new GameClient2(dir.toFile());
        ModuleManager stream = Minecraft.instance();
        ChatClient chat = (ChatClient) field(stream, "ModuleRegistry2");
        assertTrue(chat.connect());
        assertEquals(ConnectionState.CONNECTED, chat.getCurrentState());
        assertTrue(chat.joinChannel("channel"));
        assertEquals(ChannelState.CONNECTING, chat.getChannelInfo("channel"));
        mc.runTick();
        assertEquals(ChannelState.DISCONNECTED, chat.getChannelInfo("channel"));
        assertFalse(chat.sendMessage("channel", "hello"));
        stream.onStart();
        assertEquals(ConnectionState.DISCONNECTED, chat.getCurrentState());
    }

    // The stream-unavailable screen, opened as the options screen opens it, gives the unsupported-system reason; its
    // button leads back to the screen it came from.
    @Test
    void unavailableScreenOpensAndGoesBack() throws Exception {
        GameClient2 mc = new GameClient2(dir.toFile());
        BaseScreen2 parent = new BaseScreen2();
        ScreenOpener.open(parent);
        ScreenOpener screen = assertInstanceOf(ScreenOpener.class, Minecraft.currentScreen);
        assertEquals(ScreenKind.ERROR, field(screen, "kind"));
        int scale = mc.scaleFactor();
        mc.mouseEvent((screen.width / 2) * scale, (screen.height - 45) * scale, 0, true);
        assertSame(parent, Minecraft.currentScreen);
    }

    // An error logged from another thread just as the recent errors are copied lands in the copy instead of past its end.
    @Test
    void recentErrorAddedDuringACopyFitsTheCopy() throws Exception {
        RingBuffer errors = new RingBuffer(String.class, 50);
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) field(errors, "lock");
        Object[][] copy = new Object[1][];
        Thread reader = new Thread(() -> copy[0] = errors.toArray());
        lock.writeLock().lock();
        reader.start();
        while (!lock.hasQueuedThread(reader)) {
            Thread.yield();
        }
        errors.add("error");
        lock.writeLock().unlock();
        reader.join();
        assertEquals(1, copy[0].length);
    }
}
