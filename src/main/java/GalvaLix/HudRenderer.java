/*
 * Draws the in-game heads-up overlay each time renderHud is called. It can draw a sorted list of
 * modules whose rows slide in and out, a list of active status effects, an image watermark and a
 * horizontal heading bar. renderHud returns at once when the game's hide-GUI option is set;
 * otherwise it draws each part only when that part's settings flag is on. The heading bar is drawn
 * in steps that share static fields: drawCompassBar sets the centre, yaw shift and colours, and
 * drawCompassMarker and drawCompassLabel read them, so those two must run after it in the same
 * frame. The module list stores a slide offset in each module, which carries animation state from
 * one frame to the next.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;
import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;

import org.lwjgl.opengl.GL11;

public class HudRenderer extends Drawer{

    /**
     * Fetched once when the renderer is built, so every draw method reads settings and the player
     * from this same instance.
     */
    private GameClient2 game = GameClient2.getInstance();
    private int posX = 100, posY = 100;
    private int alpha = 255;
    public boolean enabled = true;
    /**
     * Built with this renderer by the constructor but not started there.
     */
    public Thread renderThread;

    /**
     * Used as the top y coordinate of the heading bar; the background, marker and labels are all
     * placed relative to it.
     */
    private static int originX = 0;
    /**
     * Pixels that one full 360 degree turn spans on the bar, so 15 degrees maps to 500 * 15 / 360
     * = 20 pixels after integer division.
     */
    private static int hueCycle = 500;
    /**
     * Pixel shift for the player's current yaw, written by drawCompassBar and subtracted from
     * every label position.
     */
    private static int hueOffset = 0;
    /**
     * Horizontal centre of the bar in pixels (half the width passed to drawCompassBar), despite
     * its name.
     */
    private static int centerY = 0;
    /**
     * ARGB colours for the marker and the labels; -1 is opaque white.
     */
    private static int colorStart = 0;
    private static int colorEnd = 0;
    /**
     * Visible width of the bar; labels also fade to nothing as they near half this distance (92
     * pixels) from the centre.
     */
    public static int range = 184;
    /**
     * Height of the bar in pixels; labels are centred vertically at originX + gap / 2.
     */
    public static int gap = 20;
    private int counter;
    public int settings = 0;

    public HudRenderer(){
        renderThread = new HudThread(this);
    }

    public void renderHud(){

        // Nothing is drawn while the game hides its GUI, even when individual parts are enabled.
        if (game.gameSettings.hideGui){
            return;
        }

        // Parts are drawn in this order, so a later part paints over an earlier one where they
        // overlap.
        if ((Boolean) ArrayListSettings.enabled.getValue()){
            drawArrayList();
        }

        if ((Boolean) EffectListSettings.enabled.getValue()){
            drawEffects();
        }

        if ((Boolean) WatermarkSettings.enabled.getValue()){
            drawWatermark();
        }

        if ((Boolean) CompassSettings.enabled.getValue()){
            drawCompass();
        }

    }


    /**
     * Draws four key indicators placed from the bottom-right corner reported by Clock. Each is a
     * filled circle of radius 11.4 in the client colour, with two radius 10 circles on top whose
     * inner colour is Integer.MIN_VALUE, i.e. ARGB 0x80000000, half-transparent black.
     */
    private void drawPanels(){
        Clock clock = new Clock(game);
        DrawUtil.instance.drawCircle(clock.getWidth() - 45, clock.getHeight() - 70, 11.4f, 1, Client.instance.getColor(),
                Client.instance.getColor());
        DrawUtil.instance.drawCircle(clock.getWidth() - 45, clock.getHeight() - 70, 10.0f, 1, Client.instance.getColor(),
                Integer.MIN_VALUE);
        DrawUtil.instance.drawCircle(clock.getWidth() - 45, clock.getHeight() - 70, 10.0f, 1, Client.instance.getColor(),
                Integer.MIN_VALUE);

        DrawUtil.instance.drawCircle(clock.getWidth() - 74, clock.getHeight() - 40, 11.4f, 1, Client.instance.getColor(),
                Client.instance.getColor());
        DrawUtil.instance.drawCircle(clock.getWidth() - 74, clock.getHeight() - 40, 10.0f, 1, Client.instance.getColor(), Integer.MIN_VALUE);
        DrawUtil.instance.drawCircle(clock.getWidth() - 74, clock.getHeight() - 40, 10.0f, 1, Client.instance.getColor(), Integer.MIN_VALUE);

        DrawUtil.instance.drawCircle(clock.getWidth() - 15, clock.getHeight() - 40, 11.4f, 1, Client.instance.getColor(),
                Client.instance.getColor());
        DrawUtil.instance.drawCircle(clock.getWidth() - 15, clock.getHeight() - 40, 10.0f, 1, Client.instance.getColor(), Integer.MIN_VALUE);
        DrawUtil.instance.drawCircle(clock.getWidth() - 15, clock.getHeight() - 40, 10.0f, 1, Client.instance.getColor(), Integer.MIN_VALUE);

        DrawUtil.instance.drawCircle(clock.getWidth() - 45, clock.getHeight() - 40, 11.4f, 1, Client.instance.getColor(),
                Client.instance.getColor());
        DrawUtil.instance.drawCircle(clock.getWidth() - 45, clock.getHeight() - 40, 10.0f, 1, Client.instance.getColor(), Integer.MIN_VALUE);
        DrawUtil.instance.drawCircle(clock.getWidth() - 45, clock.getHeight() - 40, 10.0f, 1, Client.instance.getColor(), Integer.MIN_VALUE);

        // A pressed key gets an extra radius 10.1 half-transparent circle over its ring, darkening
        // that indicator.
        if (game.gameSettings.keyForward.pressed){
            DrawUtil.instance.drawCircle(clock.getWidth() - 45, clock.getHeight() - 70, 10.1f, 1, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        if (game.gameSettings.keyBack.pressed){
            DrawUtil.instance.drawCircle(clock.getWidth() - 45, clock.getHeight() - 40, 10.1f, 1, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        if (game.gameSettings.keyRight.pressed){
            DrawUtil.instance.drawCircle(clock.getWidth() - 15, clock.getHeight() - 40, 10.1f, 1, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        if (game.gameSettings.keyLeft.pressed){
            DrawUtil.instance.drawCircle(clock.getWidth() - 74, clock.getHeight() - 40, 10.1f, 1, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        // Each label is shifted a few pixels left and up from its circle's centre so the text sits
        // roughly in the middle.
        Client.instance.fontManager.font.drawString(StringDecoder.decrypt("",127989084), clock.getWidth() - 44 - 4.4f,
                clock.getHeight() - 72 - 4.9f, -1);

        Client.instance.fontManager.font.drawString(StringDecoder.decrypt("",668961177), clock.getWidth() - 74 - 3.2f,
                clock.getHeight() - 42 - 4.9f, -1);
        Client.instance.fontManager.font.drawString(StringDecoder.decrypt("",-900792066), clock.getWidth() - 45 - 3.2f,
                clock.getHeight() - 42 - 4.9f, -1);
        Client.instance.fontManager.font.drawString(StringDecoder.decrypt("",-607099988), clock.getWidth() - 15 - 3.2f,
                clock.getHeight() - 42 - 4.9f, -1);
    }

    private void drawArrayList(){
        Clock clock = new Clock(game);
        // The shared module list is sorted in place every frame; that order sets which row each
        // module takes from the top.
        Client.instance.moduleManager.modules.sort(new ValueComparator(this));

        Double first = ((Double) ArrayListSettings.height.getValue());
        // Row height is half the height setting, e.g. a setting of 18.0 gives 9 pixel rows.
        int height = (int) (first/2.0);
        int startY = 0;
        for (Module module : (ArrayList<Module>) Client.instance.moduleManager.modules){
            double alphaInc;

            String moduleName = ((Boolean) ArrayListSettings.useDisplayName.getValue()).booleanValue() ? module.getDisplayName() :
                    module.getName();
            // Hidden modules and the two excluded classes never get a row and do not advance
            // startY.
            if (module.getCategory() != Category2.HIDDEN &&
                    !module.getClass().equals(Drawer.class) &&
                    !module.getClass().equals(ExcludedModule.class)) {
                double normalX;
                int rectX;
                // enabled entries slide in towards 0, disabled ones slide out past their text width
                if (module.isEnabled()) {
                    // An enabled entry slides left towards 0 by deltaTime times the larger of 25
                    // and four times its distance, e.g. offset 40 with deltaTime 0.05 moves 0.05 *
                    // 160 = 8 to 32, so it eases in and then creeps at a minimum speed.
                    if (module.animationX > 0.0) {
                        alphaInc = DrawUtil.instance.deltaTime;
                        module.animationX -= alphaInc * Math.max(25, Math.abs(module.animationX - 0.0) * 4.0);
                    }
                    // Clamp so a large step cannot overshoot past the right edge of the text.
                    if (module.animationX < 0.0) {
                        module.animationX = 0.0;
                    }
                } else {
                    // Target for a disabled entry is its text width plus 5, which moves it fully
                    // off the right edge of the screen.
                    normalX = ArrayListSettings.getFont().getStringWidth(moduleName) + 5;
                    if (module.animationX < normalX) {
                        // Step is at least 50 times deltaTime, so disabled entries leave faster
                        // than enabled ones arrive.
                        alphaInc = (float) (DrawUtil.instance.deltaTime
                                * Math.max(50, Math.abs(module.animationX - normalX) * 4.0));
                        module.animationX += alphaInc;
                    }
                    if (module.animationX > normalX) {
                        module.animationX = (float) normalX;
                    }
                }

                // Entries fully slid out are skipped without advancing startY, so the rows below
                // move up to close the gap.
                if (module.animationX >= ArrayListSettings.getFont().getStringWidth(moduleName) + 5) {
                    continue;
                }

                rectX = clock.getWidth() - ArrayListSettings.getFont().getStringWidth(moduleName);

                // The background's left edge sits 5 pixels left of the text with a side bar and 3
                // without, and follows the slide offset; Color.hashCode returns the packed opaque
                // RGB value.
                if ((Boolean) ArrayListSettings.background.getValue()){
                    DrawUtil.instance.drawRect((float) (((Boolean) ArrayListSettings.sideBar.getValue()).booleanValue()
                                    ? clock.getWidth() - ArrayListSettings.getFont().getStringWidth(moduleName) - 5
                                    + module.animationX
                                    : clock.getWidth() - ArrayListSettings.getFont().getStringWidth(moduleName) - 3
                                    + module.animationX), startY, clock.getWidth(), startY + height,
                            new Color(17, 17, 17).hashCode());

                    if ((Boolean) ArrayListSettings.sideBar.getValue() &&
                            (Boolean) ArrayListSettings.outline.getValue()) {
                        // Outline strip on the left of the background. Its right edge ignores the
                        // slide offset, so the strip narrows as the entry slides right.
                        DrawUtil.instance.drawRect((float) (rectX + module.animationX - 6.0), startY,
                                (float) clock.getWidth() - ArrayListSettings.getFont().getStringWidth(moduleName) - 5.0F, startY + height,
                                ((Boolean) ArrayListSettings.rainbow.getValue()).booleanValue()
                                        ? ColorUtil.instance.rainbow(Integer.valueOf(((Double) ArrayListSettings.rainbowSpeed.getValue()).intValue()).intValue(), startY * 12)
                                        : Client.instance.getColor());

                        // One pixel line under the row, from the text's left edge to the right
                        // edge of the screen.
                        DrawUtil.instance.drawRect(clock.getWidth() - ArrayListSettings.getFont().getStringWidth(moduleName)
                                        + module.animationX - 6.0, startY + height,
                                clock.getWidth(), startY + height + 1,
                                ((Boolean) ArrayListSettings.rainbow.getValue()).booleanValue()
                                        ? ColorUtil.instance.rainbow(Integer.valueOf(((Double) ArrayListSettings.rainbowSpeed.getValue()).intValue()).intValue(), startY * 12)
                                        : Client.instance.getColor());
                    }
                }

                // Text starts 4 or 2 pixels left of the right-aligned position, matching the
                // background margins, and is raised by 3 pixels.
                ArrayListSettings.getFont().drawStringWithShadow(moduleName,
                        (float) (((Boolean) ArrayListSettings.background.getValue()).booleanValue() &&
                                ((Boolean) ArrayListSettings.sideBar.getValue()).booleanValue()
                                ? clock.getWidth() - ArrayListSettings.getFont().getStringWidth(moduleName) - 4 +
                                module.animationX
                                : clock.getWidth() - ArrayListSettings.getFont().getStringWidth(moduleName) - 2 +
                                module.animationX), startY - 3.0F,
                        ((Boolean) ArrayListSettings.rainbow.getValue()).booleanValue()
                                ? ColorUtil.instance.rainbow(Integer.valueOf(((Double) ArrayListSettings.rainbowSpeed.getValue()).intValue()).intValue(), startY * 12)
                                : Client.instance.getColor());
                if ((Boolean) ArrayListSettings.background.getValue() &&
                        (Boolean) ArrayListSettings.sideBar.getValue()) {
                    // Two pixel side bar on the screen's right edge, one pixel taller than the row
                    // so consecutive bars join.
                    DrawUtil.instance.drawRect((float) (clock.getWidth() - 2), (float) startY, (float) clock.getWidth(),
                            (float) (startY + height + 1),
                            ((Boolean) ArrayListSettings.rainbow.getValue()).booleanValue()
                                    ? ColorUtil.instance.rainbow(Integer.valueOf(((Double) ArrayListSettings.rainbowSpeed.getValue()).intValue()).intValue(), startY * 12)
                                    : Client.instance.getColor());
                }
                // Only drawn rows advance the next row's y position.
                startY += height;
            }
        }
    }

    private void drawEffects(){
        // Starting y of the effect list; it stays 0 when the watermark is off or its mode matches
        // none of the branches below.
        int i = 0;

        // start below the watermark, whose height depends on its mode
        if ((Boolean) WatermarkSettings.enabled.getValue()) {
            if (WatermarkSettings.mode.isMode(StringDecoder.decrypt("", -1148277712))) {
                i = 102;
            }
            else if (WatermarkSettings.mode.isMode(StringDecoder.decrypt("", -1398595124))) {
                i = 52;
            }
            else if (WatermarkSettings.mode.isMode(StringDecoder.decrypt("", 1583337484))) {
                i = 60;
            }
            else if (WatermarkSettings.mode.isMode(StringDecoder.decrypt("", -2124271256))) {
                i = 51;
            }
            else if (WatermarkSettings.mode.isMode(StringDecoder.decrypt("", 603642991))) {
                i = 92;
            }
            else if (WatermarkSettings.mode.isMode(StringDecoder.decrypt("", -58225599))) {
                i = 134;
            }
            else if (WatermarkSettings.mode.isMode(StringDecoder.decrypt("", -2130951082))) {
                i = 95;
            }
        }
        // One line per active effect, looked up in EffectType.types by its id and named through
        // the translator.
        for (ActiveEffect effect : (Collection<ActiveEffect>) game.player.getActiveEffects()){
            EffectType module = EffectType.types[effect.getEffectId()];
            String moduleName = Translator.translate(module.getName());
            String settingDetail;
            // Amplifiers 1 to 9 each get their own suffix, anything 10 or higher shares one, and 0
            // or negative values fall to the final else.
            if(effect.getAmplifier() == 1) {
                settingDetail = moduleName + StringDecoder.decrypt("", 493298195);
            } else if(effect.getAmplifier() == 2) {
                settingDetail = moduleName + StringDecoder.decrypt("", -188957992);
            } else if(effect.getAmplifier() == 3) {
                settingDetail = moduleName + StringDecoder.decrypt("", -813187422);
            } else if(effect.getAmplifier() == 4) {
                settingDetail = moduleName + StringDecoder.decrypt("", -1674504947);
            } else if(effect.getAmplifier() == 5) {
                settingDetail = moduleName + StringDecoder.decrypt("", 1075288693);
            } else if(effect.getAmplifier() == 6) {
                settingDetail = moduleName + StringDecoder.decrypt("", 1418422209);
            } else if(effect.getAmplifier() == 7) {
                settingDetail = moduleName + StringDecoder.decrypt("", -1726513171);
            } else if(effect.getAmplifier() == 8) {
                settingDetail = moduleName + StringDecoder.decrypt("", -1452766086);
            } else if(effect.getAmplifier() == 9) {
                settingDetail = moduleName + StringDecoder.decrypt("", -805400584);
            } else if(effect.getAmplifier() >= 10) {
                settingDetail = moduleName + StringDecoder.decrypt("", -1055098130);
            } else {
                settingDetail = moduleName + StringDecoder.decrypt("", -1306457893);
            }

            // Three duration bands choose the separator: strictly between 300 and 600, below 300,
            // or above 600; a duration of exactly 300 or 600 gets no duration text.
            if (effect.getDuration() < 600 && effect.getDuration() > 300) {
                settingDetail = settingDetail + StringDecoder.decrypt("", -1632209055) + EffectType.getDurationString(effect);
            } else if (effect.getDuration() < 300) {
                settingDetail = settingDetail + StringDecoder.decrypt("", 774125940) + EffectType.getDurationString(effect);
            } else if (effect.getDuration() > 600) {
                settingDetail = settingDetail + StringDecoder.decrypt("", -1848244475) + EffectType.getDurationString(effect);
            }
            // Text colour comes from the effect type, and lines are 9 pixels apart.
            EffectListSettings.getFont().drawString(settingDetail, 1.0F, i, module.getColor());
            i += 9;
        }
    }

    private void drawCompass(){
        Clock clock = new Clock(game);

        if ((Boolean) CompassSettings.enabled.getValue()) {
            // The bar reads the player's yaw, so it is skipped when no player exists.
            if (game.player == null) {
                return;
            }

            // The width is passed as the parameter named y; drawCompassBar halves it to find the
            // horizontal centre.
            drawCompassBar(clock.getWidth());
        }

    }
    private void drawWatermark(){
        // Any exception while drawing is printed and only the watermark is lost for this frame;
        // the compass, drawn after it, still runs.
        try {
            // Each mode draws its own image with its own offset and size; at most one branch runs,
            // and an unmatched mode draws nothing.
            if(WatermarkSettings.mode.isMode(StringDecoder.decrypt("", -1386460287))) {
                DrawUtil.instance.drawImage
                        (new ImageLocation(StringDecoder.decrypt("",585375691)), -18, -7, 128,
                                128);
            }
            else if (WatermarkSettings.mode.isMode(StringDecoder.decrypt("", 1672987865))){
                DrawUtil.instance.drawImage
                        (new ImageLocation(StringDecoder.decrypt("",-501530297)), -41, -47, 264,
                                138);
            }
            else if(WatermarkSettings.mode.isMode(StringDecoder.decrypt("", 766864537))){
                DrawUtil.instance.drawImage
                        (new ImageLocation(StringDecoder.decrypt("",-701170909)), -27, -29, 234,
                                118);
            }
            else if(WatermarkSettings.mode.isMode(StringDecoder.decrypt("", -315965425))){
                DrawUtil.instance.drawImage
                        (new ImageLocation(StringDecoder.decrypt("", 265570420)), -23, -82, 188,
                                228);
            }
            else if(WatermarkSettings.mode.isMode(StringDecoder.decrypt("", 1705394721))){
                DrawUtil.instance.drawImage
                        (new ImageLocation(StringDecoder.decrypt("", -467584682)), -24, -16, 148,
                                148);
            }
            else if(WatermarkSettings.mode.isMode(StringDecoder.decrypt("", -1372034607))){
                DrawUtil.instance.drawImage
                        (new ImageLocation(StringDecoder.decrypt("", -2073981570)), -37, -6, 148,
                                148);
            }
            else if(WatermarkSettings.mode.isMode(StringDecoder.decrypt("", 2076992376))){
                DrawUtil.instance.drawImage
                        (new ImageLocation(StringDecoder.decrypt("", -188907545)), 0, 0, 98,
                                98);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawCompassBar
            (int y) {
        // Yaw is cut to an int before normalising, so the bar moves in whole degrees.
        double offset2 = normalizeAngle((int) game.player.rotationYaw);
        // Pixel shift for the heading, e.g. yaw 90 gives 500 * 90 / 360 = 125.
        hueOffset = hueCycle * (int)offset2 / 360;

        // Half the width passed in, e.g. 960 for a width of 1920.
        centerY = (0 + y) / 2;

        if ((Boolean) CompassSettings.background.getValue()){
            // Translucent black box 184 pixels wide and 20 tall, centred on the bar's centre.
            Drawer.drawRect(centerY - range / 2, originX,  centerY + range / 2, originX + gap, 0xAA000000);
        }

        // With startHue at 0 the marker colour is opaque white; a non-zero value n would give a
        // fully saturated colour at hue n / 100.
        int startHue = 0;
        if (startHue != 0) {
            int colorStartB = Color.HSBtoRGB((float)startHue / 100.0F, 1.0F, 1.0F);
            colorStart = colorStartB;
        }
        else {
            colorStart = -1;
        }

        // Same rule for the label colour; only its RGB part is used, since drawCompassLabel
        // replaces the alpha byte.
        int endHue = 0;
        if (endHue != 0) {
            int colorEndB = Color.HSBtoRGB((float)endHue / 100.0F, 1.0F, 1.0F);
            colorEnd = colorEndB;
        }
        else {
            colorEnd = -1;
        }
        // The marker is drawn before the labels, so labels overlapping the centre paint over it.
        drawCompassMarker();

        // Each call places a label at the given angle in degrees; a scale of 1.0 makes the
        // translate and scale in drawCompassLabel have no effect.
        drawCompassLabel(StringDecoder.decrypt("",1101372673), 15, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",-930314711), 30, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",2042015938), 60, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",-1622167417), 75, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",-1867639425), 105, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",542190958), 120, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",1393898068), 150, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",1158607302), 165, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",836890470), 195, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",-7004139), 210, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",169883669), 240, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",-777810270), 255, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",917479175), 285, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",-1702422724), 300, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",-1741340456), 330, 1.0);
        drawCompassLabel(StringDecoder.decrypt("",-1993187290), 345, 1.0);

    }

    // small triangle marking the current heading
    private void drawCompassMarker(){
        MeshBuilder bg = MeshBuilder.getInstance();
        VertexBuilder buffer = bg.getBuffer();
        GlState.enableBlend();
        GlState.disableTexture();
        // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA for colour, and 1, 0 are GL_ONE
        // and GL_ZERO for alpha.
        GlState.blendFuncSeparate
                (770, 771, 1, 0);
        // Unpacks the RGB bytes of colorStart into 0..1 floats and forces full opacity.
        GlState.color((colorStart >> 16 & 0xFF) / 255.0F, (colorStart >> 8 & 0xFF) / 255.0F,
                (colorStart & 0xFF) / 255.0F, 1.0F);
        // Mode 6 is GL_TRIANGLE_FAN; the three vertices form a small triangle pointing down from
        // the top of the bar.
        buffer.begin(6, VertexFormats.POSITION);
        buffer.pos(centerY, originX + 3, 0.0d).endVertex();
        buffer.pos(centerY + 3, originX, 0.0d).endVertex();
        buffer.pos(centerY - 3, originX, 0.0d).endVertex();
        bg.draw();
        // Texture is re-enabled and blending turned off so the text drawn next is not affected by
        // this state.
        GlState.enableTexture();
        GlState.disableBlend();
    }

    private void drawCompassLabel
            (String text, int n, double scale) {
        // Position relative to the centre is the label's pixel angle minus the yaw shift, e.g.
        // label 15 at yaw 0 gives 20 pixels right.
        int offset = hueCycle * n / 360 - hueOffset;
        // Wraps into -250..250 so the nearest copy around the circle is used, e.g. label 15 at yaw
        // 350: 20 - 486 = -466, plus 500 gives 34.
        if (offset > hueCycle / 2) {
            offset -= hueCycle;
        }
        if (offset < -hueCycle / 2) {
            offset += hueCycle;
        }
        // labels fade out towards the edges of the bar
        double pre = Math.abs(offset) / (range / 2.0);
        double alphaRate = 1.0 - pre;
        // Labels closer to transparent than 0.1 alpha are not drawn at all, which happens at about
        // 83 pixels from the centre.
        if (alphaRate > 0.1) {
            int alphaInt = (int)(alphaRate * 255.0);
            int color = (colorEnd & 0xFFFFFF) | alphaInt << 24;
            // Centres the text horizontally on its position and vertically on the bar using the
            // font's width and height.
            int moveX = centerY + offset - (int)(CompassSettings.getFont().getStringWidth
                    (text) * scale / 2.0);
            int moveY = originX + gap / 2 - (int)(CompassSettings.getFont().fontHeight * scale / 2.0);
            // 3042 is GL_BLEND, needed so the faded alpha in the colour takes effect.
            GL11.glEnable(3042);
            GL11.glPushMatrix();
            // Translating by -move * (scale - 1) before scaling keeps the text anchored at moveX,
            // moveY at any scale.
            GL11.glTranslated(-moveX * (scale - 1.0), -moveY * (scale - 1.0), 0.0);
            GL11.glScaled(scale, scale, 1.0);
            CompassSettings.getFont().drawStringWithShadow
                    (text, moveX, moveY, color);
            GL11.glPopMatrix();
            GL11.glDisable(3042);
        }
    }

    /**
     * Brings an angle into 0..360; values above 360 are reduced modulo 360 and negatives have 360
     * added until non-negative, e.g. -90 gives 270 and 725 gives 5.
     */
    private int normalizeAngle(int n) {
        int a = n;
        // Exactly 360 is returned unchanged; its shift of 500 wraps to the same label positions as
        // 0 in drawCompassLabel.
        if (a > 360) {
            a %= 360;
        }
        while (a < 0) {
            a += 360;
        }
        return a;
    }

}
