/*
 * Builds a ModelData from a JSON model description. parse checks one string field against a single
 * accepted value, reads a two-int texture size and an optional ambient-occlusion flag, then walks
 * an array of elements in order. An element may register itself by name and pull missing
 * properties from an earlier named element, so array order matters. Each element accepted by
 * parseTarget becomes a ModelTarget whose renderer tree parsePart builds recursively. Missing
 * required data throws JsonParseException, while unknown modes, targets and parents are logged and
 * then defaulted or skipped.
 */
package GalvaLix;

import client.core.common.GalvaLix.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JsonModelParser{
    private static JsonParser jsonParser = new JsonParser();
    public static final String EMPTY_TEXT = "";
    public static final String EMPTY_TEXT_2 = "";
    public static final String EMPTY_TEXT_3 = "";
    public static final String EMPTY_TEXT_4 = "";
    public static final String EMPTY_TEXT_5 = "";
    public static final String EMPTY_TEXT_6 = "";
    public static final String EMPTY_TEXT_7 = "";
    public static final String EMPTY_TEXT_8 = "";
    public static final String EMPTY_TEXT_9 = "";
    public static final String EMPTY_TEXT_10 = "";
    public static final String EMPTY_TEXT_11 = "";
    public static final String EMPTY_TEXT_12 = "";
    public static final String EMPTY_TEXT_13 = "";
    public static final String EMPTY_TEXT_14 = "";
    public static final String EMPTY_TEXT_15 = "";
    public static final String EMPTY_TEXT_16 = "";
    public static final String EMPTY_TEXT_17 = "";
    public static final String EMPTY_TEXT_18 = "";
    public static final String EMPTY_TEXT_19 = "";
    public static final String EMPTY_TEXT_20 = "";
    public static final String EMPTY_TEXT_21 = "";
    public static final String EMPTY_TEXT_22 = "";
    
    /**
     * Mutates the element objects inside the given json in place, because inherited properties are
     * written into them. The result keeps the order of accepted elements; rejected ones leave no
     * gap.
     */
    public static ModelData parse(final JsonObject json)
    {
        final String type = JsonUtils.getString(json, StringDecryptor.decrypt("", 288425116));
        if (!Utils.isEqual((Object)type, (Object)StringDecryptor.decrypt("", -377975674))) {
            // The message is a fixed prefix followed by the type that was found, which may be null
            // when the field is absent.
            throw new JsonParseException(StringDecryptor.decrypt("", -346909289) + type);
        }
        // A null array is rejected by checkNotNull below, so a model without this field fails
        // before any element is read.
        final int[] textureSize = JsonUtils.getIntArray((JsonElement)json.get(StringDecryptor.decrypt("", -1631084023)), 2);
        checkNotNull(textureSize, StringDecryptor.decrypt("", -454710100));
        final Dimension textureDim = new Dimension(textureSize[0], textureSize[1]);
        // The flag defaults to false when the key is absent.
        final boolean ambientOcclusion = JsonUtils.getBoolean(json, StringDecryptor.decrypt("", -1689824358), false);
        final JsonArray elements = (JsonArray)json.get(StringDecryptor.decrypt("", 2055787221));
        checkNotNull(elements, StringDecryptor.decrypt("", 237693884));
        // Maps a name value to the element JSON that registered it, after that element's own
        // inheritance was merged. A later element can therefore inherit properties its parent had
        // itself inherited.
        final Map parentJsons = new HashMap();
        final List targets = new ArrayList();
        final List falseTargets = new ArrayList();
        // Only earlier elements are in parentJsons, so an element naming a parent that comes after
        // it is logged and skipped.
        for (int i = 0; i < elements.size(); ++i) {
            final JsonObject elementJson = (JsonObject)elements.get(i);
            final String inheritName = JsonUtils.getString(elementJson, StringDecryptor.decrypt("", 838382407));
            if (inheritName != null) {
                // An unknown parent makes the element skip its name registration and its target,
                // via continue.
                final JsonObject inherit = (JsonObject)parentJsons.get(inheritName);
                if (inherit == null) {
                    Utils.log(StringDecryptor.decrypt("", 28441714) + inheritName);
                    continue;
                }
                else {
                    // copy the parent's properties that the element does not set itself
                    for (final Map.Entry parentEntry : (Set<Map.Entry>)(Set)inherit.entrySet()) {
                        // The element's own value wins on a key clash. Values are added by
                        // reference, so parent and child share the same JsonElement instances.
                        if (!elementJson.has((String)parentEntry.getKey())) {
                            elementJson.add((String)parentEntry.getKey(), (JsonElement)parentEntry.getValue());
                        }
                    }
                }
            }
            // If the child has no name key of its own, it receives the parent's name from the
            // merge. Trace: the parent registered under "p", the child inherits and reads "p",
            // containsKey is true, and a duplicate is logged.
            final String name = JsonUtils.getString(elementJson, StringDecryptor.decrypt("", 858463403));
            if (name != null) {
                // The first element registered under a name wins; later duplicates are logged and
                // not stored.
                if (!parentJsons.containsKey(name)) {
                    parentJsons.put(name, elementJson);
                }
                else {
                    Utils.log(StringDecryptor.decrypt("", -1105442138) + name);
                }
            }
            // A null target means parseTarget rejected the element, but its name was already
            // registered above, so it can still serve as a parent.
            final ModelTarget modelTarget = parseTarget(elementJson, textureDim);
            if (modelTarget != null) {
                targets.add(modelTarget);
            }
        }
        // Converts to a typed array, sized to the accepted targets.
        final ModelTarget[] modelTargets = (ModelTarget[])targets.toArray(new ModelTarget[targets.size()]);
        final ModelData modelData = new ModelData(textureDim, ambientOcclusion, modelTargets);
        return modelData;
    }
    
    /**
     * Turns a missing required value into a JsonParseException carrying the given message.
     */
    private static void checkNotNull(final Object obj, final String message) {
        if (obj == null) {
            throw new JsonParseException(message);
        }
    }
    
    /**
     * Splits at the first ':' only. "a:b:c" gives domain "a" and name "b:c", and a string with no
     * colon uses the one-argument constructor.
     */
    private static ResourceLocation parseResourceLocation(final String str) {
        final int pos = str.indexOf(58);
        if (pos < 0) {
            return new ResourceLocation(str);
        }
        final String domain = str.substring(0, pos);
        final String name = str.substring(pos + 1);
        return new ResourceLocation(domain, name);
    }
    
    /**
     * Maps a mode string to an int from 0 to 6 by exact, case-sensitive comparison. A null input
     * returns 0 without logging.
     */
    private static int parseMode(final String modeStr) {
        if (modeStr == null) {
            return 0;
        }
        if (modeStr.equals(StringDecryptor.decrypt("", 96531784))) {
            return 0;
        }
        if (modeStr.equals(StringDecryptor.decrypt("", -2134986192))) {
            return 1;
        }
        if (modeStr.equals(StringDecryptor.decrypt("", -87820524))) {
            return 2;
        }
        if (modeStr.equals(StringDecryptor.decrypt("", -1030732473))) {
            return 3;
        }
        if (modeStr.equals(StringDecryptor.decrypt("", 669113807))) {
            return 4;
        }
        if (modeStr.equals(StringDecryptor.decrypt("", 956758695))) {
            return 5;
        }
        if (modeStr.equals(StringDecryptor.decrypt("", -840390471))) {
            return 6;
        }
        // Any other string is logged and falls back to 0, the same as null.
        Utils.log(StringDecryptor.decrypt("", 453131001) + modeStr);
        return 0;
    }
    
    /**
     * Returns null when the element's target string is absent or does not match the one accepted
     * value. parse skips such elements.
     */
    private static ModelTarget parseTarget(final JsonObject elementJson, final Dimension textureDim) {
        final String target = JsonUtils.getString(elementJson, StringDecryptor.decrypt("", -1588559072));
        if (!Utils.isEqual((Object)target, (Object)StringDecryptor.decrypt("", -505195373))) {
            Utils.log(StringDecryptor.decrypt("", -80199547) + target);
            return null;
        }
        final String modeStr = JsonUtils.getString(elementJson, StringDecryptor.decrypt("", -487875187));
        final int mode = parseMode(modeStr);
        // The scale defaults to 1.0 when the key is absent.
        final float scale = JsonUtils.getFloat(elementJson, StringDecryptor.decrypt("", 291450588), 1.0f);
        final BaseModel2AdvancedMode modelBase = (BaseModel2AdvancedMode)new DefaultModelContext();
        // The texture size from parse is copied onto a fresh model for each target, so targets do
        // not share one model object.
        modelBase.width = textureDim.width;
        modelBase.height = textureDim.height;
        // Builds the whole renderer tree for this element; nested parts reuse the same model.
        final BaseModelRenderer2AdvancedMode modelRenderer = parsePart(elementJson, modelBase);
        return new ModelTarget(mode, scale, modelRenderer);
    }
    
    /**
     * Recursively builds one renderer from a part object. Invert and mirror flags are read from
     * each part's own JSON and are not passed down to children.
     */
    private static BaseModelRenderer2AdvancedMode parsePart(final JsonObject json, final BaseModel2AdvancedMode model) {
        final BaseModelRenderer2AdvancedMode modelRenderer = new BaseModelRenderer2AdvancedMode((BaseModel2AdvancedMode)model);
        // The value is lowercased first, so the axis checks below are case-insensitive. Each check
        // tests only whether a substring is present, so one string can set several axes.
        final String invert = JsonUtils.getString(json, StringDecryptor.decrypt("", 1519435681), StringDecryptor.decrypt("", 726153841)).toLowerCase();
        final boolean invertX = invert.contains(StringDecryptor.decrypt("", -1831505430));
        final boolean invertY = invert.contains(StringDecryptor.decrypt("", -2050402749));
        final boolean invertZ = invert.contains(StringDecryptor.decrypt("", 737800617));
        // Absent or invalid values fall back to a new zeroed three-float array. An inverted axis
        // then stays 0.
        final float[] translate = JsonUtils.getFloatArray((JsonElement)json.get(StringDecryptor.decrypt("", 713455061)), 3, new float[3]);
        if (invertX) {
            final float[] array = translate;
            final int n = 0;
            array[n] = -array[n];
        }
        if (invertY) {
            final float[] array2 = translate;
            final int n2 = 1;
            array2[n2] = -array2[n2];
        }
        if (invertZ) {
            final float[] array3 = translate;
            final int n3 = 2;
            array3[n3] = -array3[n3];
        }
        final float[] rotation = JsonUtils.getFloatArray((JsonElement)json.get(StringDecryptor.decrypt("", -1131691133)), 3, new float[3]);
        // degrees to radians
        for (int i = 0; i < rotation.length; ++i) {
            // Example: 90 becomes 90 / 180 * 3.1415927, about 1.5708. Negation for inverted axes
            // happens after this conversion, which does not change the result.
            rotation[i] = rotation[i] / 180.0f * 3.1415927f;
        }
        if (invertX) {
            final float[] array4 = rotation;
            final int n4 = 0;
            array4[n4] = -array4[n4];
        }
        if (invertY) {
            final float[] array5 = rotation;
            final int n5 = 1;
            array5[n5] = -array5[n5];
        }
        if (invertZ) {
            final float[] array6 = rotation;
            final int n6 = 2;
            array6[n6] = -array6[n6];
        }
        // The translated position is passed to setRotation, and the converted angles are then
        // stored in the rotation fields.
        modelRenderer.setRotation(translate[0], translate[1], translate[2]);
        modelRenderer.rotationX = rotation[0];
        modelRenderer.rotationY = rotation[1];
        modelRenderer.rotationZ = rotation[2];
        // Mirror flags are only ever set to true here, never cleared.
        final String mirror = JsonUtils.getString(json, StringDecryptor.decrypt("", -1825979944), StringDecryptor.decrypt("", 1456949864)).toLowerCase();
        final boolean mirrorX = mirror.contains(StringDecryptor.decrypt("", 421438540));
        final boolean mirrorY = mirror.contains(StringDecryptor.decrypt("", 521153526));
        if (mirrorX) {
            modelRenderer.mirrorX = true;
        }
        if (mirrorY) {
            modelRenderer.mirrorY = true;
        }
        // A missing array skips this loop. Each entry must have a two-int offset and six bounds;
        // otherwise a JsonParseException is thrown.
        final JsonArray contentsBuffer = json.getAsJsonArray(StringDecryptor.decrypt("", 1797442182));
        if (contentsBuffer != null) {
            for (int k = 0; k < contentsBuffer.size(); ++k) {
                final JsonObject boxObj = contentsBuffer.get(k).getAsJsonObject();
                final int[] textureOffset = JsonUtils.getIntArray(boxObj.get(StringDecryptor.decrypt("", -1848408989)), 2);
                if (textureOffset == null) {
                    throw new JsonParseException(StringDecryptor.decrypt("", -162001050));
                }
                final float[] bounds = JsonUtils.getFloatArray(boxObj.get(StringDecryptor.decrypt("", -1993615366)), 6);
                if (bounds == null) {
                    throw new JsonParseException(StringDecryptor.decrypt("", -676802702));
                }
                // Reflects the box across the axis so that it keeps its size. For x=2 and width 4,
                // the new x is -2-4 = -6, so the span -6..-2 mirrors 2..6.
                if (invertX) {
                    bounds[0] = -bounds[0] - bounds[3];
                }
                if (invertY) {
                    bounds[1] = -bounds[1] - bounds[4];
                }
                if (invertZ) {
                    bounds[2] = -bounds[2] - bounds[5];
                }
                final float inflate = JsonUtils.getFloat(boxObj, StringDecryptor.decrypt("", 497215955), 0.0f);
                modelRenderer.setTextureOffset(textureOffset[0], textureOffset[1]);
                // The three size values are truncated by the int cast, so a width of 3.7 becomes
                // 3.
                modelRenderer.addBox(bounds[0], bounds[1], bounds[2], (int)bounds[3], (int)bounds[4], (int)bounds[5], inflate);
            }
        }
        // Handled exactly like the box list above, with the same invert rule, but each entry goes
        // to addCuboid instead of addBox.
        final JsonArray cuboidsBuffer = json.getAsJsonArray(StringDecryptor.decrypt("", 1519426609));
        if (cuboidsBuffer != null) {
            for (int k = 0; k < cuboidsBuffer.size(); ++k) {
                final JsonObject boxObj = cuboidsBuffer.get(k).getAsJsonObject();
                final int[] textureOffset = JsonUtils.getIntArray(boxObj.get(StringDecryptor.decrypt("", -881058978)), 2);
                if (textureOffset == null) {
                    throw new JsonParseException(StringDecryptor.decrypt("", -366984561));
                }
                final float[] bounds = JsonUtils.getFloatArray(boxObj.get(StringDecryptor.decrypt("", 1800286320)), 6);
                if (bounds == null) {
                    throw new JsonParseException(StringDecryptor.decrypt("", -1314748005));
                }
                if (invertX) {
                    bounds[0] = -bounds[0] - bounds[3];
                }
                if (invertY) {
                    bounds[1] = -bounds[1] - bounds[4];
                }
                if (invertZ) {
                    bounds[2] = -bounds[2] - bounds[5];
                }
                final float inflate = JsonUtils.getFloat(boxObj, StringDecryptor.decrypt("", -948726287), 0.0f);
                modelRenderer.setTextureOffset(textureOffset[0], textureOffset[1]);
                modelRenderer.addCuboid(bounds[0], bounds[1], bounds[2], (int)bounds[3], (int)bounds[4], (int)bounds[5], inflate);
            }
        }
        // A single nested part object becomes one child; the child array below can add more. Both
        // may be present.
        final JsonObject partModelJson = (JsonObject)json.get(StringDecryptor.decrypt("", 203971749));
        if (partModelJson != null) {
            final BaseModelRenderer2AdvancedMode partModelRenderer = parsePart(partModelJson, model);
            modelRenderer.addChild(partModelRenderer);
        }
        final JsonArray childModelsJson = (JsonArray)json.get(StringDecryptor.decrypt("", 1678804583));
        if (childModelsJson != null) {
            for (int l = 0; l < childModelsJson.size(); ++l) {
                final JsonObject childJson = (JsonObject)childModelsJson.get(l);
                final BaseModelRenderer2AdvancedMode childRenderer = parsePart(childJson, model);
                modelRenderer.addChild(childRenderer);
            }
        }
        // Recursion depth follows the JSON nesting, with no limit in this code.
        return modelRenderer;
    }
}
