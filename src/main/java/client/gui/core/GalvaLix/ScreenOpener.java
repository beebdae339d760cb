/*
 * Picks a message screen from the client's state and shows it. The static open method checks its
 * conditions in a fixed order, picks a ScreenKind and sometimes a list of MessageTemplate details,
 * then passes a new ScreenOpener to gameClient2.process. initGui wraps the kind's text and any
 * details into lines once, and drawScreen centres them under a title. Button 1 exists only when
 * the kind has a value and may open a link; any visible button then calls ModuleButton.initialize
 * with the parent.
 */
package client.gui.core.GalvaLix;

import GalvaLix.*;
import GalvaLix.stream.ModuleManager;
import app.client.core.GalvaLix.TextComponent;
import com.google.common.collect.Lists;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;

import tv.twitch.ErrorCode;

public class ScreenOpener extends BaseScreen {
    private static final Logger logger = LogManager.getLogger();
    /**
     * Drawn two line heights above the first text line.
     */
    private final TextComponent title = new MessageTemplate(StringDecryptor.decrypt("", -1531891897));
    private final BaseScreen parent;
    private final ScreenKind kind;
    /**
     * Null when built through the two-argument constructor; initGui casts each entry to
     * MessageTemplate.
     */
    private final List messages;
    /**
     * Filled on the first initGui only, so later calls reuse text wrapped at the width seen then.
     */
    private final List lines = Lists.newArrayList();

    public ScreenOpener(BaseScreen parent, ScreenKind kind) {
        // Passing null means no separator or detail lines are added.
        this(parent, kind, null);
    }

    public ScreenOpener(BaseScreen parent, ScreenKind kind, List list) {
        this.parent = parent;
        this.kind = kind;
        this.messages = list;
    }

