// Stand-in for the graphics mod's configuration helpers (the callers also name it Config, GameInfo, RenderConfig...).
package GalvaLix;

import java.io.IOException;
import java.io.InputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.Display;

public class Utils {
    // The natural-textures option; whether a resource is there, or comes from the game's own pack; a resource's text.
    public static boolean isFlagO() {
        return Minecraft.gameSettings.naturalTextures;
    }

    public static boolean isAllowed(ResourceLocation location) {
        return resourceExists(location);
    }

    public static boolean isValid(ResourceLocation location) {
        return isAllowed(location);
    }

    public static boolean isUnitMatch(ResourceLocation location) {
        return Minecraft.instance.defaultResourcePack.exists(location);
    }

    public static InputStream openStream(ResourceLocation location) throws IOException {
        return findMatchingEntry(location);
    }

    public static String readStreamText(InputStream in) throws IOException {
        return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    // A number fixed for a place and a block face.
    public static int combineHash(BlockPos pos, int face) {
        return mixHash(mixHash(mixHash(pos.getX()) + pos.getZ()) + pos.getY()) + face;
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    // Spreads the bits of a number.
    public static int mixHash(int x) {
        x = (x ^ x >>> 16) * 0x45d9f3b;
        return x ^ x >>> 16;
    }


    private static final Logger LOG = LogManager.getLogger();

    // Whether a shader pack is loaded.
    public static boolean isShaderFlagSet() {
        return wellevia.client.RenderHelper.resources != null;
    }

    // The server world of the game running in this process; none here.
    public static ConfigurableModule resolveResource() {
        return null;
    }

    // The world renderer.
    public static BoxCache getConfigState() {
        return Minecraft.instance.renderGlobal;
    }

    public static InputStream findMatchingEntry(ResourceLocation location) throws IOException {
        return openResource(getResourceManager(), location);
    }

    public static int[] combineHash(int[] values, int value) {
        int[] grown = java.util.Arrays.copyOf(values, values.length + 1);
        grown[values.length] = value;
        return grown;
    }

    public static String arrayToString(Object[] values) {
        return java.util.Arrays.toString(values);
    }

    public static String arrayToString(int[] values) {
        return java.util.Arrays.toString(values);
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    // The alternate (stencil) textures option is off.
    public static boolean isStencilEnabled() {
        return false;
    }

    // Random mob textures are off.
    public static boolean isVsync() {
        return false;
    }

    // Sprites carry no separate multi-texture copies.
    public static boolean hasAnyPasses() {
        return false;
    }

    public static void logError(String message) {
        LOG.error(message);
    }

    // The game's block atlas.
    public static gui.GalvaLix.SpriteMap getTextureMap() {
        return Minecraft.instance.textureMapBlocks;
    }

    public static ResourceLoader2 getResourceManager() {
        return Minecraft.instance.getResourceManager();
    }

    public static Resource getLoader(ResourceLocation location) throws IOException {
        return getResourceManager().getResource(location);
    }

    public static InputStream openResource(ResourceLoader2 resourceManager, ResourceLocation location) throws IOException {
        Resource resource = resourceManager.getResource(location);
        return resource == null ? null : resource.openStream();
    }

    public static boolean isResourceAvailable(ResourceLoader2 resourceManager, ResourceLocation location) {
        try {
            return resourceManager.getResource(location) != null;
        } catch (IOException e) {
            return false;
        }
    }

    public static int parseIntOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static float parseFloatOr(String text, float fallback) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static void logInfo(String message) {
        LOG.info(message);
    }

    public static void logWarn(String message) {
        LOG.warn(message);
    }

    public static boolean resourceExists(ResourceLocation location) {
        return isResourceAvailable(getResourceManager(), location);
    }

    public static void logMessage(String message) {
        LOG.info(message);
    }

    public static String getBuildInfo() {
        return GL11.glGetString(GL11.GL_VERSION);
    }

    public static void checkGlError(String where) {
        int error = Display.isCreated() ? GL11.glGetError() : 0;
        if (error != 0) {
            LOG.error(where + ": GL error " + error);
        }
    }

    public static DynamicTexture ensureTexture(DynamicTexture texture) {
        return texture;
    }

    public static DynamicTexture resolveTexture(DynamicTexture texture) {
        return texture;
    }

    private static final org.apache.logging.log4j.Logger LOGGER = org.apache.logging.log4j.LogManager.getLogger();

    public static void log(String text) {
        LOGGER.info(text);
    }

    public static void warn(String text) {
        LOGGER.warn(text);
    }

    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return safeEquals(a, b);
    }

    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    public static String readText(String text) {
        return text == null ? "" : text;
    }

    public static String joinValues(Object[] values) {
        return values == null ? "" : String.join(", ", java.util.Arrays.stream(values).map(String::valueOf).toArray(String[]::new));
    }

    public static String joinArray(Object[] values) {
        return joinValues(values);
    }

    public static String[] splitTokens(String text, String delimiters) {
        java.util.StringTokenizer tokens = new java.util.StringTokenizer(text, delimiters);
        String[] result = new String[tokens.countTokens()];
        for (int i = 0; i < result.length; i++) {
            result[i] = tokens.nextToken();
        }
        return result;
    }

    public static Object[] appendToArray(Object[] array, Object value) {
        return insertAt(array, value, array.length);
    }

    public static Object[] insertAt(Object[] array, Object value, int index) {
        Object[] result = java.util.Arrays.copyOf(array, array.length + 1);
        System.arraycopy(array, index, result, index + 1, array.length - index);
        result[index] = value;
        return result;
    }

    public static String[] readLines(java.io.InputStream in) throws java.io.IOException {
        return new String(in.readAllBytes()).split("\r?\n");
    }

    public static Minecraft getMinecraft() {
        return Minecraft.instance;
    }

    public static ChunkSource getShaderDir() {
        return Minecraft.instance.settings;
    }

    public static Minecraft getGame() {
        return Minecraft.instance;
    }
}
