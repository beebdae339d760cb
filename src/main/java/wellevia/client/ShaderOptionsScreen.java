/*
 * Builds a shader settings screen and applies each choice straight to static fields on
 * RenderHelper. initGui lays out a right-hand column of Blocks4 action buttons, a scrolling
 * EntityAccess list on the left and three plain buttons along the bottom, then enables buttons
 * from Utils.isShaderFlagSet. actionPerformed toggles flags or steps float settings through the
 * fixed value tables with findIndex, and the bottom buttons open a folder, return to the parent
 * screen or open a ShaderOptionsGui. tick counts down a timer that drawScreen uses to reset the
 * list about every 20 ticks, and updateScreen keeps calling RenderHelper.refresh until the done
 * button sets needsRefresh.
 */
package wellevia.client;

import GalvaLix.BallastKeeper;
import GalvaLix.BaseScreen2;
import GalvaLix.Button;
import GalvaLix.ConfigLoader3;
import GalvaLix.GameSettings;
import GalvaLix.StringDecryptor;
import GalvaLix.TextUtil;
import GalvaLix.Utils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Iterator;

import org.lwjgl.Sys;

public class ShaderOptionsScreen extends BaseScreen2 {
    protected BaseScreen2 parentScreen;
    /**
     * This is only a starting value; initGui replaces it with translated text before the title is
     * drawn.
     */
    protected String label = StringDecryptor.decrypt("", 1269733403);
    /**
     * Starting at -1 makes the first drawScreen reset the list at once; after that tick lowers it
     * and drawScreen adds 20 each time it reaches zero or below.
     */
    private int cooldownTicks = -1;
    private EntityAccess scrollBar;
    /**
     * Set only by button 202. While it is false, updateScreen calls RenderHelper.refresh on every
     * update.
     */
    private boolean needsRefresh = false;
    /**
     * Sorted ascending, with each step a factor of about 1.414 from 0.5 to 2.0. findIndex depends
     * on this order, and entries line up by index with scaleLabels.
     */
    private static float[] scaleValues = new float[]{
        0.5F, 0.70710677F, 1.0F, 1.4142135F, 2.0F
    };
    private static String[] scaleLabels = new String[]{
        StringDecryptor.decrypt("", -1579386399), StringDecryptor.decrypt("", -1756014522), StringDecryptor.decrypt("", 1903472781), StringDecryptor.decrypt("", 777626594), StringDecryptor.decrypt("", -1972521485)
    };
    /**
     * Sorted ascending (1/16, 1/8, 1/4) and index-aligned with fractionLabels.
     */
    private static float[] fractionValues = new float[]{
        0.0625F, 0.125F, 0.25F
    };
    private static String[] fractionLabels = new String[]{
        StringDecryptor.decrypt("", 95149652), StringDecryptor.decrypt("", 175309392), StringDecryptor.decrypt("", -830411689)
    };
    /**
     * getModeLabel compares against the literals 2 and 4, which equal MODE_MEDIUM and MODE_ULTRA.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_LOW = 1;
    public static final int MODE_MEDIUM = 2;
    public static final int MODE_HIGH = 3;
    public static final int MODE_ULTRA = 4;

    /**
     * The settings argument is not stored; only the parent is kept so button 202 can return to it.
     */
    public ShaderOptionsScreen(BaseScreen2 x, GameSettings settings) {
        this.parentScreen = x;
    }