    @Override
    public void initGui() {
        if (this.lines.isEmpty()) {
            // Wraps to three quarters of the screen width, e.g. width 400 gives 300 pixels.
            this.lines.addAll(this.fontRenderer.wrapText(this.kind.getComponent().getText(), (int)((float)this.width * 0.75f)));
            if (this.messages != null) {
                // The separator is added whenever a list was given, even an empty one.
                this.lines.add(StringDecryptor.decrypt("", -1316235643));
                for (MessageTemplate entry : (List<MessageTemplate>) this.messages) {
                    this.lines.add(entry.getFormattedText());
                }
            }
        }
        // With a value there are two 150-wide buttons 10 apart; at width 400 they start at x 45
        // and 205, otherwise one button at x 125, all 50 above the bottom.
        if (this.kind.getValue() != null) {
            this.buttonList.add(new ButtonWidget(0, this.width / 2 - 155, this.height - 50, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", -1014514351))));
            this.buttonList.add(new ButtonWidget(1, this.width / 2 - 155 + 160, this.height - 50, 150, 20, TextUtil.translate(this.kind.getValue().getText())));
        } else {
            this.buttonList.add(new ButtonWidget(0, this.width / 2 - 75, this.height - 50, 150, 20, TextUtil.translate(StringDecryptor.decrypt("", -736838364))));
        }
    }

    /**
     * Left empty, so closing the screen does nothing here.
     */
    @Override
    public void onGuiClosed() {
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        // Center the text block vertically, but start no higher than y = 50.
        int y = Math.max((int)(this.height * 0.85 / 2.0 - this.lines.size() * this.fontRenderer.LINE_HEIGHT / 2.0F), 50);
        this.drawCenteredString(this.fontRenderer, this.title.getText(), this.width / 2, y - this.fontRenderer.LINE_HEIGHT * 2, 0xFFFFFF);
        // Each line moves y down by one line height and is drawn in grey.
        for (String textComponent : (List<String>) this.lines) {
            this.drawCenteredString(this.fontRenderer, textComponent, this.width / 2, y, 0xA0A0A0);
            y += this.fontRenderer.LINE_HEIGHT;
        }
        // The superclass call comes after the text, so buttons are drawn over it.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void actionPerformed(ButtonWidget buttonWidget) {
        if (buttonWidget.visible) {
            // Only button 1 opens a link; kinds not listed in the switch open nothing.
            if (buttonWidget.id == 1) {
                switch (this.kind) {
                    case SERVER_LIST:
                    case UNKNOWN:
                    case CLOSED: {
                        this.openBrowser(StringDecryptor.decrypt("", 608253071));
                        break;
                    }
                    case CONNECTING: {
                        this.openBrowser(StringDecryptor.decrypt("", -834227197));
                        break;
                    }
                    case TIMEOUT: {
                        this.openBrowser(StringDecryptor.decrypt("", -349089944));
                        break;
                    }
                    case LOADING:
                    case READY: {
                        // Last case, so no break is needed.
                        this.openBrowser(StringDecryptor.decrypt("", 1897812937));
                    }
                }
            }
            // Runs for button 0 and button 1, after any link attempt.
            ModuleButton.initialize(this.parent);
        }
    }

    // Hands the link to a class and methods looked up by reflection; failures are only logged.
    private void openBrowser(String url) {
        // Catching Throwable covers a bad URI and every reflection failure alike.
        try {
            Class<?> clazz = Class.forName(StringDecryptor.decrypt("", 1540043107));
            // The no-argument method is invoked statically (null receiver); its result is the
            // target of the next call.
            Object instance = clazz.getMethod(StringDecryptor.decrypt("", 1750817426)).invoke(null);
            clazz.getMethod(StringDecryptor.decrypt("", 2119324991), URI.class).invoke(instance, new URI(url));
        }
        catch (Throwable throwable) {
            // The error is only logged; the button still goes on to ModuleButton.initialize.
            logger.error(StringDecryptor.decrypt("", 1918452892), throwable);
        }
    }

    /**
     * The first branch whose condition holds decides the kind, so reordering the checks changes
     * which screen appears.
     */
    public static void open(BaseScreen baseScreen) {
        List list;
        GameClient2 gameClient2 = GameClient2.maxPriority();
        ModuleManager moduleManager = gameClient2.instance();
        // When BlendState.ready is false, four details taken from GL queries are attached to a
        // MAIN_MENU screen.
        if (!BlendState.ready) {
            list = Lists.newArrayList();
            list.add(new MessageTemplate(StringDecryptor.decrypt("", 1935366548), GL11.glGetString(7938)));
            list.add(new MessageTemplate(StringDecryptor.decrypt("", -2095766797), GLContext.getCapabilities().GL_EXT_blend_func_separate));
            list.add(new MessageTemplate(StringDecryptor.decrypt("", -1697454591), GLContext.getCapabilities().GL_ARB_framebuffer_object));
            list.add(new MessageTemplate(StringDecryptor.decrypt("", -1672019431), GLContext.getCapabilities().GL_EXT_framebuffer_object));
            gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.MAIN_MENU, list));
        } else if (moduleManager instanceof GameException) {
            // LOGIN is chosen when the cause's message contains the fixed text; SERVER_LIST
            // otherwise.
            if (((GameException)moduleManager).getCause().getMessage().contains(StringDecryptor.decrypt("", 865156398))) {
                gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.LOGIN));
            } else {
                gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.SERVER_LIST));
            }
        } else if (!moduleManager.isReadyState() && moduleManager.initLayout() == ErrorCode.TTV_EC_OS_TOO_OLD) {
            switch (SoundTasks.getPlatform()) {
                case WINDOWS: {
                    gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.DISCONNECTED));
                    break;
                }
                case MACOS: {
                    gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.CONNECTING));
                    break;
                }
                default: {
                    gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.ERROR));
                }
            }
        } else if (!gameClient2.getCache().containsKey(StringDecryptor.decrypt("", -1922119436))) {
            if (gameClient2.getSettings().getMode() == ToggleMode.ENABLED) {
                gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.TIMEOUT));
            } else {
                gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.LOADING));
            }
        } else if (moduleManager.isFlagSet()) {
            // When initLayout gives a code, its text becomes the single detail of an UNKNOWN
            // screen; with null, CLOSED is shown.
            if (moduleManager.initLayout() != null) {
                list = Arrays.asList(new MessageTemplate(StringDecryptor.decrypt("", -1094475478), ErrorCode.getString(moduleManager.initLayout())));
                gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.UNKNOWN, list));
            } else {
                gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.CLOSED));
            }
        } else {
            // Fallback: REMOTE gives READY, any other service gives SHUTDOWN.
            switch (moduleManager.getClassService()) {
                case REMOTE: {
                    gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.READY));
                    break;
                }
                default: {
                    gameClient2.process(new ScreenOpener(baseScreen, ScreenKind.SHUTDOWN));
                }
            }
        }
    }
}
