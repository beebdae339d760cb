/*
 * Describes one textured sky layer whose visibility follows the in-game day, with times read from
 * a Properties set turned into tick positions in a 24000-tick cycle where hour 6 is tick 0. The
 * constructor parses raw values into fields and leaves -1 where a time is missing. validate must
 * then run: it fills in a missing fadeInTicks, checks that the four times go once round the day in
 * order, and rejects a negative scale or a non-positive day count. isActive decides whether to
 * draw at all, optionally limiting drawing to certain days of a repeating cycle, and renderFrame
 * draws six textured faces around the viewer with an alpha taken from progressOf.
 */
package base.core.client.GalvaLix;

import GalvaLix.*;
import java.util.Properties;

public class Lookup {
    /**
     * Falls back to the name passed to the constructor; validate rejects null and then rewrites it
     * through HandlerRegistry.resolve.
     */
    public String label = null;
    /**
     * -1 means unset or unparsable; after validate passes, this and the three other time fields
     * hold tick positions in [0, 24000).
     */
    private int startTicks = -1;
    private int endTicks = -1;
    private int fadeInTicks = -1;
    private int fadeOutTicks = -1;
    /**
     * State index handed to RenderStateHelper.applyState on every drawn frame.
     */
    private int interval = 1;
    private boolean spinEnabled = false;
    private float scale = 1F;
    private float[] axis = DEFAULT_AXIS;
    /**
     * When non-null, isActive only allows days whose index within the dayCount cycle this
     * contains.
     */
    private Link lookup = null;
    private int dayCount = 8;
    /**
     * Not set by the constructor; renderFrame passes it to GlHelper.setLightLevel before drawing.
     */
    public int delay = -1;

    public static final float[] DEFAULT_AXIS = { 1F, 0F, 0F };

    /**
     * Every setting is optional: missing keys keep the defaults or -1, and malformed values are
     * logged and replaced by the default, so validate is needed before use. The string argument is
     * the default label.
     */
    public Lookup(Properties properties, String string) {
        ConfigReader reader = new ConfigReader((String) EncodedStrings.decode("", -2022030711));
        this.label = properties.getProperty(EncodedStrings.decode("", 1485442009), string);
        this.startTicks = this.parseTime(properties.getProperty(EncodedStrings.decode("", 213393897)));
        this.endTicks = this.parseTime(properties.getProperty(EncodedStrings.decode("", 414246406)));
        this.fadeInTicks = this.parseTime(properties.getProperty(EncodedStrings.decode("", -615247843)));
        this.fadeOutTicks = this.parseTime(properties.getProperty(EncodedStrings.decode("", -2137171611)));
        this.interval = RenderStateHelper.toStateIndex(properties.getProperty(EncodedStrings.decode("", -347785972)));
        this.spinEnabled = this.readBoolean(properties.getProperty(EncodedStrings.decode("", -400467697)), true);
        this.scale = this.readFloat(properties.getProperty(EncodedStrings.decode("", 1331390333)), 1F);
        this.axis = this.readVector(properties.getProperty(EncodedStrings.decode("", 517273001)), DEFAULT_AXIS);
        this.lookup = reader.readLink(properties.getProperty(EncodedStrings.decode("", -1704052806)));
        this.dayCount = reader.readInt(properties.getProperty(EncodedStrings.decode("", -1025464324)), 8);
    }