    @Override
    public void initGui() {
        this.label = TextUtil.translate(StringDecryptor.decrypt("", -315512292));
        // RenderHelper is created lazily so its static state exists before any button reads or
        // changes it.
        if (RenderHelper.instance == null) {
            RenderHelper.init();
        }

        int w = 120;
        int h = 20;
        // The action column sits 10 pixels from the right edge, and the list takes the rest less a
        // gap. With width 480, leftX is 350 and leftWidth is 340.
        int leftX = this.width - w - 10;
        int topY = 30;
        int rowHeight = 20;
        int leftWidth = this.width - w - 20;
        // The list spans leftWidth across and runs vertically between topY and 50 pixels above the
        // bottom, leaving room for the status line and bottom buttons.
        this.scrollBar = new EntityAccess(this, leftWidth, this.height, topY, this.height - 50, 16);
        this.scrollBar.setMargins(7, 8);
        // Row n of the column sits at y = 30 + 20n, so the eighth button (APPLY_CHANGES) is at y =
        // 170.
        this.buttonList.add(new Blocks4(MoveState.RESET_DISPLAY, leftX, 0 * rowHeight + topY, w, h));
        this.buttonList.add(new Blocks4(MoveState.TOGGLE_A, leftX, 1 * rowHeight + topY, w, h));
        this.buttonList.add(new Blocks4(MoveState.TOGGLE_B, leftX, 2 * rowHeight + topY, w, h));
        this.buttonList.add(new Blocks4(MoveState.CYCLE_SCALE, leftX, 3 * rowHeight + topY, w, h));
        this.buttonList.add(new Blocks4(MoveState.CYCLE_SCALE_VALUE, leftX, 4 * rowHeight + topY, w, h));
        this.buttonList.add(new Blocks4(MoveState.CYCLE_FRACTION, leftX, 5 * rowHeight + topY, w, h));
        this.buttonList.add(new Blocks4(MoveState.RELOAD_RESOURCES, leftX, 6 * rowHeight + topY, w, h));
        this.buttonList.add(new Blocks4(MoveState.APPLY_CHANGES, leftX, 7 * rowHeight + topY, w, h));
        // The two left bottom buttons are capped at 150 wide and centred on the quarter and
        // three-quarter points of the list. With leftWidth 340, w1 is 150 and they start at x 10
        // and 180.
        int w1 = Math.min(150, leftWidth / 2 - 10);
        this.buttonList.add(new Button(201, leftWidth / 4 - w1 / 2, this.height - 25, w1, h, ConfigLoader3.lookup(StringDecryptor.decrypt("", 1541792203))));
        this.buttonList.add(new Button(202, leftWidth / 4 * 3 - w1 / 2, this.height - 25, w1, h, TextUtil.translate(StringDecryptor.decrypt("", -510552504))));
        this.buttonList.add(new Button(203, leftX, this.height - 25, w, h, ConfigLoader3.lookup(StringDecryptor.decrypt("", 574097639))));
        // Runs after every button is added so that the enabled states match the current shader
        // flag.
        this.refreshButtons();
    }

    public void refreshButtons() {
        boolean shaderFlag = Utils.isShaderFlagSet();
        Iterator iterator = this.buttonList.iterator();

        while (iterator.hasNext()) {
            Button guibutton = (Button) iterator.next();
            // Buttons 201 and 202, and any button whose id equals the RESET_DISPLAY ordinal, stay
            // usable whatever the flag; every other button follows it.
            if (guibutton.id != 201 && guibutton.id != 202 && guibutton.id != MoveState.RESET_DISPLAY.ordinal()) {
                guibutton.enabled = shaderFlag;
            }
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        // The list is disposed after the base class has finished closing.
        this.scrollBar.dispose();
    }

    @Override
    protected void actionPerformed(Button button) {
        // Clicks on disabled buttons are ignored entirely, including the delegation to the list.
        if (button.enabled) {
            if (button instanceof Blocks4) {
                Blocks4 shaderButton = (Blocks4) button;
                switch (shaderButton.getAction()) {
                    case RESET_DISPLAY:
                        RenderHelper.resetDisplay();
                        RenderHelper.refreshDisplay();
                        break;
                    case TOGGLE_A:
                        RenderHelper.optionA = !RenderHelper.optionA;
                        // The renderer is reloaded so the flipped option takes effect at once.
                        this.minecraft.reloadRenderer();
                        break;
                    case TOGGLE_B:
                        RenderHelper.optionB = !RenderHelper.optionB;
                        this.minecraft.reloadRenderer();
                        break;
                    case CYCLE_SCALE: {
                        float scale = RenderHelper.scale;
                        float[] scales = scaleValues;
                        String[] names = scaleLabels;
                        // findIndex returns the first table entry at or above the current value.
                        // Shift steps back and wraps, otherwise it steps forward and wraps.
                        // Example: scale 1.0 gives index 2, so a click gives 1.4142135 and a
                        // shift-click gives 0.70710677, while 2.0 wraps forward to 0.5. A value
                        // not in the table, such as 0.8, maps to 1.0's index and steps on from
                        // there.
                        int i = ShaderOptionsScreen.findIndex(scale, scales);
                        if (isShiftDown()) {
                            --i;
                            if (i < 0) {
                                i = scales.length - 1;
                            }
                        } else {
                            ++i;
                            if (i >= scales.length) {
                                i = 0;
                            }
                        }

                        RenderHelper.scale = scales[i];
                        RenderHelper.updateLabel();
                        break;
                    }
                    case CYCLE_SCALE_VALUE: {
                        float value = RenderHelper.scaleValue;
                        float[] scales = scaleValues;
                        String[] names = scaleLabels;
                        // This uses the same scale table as CYCLE_SCALE, but afterwards it calls
                        // refreshScale instead of updateLabel.
                        int i = ShaderOptionsScreen.findIndex(value, scales);
                        if (isShiftDown()) {
                            --i;
                            if (i < 0) {
                                i = scales.length - 1;
                            }
                        } else {
                            ++i;
                            if (i >= scales.length) {
                                i = 0;
                            }
                        }

                        RenderHelper.scaleValue = scales[i];
                        RenderHelper.refreshScale();
                        break;
                    }
                    case CYCLE_FRACTION: {
                        float value = RenderHelper.fraction;
                        float[] fractions = fractionValues;
                        String[] labels = fractionLabels;
                        // Example: 0.25 wraps forward to 0.0625. No RenderHelper refresh call
                        // follows this change.
                        int i = ShaderOptionsScreen.findIndex(value, fractions);
                        if (isShiftDown()) {
                            --i;
                            if (i < 0) {
                                i = fractions.length - 1;
                            }
                        } else {
                            ++i;
                            if (i >= fractions.length) {
                                i = 0;
                            }
                        }

                        RenderHelper.fraction = fractions[i];
                        break;
                    }
                    case TOGGLE_C:
                        RenderHelper.optionC = !RenderHelper.optionC;
                        break;
                    case RELOAD_RESOURCES:
                        RenderHelper.resources.reload();
                        break;
                    case APPLY_CHANGES:
                        RenderHelper.pendingConfig.save();
                        RenderHelper.reloadShaders();
                        this.minecraft.reloadRenderer();
                        break;
                    case TOGGLE_D:
                        RenderHelper.optionD = !RenderHelper.optionD;
                        break;
                    case TOGGLE_E:
                        RenderHelper.optionE = !RenderHelper.optionE;
                        button.displayString = StringDecryptor.decrypt("", 620047381) + ShaderOptionsScreen.getOnOffText(RenderHelper.optionE);
                        ArrayHelper.refresh();
                        break;
                    case CYCLE_NOISE_MODE:
                        // Cycles 0, 1, 2 and copies the result into both the low and high fields,
                        // so noiseLabels needs at least three entries.
                        RenderHelper.noiseMode = (RenderHelper.noiseMode + 1) % 3;
                        RenderHelper.noiseModeLow = RenderHelper.noiseModeHigh = RenderHelper.noiseMode;
                        button.displayString = StringDecryptor.decrypt("", 1271191132) + RenderHelper.noiseLabels[RenderHelper.noiseMode];
                        ArrayHelper.refresh();
                        break;
                    case CYCLE_TOGGLE_A:
                        // Alternates between 0 and 1, and the label is taken from toggleLabels by
                        // that index.
                        RenderHelper.toggleA = (RenderHelper.toggleA + 1) % 2;
                        button.displayString = StringDecryptor.decrypt("", -59882946) + RenderHelper.toggleLabels[RenderHelper.toggleA];
                        ArrayHelper.refresh();
                        break;
                    case CYCLE_TOGGLE_B:
                        RenderHelper.toggleB = (RenderHelper.toggleB + 1) % 2;
                        button.displayString = StringDecryptor.decrypt("", -896723959) + RenderHelper.toggleLabels[RenderHelper.toggleB];
                        ArrayHelper.refresh();
                        break;
                    default:
                        break;
                }

                // Called for every Blocks4 after the switch, including actions that fall to
                // default.
                shaderButton.apply();
            } else {
                switch (button.id) {
                    case 201:
                        // OS type 1 runs a single formatted command string, and type 2 runs a
                        // two-part command with the cache path. On success the method returns. An
                        // IOException is printed and falls through to the fallback below, and any
                        // other OS type goes straight to the fallback.
                        switch (getOsType()) {
                            case 1:
                                String s = String.format(StringDecryptor.decrypt("", -1995488222), new Object[]{RenderHelper.cacheDir.getAbsolutePath()});
                                try {
                                    Runtime.getRuntime().exec(s);
                                    return;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                try {
                                    Runtime.getRuntime().exec(new String[]{StringDecryptor.decrypt("", -246524038), RenderHelper.cacheDir.getAbsolutePath()});
                                    return;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                        // fall back to opening the folder through reflection, then through a URL
                        boolean flag = false;

                        try {
                            // The fallback loads a class by name, calls a no-argument static
                            // method on it and passes the result a URI. That URI is built from
                            // shaderPackDir under the game directory, not from cacheDir.
                            Class ex = Class.forName(StringDecryptor.decrypt("", 358220491));
                            Object dd = ex.getMethod(StringDecryptor.decrypt("", 842731803), new Class[0]).invoke((Object) null, new Object[0]);
                            ex.getMethod(StringDecryptor.decrypt("", -1466970174), new Class[]{URI.class}).invoke(dd, new Object[]{(new File(this.minecraft.gameDirectory, RenderHelper.shaderPackDir)).toURI()});
                        } catch (Throwable e) {
                            e.printStackTrace();
                            flag = true;
                        }

                        // Any Throwable from the reflective calls leads here, where the failure is
                        // logged and LWJGL opens a URL made of a prefix plus the cache path.
                        if (flag) {
                            Utils.log(StringDecryptor.decrypt("", -1042594831));
                            Sys.openURL(StringDecryptor.decrypt("", -1619950942) + RenderHelper.cacheDir.getAbsolutePath());
                        }
                        break;
                    case 202:
                        File f1 = new File(RenderHelper.configDir, StringDecryptor.decrypt("", -1731017484));
                        // After the refresh, needsRefresh stops updateScreen from refreshing again
                        // before control goes back to the parent screen.
                        RenderHelper.refresh();
                        this.needsRefresh = true;
                        this.minecraft.displayGuiScreen(this.parentScreen);
                        break;
                    case 203:
                        // This screen is passed as the parent so the new GUI can come back here.
                        ShaderOptionsGui optionsGui = new ShaderOptionsGui(this, Utils.getShaderDir());
                        Utils.getGame().displayGuiScreen(optionsGui);
                        break;
                    default:
                        // Ids not handled above are passed to the list so it can react to its own
                        // buttons.
                        this.scrollBar.actionPerformed(button);
                }
            }

        }
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
        if (!this.needsRefresh) {
            RenderHelper.refresh();
        }

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.scrollBar.drawScreen(mouseX, mouseY, partialTicks);
        // reset the list again once the tick countdown runs out
        if (this.cooldownTicks <= 0) {
            this.scrollBar.reset();
            // Adding 20 instead of setting it lets a countdown that ran far below zero catch up.
            // From -45 it goes to -25, so the list resets again on the next frame.
            this.cooldownTicks += 20;
        }

        // 16777215 is 0xFFFFFF (white), and the status line below uses 8421504, which is 0x808080
        // (grey).
        this.drawCenteredString(this.fontRenderer, this.label + StringDecryptor.decrypt("", 726187563), this.width / 2, 15, 16777215);
        String s = StringDecryptor.decrypt("", -510010108) + RenderHelper.statusText + StringDecryptor.decrypt("", -961736295) + RenderHelper.shaderVersion + StringDecryptor.decrypt("", -207321162) + RenderHelper.buildInfo;
        // The status line is centred only if it fits within width minus 5. Otherwise it is
        // left-aligned at x = 5 so that its start stays visible.
        if (this.fontRenderer.getStringWidth(s) < this.width - 5) {
            this.drawCenteredString(this.fontRenderer, s, this.width / 2, this.height - 40, 8421504);
        } else {
            this.drawString(this.fontRenderer, s, 5, this.height - 40, 8421504);
        }

        // The base class draws the buttons last, so they appear over the list and text.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public void tick() {
        super.tick();
        --this.cooldownTicks;
    }

    public BallastKeeper getMinecraft() {
        return this.minecraft;
    }

    /**
     * Draws the text centred on x, not starting at x.
     */
    public void drawString(String s, int x, int y, int color) {
        this.drawCenteredString(this.fontRenderer, s, x, y, color);
    }

    public static String getOnOffText(boolean flag) {
        String prefix = ConfigLoader3.getPrefix();
        String suffix = ConfigLoader3.getSuffix();
        return flag ? prefix : suffix;
    }

    /**
     * Only modes 2 and 4 have their own labels; every other mode returns the same suffix that
     * getOnOffText uses for false.
     */
    public static String getModeLabel(int mode) {
        return mode == 2 ? StringDecryptor.decrypt("", -2005141634) : (mode == 4 ? StringDecryptor.decrypt("", 2074693675) : ConfigLoader3.getSuffix());
    }

    /**
     * labels must be at least as long as values, because findIndex can return values.length - 1.
     */
    public static String lookupLabel(float value, float[] values, String[] labels) {
        int i = findIndex(value, values);
        return labels[i];
    }

    /**
     * Returns the first index whose entry is at or above value, or the last index when value is
     * above every entry. With scaleValues, 0.7 gives 1 and 3.0 gives 4. NaN fails every comparison
     * and also gives the last index, while an empty array gives -1.
     */
    public static int findIndex(float value, float[] values) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i] >= value) {
                return i;
            }
        }

        return values.length - 1;
    }

    public static String getScaleLabel(float value) {
        return lookupLabel(value, scaleValues, scaleLabels);
    }

    public static String getFractionLabel(float value) {
        return lookupLabel(value, fractionValues, fractionLabels);
    }

    public static int getOsType() {
        // The property is lowercased and tested against substrings in a fixed order, and the first
        // match decides the code (1 to 4), with 0 when nothing matches. actionPerformed acts only
        // on codes 1 and 2.
        String osName = System.getProperty(StringDecryptor.decrypt("", 795938035)).toLowerCase();
        return osName.contains(StringDecryptor.decrypt("", -514325045)) ? 1 : (osName.contains(StringDecryptor.decrypt("", 235822949)) ? 2 : (osName.contains(StringDecryptor.decrypt("", 601086301)) ? 3 : (osName.contains(StringDecryptor.decrypt("", 1814149623)) ? 3 : (osName.contains(StringDecryptor.decrypt("", -1193559136)) ? 4 : (osName.contains(StringDecryptor.decrypt("", -347488140)) ? 4 : 0)))));
    }
}