    /**
     * Converts a two-part hour and minute value into ticks. Example: 7 hours 30 minutes gives
     * (7-6)*1000 + 0.5*1000 = 1500, and 5 hours 0 minutes wraps to 23*1000 = 23000. A wrong token
     * count or an out-of-range field logs and yields -1.
     */
    private int parseTime(String string) {
        if (string == null) {
            return -1;
        }
        String[] arrstring = Logger.splitTokens((String) string, EncodedStrings.decode("", 685340387));
        if (arrstring.length != 2) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", 344034136)).append(string).toString());
            return -1;
        }
        String string2 = arrstring[0];
        String string3 = arrstring[1];
        int n = Logger.parseIntOr((String) string2, -1);
        int n2 = Logger.parseIntOr((String) string3, -1);
        if (n < 0 || n > 23 || n2 < 0 || n2 > 59) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", 412475818)).append(string).toString());
            return -1;
        }
        // hour 6 maps to tick 0
        if ((n -= 6) < 0) {
            n += 24;
        }
        // Minutes become a fraction of the 1000 ticks per hour and are truncated, so 59 minutes
        // give 983.
        double d = (double)n2 / 60.0;
        return n * 1000 + (int)(d * (double)1000);
    }

    /**
     * Only the two recognised words, compared case-insensitively, change the result; anything else
     * logs and returns the default.
     */
    private boolean readBoolean(String string, boolean bl) {
        if (string == null) {
            return bl;
        }
        if (string.toLowerCase().equals(EncodedStrings.decode("", -921293815))) {
            return true;
        }
        if (string.toLowerCase().equals(EncodedStrings.decode("", 282294844))) {
            return false;
        }
        Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", -2055860969)).append(string).toString());
        return bl;
    }

    private float readFloat(String string, float f) {
        if (string == null) {
            return f;
        }
        // Float.MIN_VALUE is the failure marker here, so a parse yielding it takes the default
        // branch below.
        float f2 = Logger.parseFloatOr((String) string, (float)Float.MIN_VALUE);
        if (f2 == Float.MIN_VALUE) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", 1915636166)).append(string).toString());
            return f;
        }
        return f2;
    }

    /**
     * Needs exactly three components, each within [-1, 1], and a squared length of at least
     * 1.0E-5; the vector is not normalised. On success returns (z, y, -x), so 1 0 0 becomes {0, 0,
     * -1}.
     */
    private float[] readVector(String string, float[] arrf) {
        if (string == null) {
            return arrf;
        }
        String[] arrstring = Logger.splitTokens((String) string, EncodedStrings.decode("", 788159271));
        if (arrstring.length != 3) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", -624164655)).append(string).toString());
            return arrf;
        }
        float[] arrf2 = new float[3];
        for (int i = 0; i < arrstring.length; ++i) {
            String string2 = arrstring[i];
            arrf2[i] = Logger.parseFloatOr((String) string2, (float)Float.MIN_VALUE);
            if (arrf2[i] == Float.MIN_VALUE) {
                Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", -1810650960)).append(string).toString());
                return arrf;
            }
            if (arrf2[i] < -1F || arrf2[i] > 1F) {
                Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", 1125104507)).append(string).toString());
                return arrf;
            }
        }
        float f = arrf2[0];
        float f2 = arrf2[1];
        float f3 = arrf2[2];
        if (f * f + f2 * f2 + f3 * f3 < 1.0E-5f) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", 918038947)).append(string).toString());
            return arrf;
        }
        // components are reordered into the render coordinate system
        return new float[]{f3, f2, -f};
    }

    /**
     * It may fill in fadeInTicks and rewrites label, so it must run before rendering. A missing
     * fadeInTicks defaults to fadeOutTicks minus the start-to-end ramp length, making the fall as
     * long as the rise. If that point lands inside the ramp, it defaults to endTicks instead.
     */
    public boolean validate(String string) {
        if (this.label == null) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", 462501399)).append(string).toString());
            return false;
        }
        this.label = HandlerRegistry.resolve((String) this.label, (String)HandlerRegistry.normalize((String) string));
        if (this.startTicks < 0 || this.endTicks < 0 || this.fadeOutTicks < 0) {
            Logger.log((String) EncodedStrings.decode("", -1474195950));
            return false;
        }
        int n = this.wrapTicks(this.endTicks - this.startTicks);
        if (this.fadeInTicks < 0) {
            this.fadeInTicks = this.wrapTicks(this.fadeOutTicks - n);
            if (this.inRange(this.fadeInTicks, this.startTicks, this.endTicks)) {
                this.fadeInTicks = this.endTicks;
            }
        }
        // Each wrapped gap is in [0, 24000), so the sum is exactly 24000 only when start, end,
        // fadeIn and fadeOut follow each other once round the day. Example: 0, 1000, 11000, 12000
        // give 1000 + 10000 + 1000 + 12000 = 24000.
        int n2 = n + this.wrapTicks(this.fadeInTicks - this.endTicks) + this.wrapTicks(this.fadeOutTicks - this.fadeInTicks) + this.wrapTicks(this.startTicks - this.fadeOutTicks);
        if (n2 != 24000) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", -119366060)).append(n2).toString());
            return false;
        }
        if (this.scale < 0F) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", -1387707797)).append(this.scale).toString());
            return false;
        }
        if (this.dayCount <= 0) {
            Logger.log((String) new StringBuilder().insert(0, EncodedStrings.decode("", 490934461)).append(this.dayCount).toString());
            return false;
        }
        return true;
    }

    /**
     * Shifts by whole days into [0, 24000), e.g. -500 becomes 23500 and 25000 becomes 1000.
     */
    private int wrapTicks(int n) {
        while (n >= 24000) {
            n -= 24000;
        }
        while (n < 0) {
            n += 24000;
        }
        return n;
    }

    /**
     * n is the time of day in ticks, f times 360 times scale is the spin angle in degrees, and f2
     * multiplies the alpha from progressOf; clamped alphas below 1.0E-4 draw nothing. The first
     * push is undone by the final pop, so no rotation leaks to later drawing.
     */
    public void renderFrame(int n, float f, float f2) {
        float f3 = Logger.clamp((float)(this.progressOf(n) * f2), (float)0.0f, (float)1.0f);
        if (!(f3 >= 1.0E-4f)) {
            return;
        }
        GlHelper.setLightLevel(this.delay);
        RenderStateHelper.applyState((int)this.interval, (float)f3);
        GlHelper.pushMatrix();
        if (this.spinEnabled) {
            GlHelper.rotate((float)(f * 360F * this.scale), (float)this.axis[0], (float)this.axis[1], (float)this.axis[2]);
        }
        ConfigHolder galaxyRenderer = ConfigHolder.getInstance();
        // one quad per cube face
        GlHelper.rotate((float)90.0f, (float)1.0f, (float)0.0f, (float)0.0f);
        GlHelper.rotate((float)-90.0f, (float)0.0f, (float)0.0f, (float)1.0f);
        // Each drawSun call draws the same quad in the current orientation, so the rotations
        // between calls place the six faces; the inner push/pop pairs keep the two tilts about x
        // from affecting later faces.
        this.drawSun(galaxyRenderer, 4);
        GlHelper.pushMatrix();
        GlHelper.rotate((float)90.0f, (float)1.0f, (float)0.0f, (float)0.0f);
        this.drawSun(galaxyRenderer, 1);
        GlHelper.popMatrix();
        GlHelper.pushMatrix();
        GlHelper.rotate((float)-90.0f, (float)1.0f, (float)0.0f, (float)0.0f);
        this.drawSun(galaxyRenderer, 0);
        GlHelper.popMatrix();
        GlHelper.rotate((float)90.0f, (float)0.0f, (float)0.0f, (float)1.0f);
        this.drawSun(galaxyRenderer, 5);
        GlHelper.rotate((float)90.0f, (float)0.0f, (float)0.0f, (float)1.0f);
        this.drawSun(galaxyRenderer, 2);
        GlHelper.rotate((float)90.0f, (float)0.0f, (float)0.0f, (float)1.0f);
        this.drawSun(galaxyRenderer, 3);
        GlHelper.popMatrix();
    }

    /**
     * Rises linearly from 0 at startTicks to 1 at endTicks, stays 1 until fadeInTicks, falls to 0
     * at fadeOutTicks, and is 0 otherwise. Ranges are inclusive, so a boundary tick takes the
     * earlier branch. Example: start 0, end 1000, n 250 give 250 / 1000 = 0.25.
     */
    private float progressOf(int n) {
        float f;
        int n2;
        if (this.inRange(n, this.startTicks, this.endTicks)) {
            n2 = this.wrapTicks(this.endTicks - this.startTicks);
            return (float)this.wrapTicks(n - this.startTicks) / (float)n2;
        }
        if (this.inRange(n, this.endTicks, this.fadeInTicks)) {
            return 1F;
        }
        if (this.inRange(n, this.fadeInTicks, this.fadeOutTicks)) {
            n2 = this.wrapTicks(this.fadeOutTicks - this.fadeInTicks);
            f = (float)this.wrapTicks(n - this.fadeInTicks) / (float)n2;
            return 1.0f - f;
        }
        return 0F;
    }

    /**
     * Face index i picks its texture cell: i = 4 gives u from 1/3 to 2/3 and v from 0.5 to 1. The
     * quad lies in the plane y = -100, spanning 200 units in x and z.
     */
    private void drawSun(ConfigHolder renderManager, int i) {
        VertexWriter worldRenderer = renderManager.getBuffer();
        // texture is a 3x2 grid of faces
        double d = (double)(i % 3) / 3.0;
        double d2 = (double)(i / 3) / 2.0;
        worldRenderer.begin((int)7, RenderStateRegistry.finalList);
        worldRenderer.pos((double)-100.0, (double)-100.0, (double)-100.0).tex((double)(d + 0.0), (double)(d2 + 0.0)).endVertex();
        worldRenderer.pos((double)-100.0, (double)-100.0, (double)100.0).tex((double)d, (double)(d2 + 0.5)).endVertex();
        worldRenderer.pos((double)100.0, (double)-100.0, (double)100.0).tex((double)(d + 0.3333333333333333), (double)(d2 + 0.5)).endVertex();
        worldRenderer.pos((double)100.0, (double)-100.0, (double)-100.0).tex((double)(d + 0.3333333333333333), (double)(d2 + 0.0)).endVertex();
        renderManager.draw();
    }

    /**
     * Returns false from fadeOutTicks through startTicks inclusive, where the alpha is zero. With
     * a lookup, the day index is (worldTime - startTicks) / 24000 modulo dayCount, so each day
     * begins at startTicks. Example: time 50000, start 1000, dayCount 8 give 49000 / 24000 = 2.
     */
    public boolean isActive(GameWorld world, int n) {
        if (this.inRange(n, this.fadeOutTicks, this.startTicks)) {
            return false;
        }
        if (this.lookup != null) {
            long l = world.getWorldTime() - (long)this.startTicks;
            // Adding whole cycles of dayCount days makes l non-negative without changing the day
            // index modulo dayCount.
            while (l < 0L) {
                l += (long)(24000 * this.dayCount);
            }
            int n2 = (int)(l / 24000L) % this.dayCount;
            if (!this.lookup.contains(n2)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Inclusive test on the cyclic day: when n2 > n3 the range wraps past 24000, so 22000 to 2000
     * includes 23000 and 1000 but not 12000.
     */
    private boolean inRange(int n, int n2, int n3) {
        if (n2 <= n3) {
            return n >= n2 && n <= n3;
        }
        return n >= n2 || n <= n3;
    }
}
