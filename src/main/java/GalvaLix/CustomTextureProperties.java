/*
 * Parses one properties file that describes a custom texture rule into public fields, then turns
 * those fields into resource locations, sprites and item models. The constructor reads the
 * settings in a fixed order. Name and folder come from the file path, then the mode, the index
 * list, the overrides and the main texture path, followed by the tag range lists, matchers and
 * numeric settings. isValid checks the parsed fields, load(SpriteMap) builds resource locations
 * and, in MODE_ONE, sprites, and loadModels builds the fallback model and the per-override models.
 * The texture size getters read resource, which only load sets, and getSource returns fallback,
 * which stays null until loadModels has run.
 */
package GalvaLix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.lwjgl.opengl.GL11;

import GalvaLix.itemmodel.Resolver;
import GalvaLix.model.NodeBuilder;
import base.client.core.GalvaLix.CallSiteResult;
import client.core.base.GalvaLix.ModuleConfig;
import gui.GalvaLix.SpriteMap;

public class CustomTextureProperties {
    public String name = null;
    public String folder = null;
    /**
     * Starts as MODE_ONE, and parseMode also returns MODE_ONE when the mode property is absent;
     * MODE_ZERO is kept only for an unrecognised mode value, which isValid then rejects.
     */
    public int mode = MODE_ONE;
    /**
     * Sorted ascending with no duplicates, because parseIndices collects the values in a TreeSet;
     * null when neither index property is present.
     */
    public int[] indices = null;
    public String texturePath = null;
    /**
     * Maps each full property key that has the override prefix, prefix included, to a path already
     * resolved against folder; null rather than empty when no such key exists, and later code
     * tests for that null.
     */
    public Map overrides = null;
    public Link tags = null;
    /**
     * Set only when the optional tag property is present and contains the decoded marker; the
     * marker is removed before that property is parsed into tags.
     */
    public boolean inverted = false;
    public int offset = 0;
    public Link tagsA = null;
    public Link tagsB = null;
    public Link tagsC = null;
    /**
     * One matcher per property with the matcher prefix, built from the key with the prefix
     * removed; null when there are none.
     */
    public TreePathMatcher[] matchers = null;
    public int scale = 1;
    public float blendA = 0.0F;
    public float blendB = 0.0F;
    public int layer = 0;
    public float speed = 1.0F;
    public int frame = 0;
    public ResourceLocation resource = null;
    public Map resources = null;
    public AnimatedSprite sprite = null;
    public Map sprites = null;
    /**
     * Model returned by getSource whenever no override model matches; assigned only by loadModels.
     */
    public ItemSource fallback = null;
    public Map models = null;
    /**
     * Cached texture size, where 0 means not yet queried; the getters replace a non-positive
     * result with 16 so the query runs at most until a positive value is stored.
     */
    private int textureWidth = 0;
    private int textureHeight = 0;
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public CustomTextureProperties(Properties prop, String path) {
        this.name = baseName(path);
        this.folder = parentDir(path);
        // mode must be parsed before texturePath, because resolveTexture returns null for
        // MODE_THREE when no texture property is set, and before isValid, whose checks depend on
        // it.
        this.mode = parseMode(prop.getProperty(StringDecoder.decrypt("", 63375050)));
        this.indices = parseIndices(prop.getProperty(StringDecoder.decrypt("", 150602973)), prop.getProperty(StringDecoder.decrypt("", -1758439516)));
        // overrides must exist before resolveTexture runs, since resolveTexture can take its path
        // from the override map when none of the three texture properties is present.
        this.overrides = resolveOverrides(prop, this.folder);
        this.texturePath = resolveTexture(
                prop.getProperty(StringDecoder.decrypt("", 2077831528)),
                prop.getProperty(StringDecoder.decrypt("", -746941185)),
                prop.getProperty(StringDecoder.decrypt("", 1199712380)), path, this.folder, this.mode, this.overrides);
        // The offset is parsed only inside this block, so it keeps its default of 0 whenever this
        // optional property is missing, even if the offset property itself is set.
        String fail = prop.getProperty(StringDecoder.decrypt("", -745857064));
        if (fail != null) {
            this.inverted = fail.contains(StringDecoder.decrypt("", -673760186));
            fail = fail.replace(StringDecoder.decrypt("", -551963258), StringDecoder.decrypt("", 379175401));
            this.tags = this.parseTags(fail);
            this.offset = this.intOr(prop.getProperty(StringDecoder.decrypt("", 1978576265)), 0);
        }

        this.tagsA = this.parseTags(prop.getProperty(StringDecoder.decrypt("", -785799162)));
        this.tagsB = this.parseTags(prop.getProperty(StringDecoder.decrypt("", 1029378521)));
        this.tagsC = this.parseTags(prop.getProperty(StringDecoder.decrypt("", -168727126)));
        this.matchers = this.parseMatchers(prop);
        this.scale = RenderStateHelper.toStateIndex(prop.getProperty(StringDecoder.decrypt("", 126683528)));
        this.blendA = this.floatOr(prop.getProperty(StringDecoder.decrypt("", -1570638118)), 0.0F);
        this.blendB = this.floatOr(prop.getProperty(StringDecoder.decrypt("", 742358072)), 0.0F);
        this.layer = this.intOr(prop.getProperty(StringDecoder.decrypt("", -1058947035)), 0);
        this.frame = this.intOr(prop.getProperty(StringDecoder.decrypt("", -1937512219)), 0);
        this.speed = this.floatOr(prop.getProperty(StringDecoder.decrypt("", -1379778778)), 1.0F);
    }

    /**
     * Strips everything up to the last slash and then everything from the last dot, so a path
     * ending in dir/name.ext gives name; a path with neither is returned unchanged.
     */
    private static String baseName(String string) {
        String space = string;
        int i = string.lastIndexOf('/');
        if (i >= 0) {
            space = string.substring(i + 1);
        }

        int j = space.lastIndexOf('.');
        if (j >= 0) {
            space = space.substring(0, j);
        }

        return space;
    }

    /**
     * Returns the text before the last slash, or a decoded default when the path contains no
     * slash.
     */
    private static String parentDir(String string) {
        int i = string.lastIndexOf('/');
        return i < 0 ? StringDecoder.decrypt("", 1416389685) : string.substring(0, i);
    }

    /**
     * Compares the raw value exactly, with no trimming and no case folding, so a value with stray
     * whitespace falls to the logged MODE_ZERO branch.
     */
    private int parseMode(String array) {
        if (array == null) {
            return MODE_ONE;
        } else if (array.equals(StringDecoder.decrypt("", 25689138))) {
            return MODE_ONE;
        } else if (array.equals(StringDecoder.decrypt("", -1610729008))) {
            return MODE_TWO;
        } else if (array.equals(StringDecoder.decrypt("", -535288271))) {
            return MODE_THREE;
        } else {
            Utils.log(StringDecoder.decrypt("", 75747952) + array);
            return MODE_ZERO;
        }
    }

    /**
     * The first argument takes priority and the second is only a fallback; each token is a plain
     * non-negative number, a range of two numbers, or an item name resolved through Item.
     */
    private int[] parseIndices(String nbttagcompound, String array) {
        if (nbttagcompound == null) {
            nbttagcompound = array;
        }

        if (nbttagcompound == null) {
            return null;
        } else {
            String rose = nbttagcompound.trim();
            Set superbright = new TreeSet();
            String[] iblockstate = Utils.splitTokens(rose, StringDecoder.decrypt("", -1888827829));

            for (int arstring = 0; arstring < iblockstate.length; ++arstring) {
                String palette_block_id = iblockstate[arstring];
                // A sentinel of -1 means a negative number and a non-number are treated alike, and
                // both go on to the range and item-name checks.
                int i = Utils.parseIntOr(palette_block_id, -1);
                if (i >= 0) {
                    superbright.add(new Integer(i));
                } else {
                    if (palette_block_id.contains(StringDecoder.decrypt("", 1681131670))) {
                        String[] dye = Utils.splitTokens(palette_block_id, StringDecoder.decrypt("", 390805785));
                        if (dye.length == 2) {
                            int j = Utils.parseIntOr(dye[0], -1);
                            int block_palette = Utils.parseIntOr(dye[1], -1);
                            // Range ends are reordered with min and max, so the two ends 7 and 4
                            // add 4, 5, 6 and 7; a token with the separator but not exactly two
                            // valid numbers falls through to the item-name lookup below.
                            if (j >= 0 && block_palette >= 0) {
                                int block = Math.min(j, block_palette);
                                int state = Math.max(j, block_palette);

                                for (int block_id = block; block_id <= state; ++block_id) {
                                    superbright.add(new Integer(block_id));
                                }
                                // Skips the item-name lookup once the range has been added.
                                continue;
                            }
                        }
                    }
                    // Names that do not parse, or whose index is negative, are logged and skipped,
                    // so one bad token does not discard the rest of the list.
                    EntityRenderer palette = Item.parse(palette_block_id);
                    if (palette == null) {
                        Utils.log(StringDecoder.decrypt("", -1111647008) + palette_block_id);
                    } else {
                        int i1 = Item.toIndex(palette);
                        if (i1 < 0) {
                            Utils.log(StringDecoder.decrypt("", -1544030983) + palette_block_id);
                        } else {
                            superbright.add(new Integer(i1));
                        }
                    }
                }
            }

            // Copying out of the TreeSet gives an ascending int array; an input whose tokens are
            // all invalid yields an empty array, not null.
            Integer[] superbright1 = (Integer[]) superbright.toArray(new Integer[superbright.size()]);
            int[] rose1 = new int[superbright1.length];

            for (int block_id = 0; block_id < rose1.length; ++block_id) {
                rose1[block_id] = superbright1[block_id].intValue();
            }

            return rose1;
        }
    }

    /**
     * Uses the first non-null of the three texture properties, in argument order, strips a decoded
     * suffix and resolves the result against the folder. Without any of them, MODE_THREE gets
     * null, otherwise a decoded override key is tried, and last the base name of the properties
     * file path is used.
     */
    private static String resolveTexture(String left, String name, String s, String right, String sky, int longer, Map right_texture_alt0) {
        if (left == null) {
            left = name;
        }

        if (left == null) {
            left = s;
        }

        if (left != null) {
            String mode = StringDecoder.decrypt("", -705497313);
            if (left.endsWith(mode)) {
                left = left.substring(0, left.length() - mode.length());
            }

            return resolvePath(left, sky);
        } else if (longer == MODE_THREE) {
            return null;
        } else {
            if (right_texture_alt0 != null) {
                String mappedPath = (String) right_texture_alt0.get(StringDecoder.decrypt("", 946935176));
                if (mappedPath != null) {
                    return mappedPath;
                }
            }

            String fileName = right;
            // These two steps cut the directory part and the extension off the file path, keeping
            // only its base name.
            int index = right.lastIndexOf(47);
            if (index >= 0) {
                fileName = right.substring(index + 1);
            }

            index = fileName.lastIndexOf(46);
            if (index >= 0) {
                fileName = fileName.substring(0, index);
            }

            return resolvePath(fileName, sky);
        }
    }

    /**
     * Override values are resolved against the folder, but their keys keep the full prefix, unlike
     * parseMatchers, which strips it. The order follows the key set of Properties, a hash table,
     * not the order of lines in the file.
     */
    private static Map resolveOverrides(Properties prop, String base) {
        Map overridesMap = prefixedEntries(prop, StringDecoder.decrypt("", 967525560));
        if (overridesMap.size() <= 0) {
            return null;
        } else {
            Set entries = overridesMap.keySet();
            Map overrideMap = new LinkedHashMap();

            for (Object entry : entries) {
                String value = (String) overridesMap.get(entry);
                overrideMap.put(entry, resolvePath(value, base));
            }

            return overrideMap;
        }
    }

    /**
     * Takes the result of EventBus3.resolve and prefixes the folder and a separator unless it
     * already starts with the folder or one of two decoded roots. It then drops a four-character
     * decoded suffix, a decoded namespace prefix and one leading decoded character, each only when
     * present.
     */
    private static String resolvePath(String base_path, String path) {
        String target_path = EventBus3.resolve(base_path, path);
        if (!target_path.startsWith(path) && !target_path.startsWith(StringDecoder.decrypt("", 556607064)) && !target_path.startsWith(StringDecoder.decrypt("", 307873744))) {
            target_path = path + StringDecoder.decrypt("", -1351856348) + target_path;
        }

        if (target_path.endsWith(StringDecoder.decrypt("", 372560661))) {
            target_path = target_path.substring(0, target_path.length() - 4);
        }

        String ns = StringDecoder.decrypt("", -245334730);
        if (target_path.startsWith(ns)) {
            target_path = target_path.substring(ns.length());
        }

        if (target_path.startsWith(StringDecoder.decrypt("", 2025804691))) {
            target_path = target_path.substring(1);
        }

        return target_path;
    }

    /**
     * Integer.MIN_VALUE is the parse-failure sentinel, so that exact value written in a file is
     * logged and replaced by the default, just like a malformed number.
     */
    private int intOr(String nbt_value, int or) {
        if (nbt_value == null) {
            return or;
        } else {
            String nt = nbt_value.trim();
            int short_tag = Utils.parseIntOr(nt, Integer.MIN_VALUE);
            if (short_tag == Integer.MIN_VALUE) {
                Utils.log(StringDecoder.decrypt("", 988478413) + nt);
                return or;
            } else {
                return short_tag;
            }
        }
    }

    private float floatOr(String nbt_value, float or) {
        if (nbt_value == null) {
            return or;
        } else {
            String nt = nbt_value.trim();
            // Float.MIN_VALUE, the smallest positive float, is the failure sentinel; an unparsable
            // value is logged and the default is returned.
            float float_value = Utils.parseFloatOr(nt, Float.MIN_VALUE);
            if (float_value == Float.MIN_VALUE) {
                Utils.log(StringDecoder.decrypt("", -1460751103) + nt);
                return or;
            } else {
                return float_value;
            }
        }
    }

    /**
     * All or nothing: if any token fails to parse as a range, the whole string is logged and null
     * is returned, so no partial list is ever kept.
     */
    private Link parseTags(String nbt_value) {
        if (nbt_value == null) {
            return null;
        } else {
            String[] strings = Utils.splitTokens(nbt_value, StringDecoder.decrypt("", 2107585415));
            Link range = new Link();

            for (int int_tag = 0; int_tag < strings.length; ++int_tag) {
                String nbt = strings[int_tag];
                Range range1 = this.parseRange(nbt);
                if (range1 == null) {
                    Utils.log(StringDecoder.decrypt("", -219163633) + nbt_value);
                    return null;
                }

                range.add(range1);
            }

            return range;
        }
    }

    /**
     * Each matching property becomes one TreePathMatcher, built from the key after the prefix and
     * from the raw value; the outer loop always returns after the first pass over the keys.
     */
    private TreePathMatcher[] parseMatchers(Properties prop) {
        String prefix = StringDecoder.decrypt("", 2062382191);
        Map properties = prefixedEntries(prop, prefix);
        if (properties.size() <= 0) {
            return null;
        } else {
            List mlist = new ArrayList();
            Set keys = properties.keySet();
            Iterator name_tag = keys.iterator();

            while (true) {
                while (name_tag.hasNext()) {
                    Object key = name_tag.next();
                    String value = (String) properties.get(key);
                    String name = ((String) key).substring(prefix.length());
                    TreePathMatcher matcher = new TreePathMatcher(name, value);
                    mlist.add(matcher);
                }

                TreePathMatcher[] matchers = (TreePathMatcher[]) mlist.toArray(new TreePathMatcher[mlist.size()]);
                return matchers;
            }
        }
    }

    /**
     * Always returns a map, empty when no key matches, so callers test size rather than null; the
     * map keeps the order in which the key set is iterated.
     */
    private static Map prefixedEntries(Properties prop, String prefix) {
        Map properties = new LinkedHashMap();
        Set keys = prop.keySet();

        for (Object key : keys) {
            String name = (String) key;
            String value = prop.getProperty(name);
            if (name.startsWith(prefix)) {
                properties.put(key, value);
            }
        }

        return properties;
    }

    /**
     * A token is rejected when replacing the decoded substring shortens it by more than one
     * character. Then each part must be a non-negative integer. One number n gives 0..n when the
     * token starts with a decoded marker, n..255 when it ends with one, and n..n otherwise. Two
     * numbers are reordered, so the ends 9 and 3 give 3..9.
     */
    private Range parseRange(String name_nbt) {
        if (name_nbt == null) {
            return null;
        } else {
            name_nbt = name_nbt.trim();
            if (name_nbt.length() - name_nbt.replace(StringDecoder.decrypt("", -772739347), StringDecoder.decrypt("", -482612858)).length() > 1) {
                Utils.log(StringDecoder.decrypt("", 999596951) + name_nbt);
                return null;
            } else {
                String[] strings = Utils.splitTokens(name_nbt, StringDecoder.decrypt("", -1031149180));
                int[] rights = new int[strings.length];

                for (int i = 0; i < strings.length; ++i) {
                    String number = strings[i];
                    int right = Utils.parseIntOr(number, -1);
                    if (right < 0) {
                        Utils.log(StringDecoder.decrypt("", 677693026) + name_nbt);
                        return null;
                    }

                    rights[i] = right;
                }

                if (rights.length == 1) {
                    int i1 = rights[0];
                    return name_nbt.startsWith(StringDecoder.decrypt("", -465186807)) ? new Range(0, i1) : (name_nbt.endsWith(StringDecoder.decrypt("", -1122419980)) ? new Range(i1, 255) : new Range(i1, i1));
                } else if (rights.length == 2) {
                    int i1 = Math.min(rights[0], rights[1]);
                    int j = Math.max(rights[0], rights[1]);
                    return new Range(i1, j);
                } else {
                    Utils.log(StringDecoder.decrypt("", 1418633805) + name_nbt);
                    return null;
                }
            }
        }
    }

    /**
     * Splits the namespace from the path, adds a decoded directory prefix when the path lacks a
     * decoded substring, and always appends a decoded suffix. An invalid location is only logged
     * and is still returned.
     */
    private ResourceLocation toResource(String path) {
        if (path == null) {
            return null;
        } else {
            ResourceLocation resourcelocation = new ResourceLocation(path);
            String domain = resourcelocation.getNamespace();
            String pathNew = resourcelocation.getPath();
            if (!pathNew.contains(StringDecoder.decrypt("", 405273186))) {
                pathNew = StringDecoder.decrypt("", -626347594) + pathNew;
            }

            pathNew = pathNew + StringDecoder.decrypt("", 2049770784);
            ResourceLocation location = new ResourceLocation(domain, pathNew);
            if (!Utils.isValid(location)) {
                Utils.log(StringDecoder.decrypt("", -575177102) + pathNew);
            }

            return location;
        }
    }

    /**
     * Builds the sprite lookup location from the resource path by resolving and joining it with
     * decoded strings, while keeping the namespace.
     */
    private ResourceLocation normalize(ResourceLocation user_input) {
        String str = KeyRegistry.join(KeyRegistry.resolve(user_input.getPath(), StringDecoder.decrypt("", -1992715972)), StringDecoder.decrypt("", -440082393));
        ResourceLocation normalized = new ResourceLocation(user_input.getNamespace(), str);
        return normalized;
    }

    /**
     * Checks run in a fixed order and the first failure logs the file path and returns false. The
     * name must be non-empty and the folder non-null, the mode must be recognised, and MODE_ONE
     * and MODE_THREE need indices. A texture path or overrides must be present, and MODE_TWO also
     * needs tagsB.
     */
    public boolean isValid(String path) {
        if (this.name != null && this.name.length() > 0) {
            if (this.folder == null) {
                Utils.log(StringDecoder.decrypt("", 111978717) + path);
                return false;
            } else if (this.mode == MODE_ZERO) {
                Utils.log(StringDecoder.decrypt("", -1891822216) + path);
                return false;
            } else if ((this.mode != MODE_ONE) && (this.mode != MODE_THREE) || this.indices != null) {
                if (this.texturePath == null && this.overrides == null) {
                    Utils.log(StringDecoder.decrypt("", -1452981398) + path);
                    return false;
                } else if (this.mode == MODE_TWO && this.tagsB == null) {
                    Utils.log(StringDecoder.decrypt("", 855102836) + path);
                    return false;
                } else {
                    return true;
                }
            } else {
                Utils.log(StringDecoder.decrypt("", 389655433) + path);
                return false;
            }
        } else {
            Utils.log(StringDecoder.decrypt("", -609863769) + path);
            return false;
        }
    }

    /**
     * Sets resource only when texturePath exists, so a rule defined only by overrides leaves
     * resource null, and the texture size getters then report 16. Sprites are requested only in
     * MODE_ONE.
     */
    public void load(SpriteMap lm) {
        if (this.texturePath != null) {
            this.resource = this.toResource(this.texturePath);
            if (this.mode == MODE_ONE) {
                ResourceLocation location = this.normalize(this.resource);
                this.sprite = lm.getOrCreateSprite(location);
            }
        }

        // resources and sprites are keyed by the full override key, prefix included, and sprites
        // stays empty outside MODE_ONE.
        if (this.overrides != null) {
            this.resources = new HashMap();
            this.sprites = new HashMap();
            Set keys = this.overrides.keySet();

            for (Object key : keys) {
                String name = (String) key;
                String value = (String) this.overrides.get(key);
                ResourceLocation resource = this.toResource(value);
                this.resources.put(name, resource);
                if (this.mode == MODE_ONE) {
                    ResourceLocation location = this.normalize(resource);
                    AnimatedSprite sprite = lm.getOrCreateSprite(location);
                    this.sprites.put(name, sprite);
                }
            }
        }
    }

    /**
     * The fallback model is built from pathNames. In MODE_ONE, each override key that begins with
     * one of two decoded prefixes after resolution also gets its own single-path model, stored
     * under the resolved key.
     */
    public void loadModels(SpriteMap sprite_loader, Resolver model_resolver) {
        String[] paths = this.pathNames();
        boolean trnsparent = this.isReady();
        this.fallback = createSource(sprite_loader, model_resolver, paths, trnsparent);
        if (this.mode == MODE_ONE && this.overrides != null) {
            Set entries = this.overrides.keySet();

            for (Object entry : entries) {
                String key = (String) entry;
                String value = (String) this.overrides.get(entry);
                key = KeyRegistry.resolve(key, StringDecoder.decrypt("", 2122262623));
                if (key.startsWith(StringDecoder.decrypt("", 1518449631)) || key.startsWith(StringDecoder.decrypt("", 1824100024))) {
                    paths = new String[] { value };
                    ItemSource model = createSource(sprite_loader, model_resolver, paths, trnsparent);
                    // models is created lazily, so it stays null when no override key qualifies,
                    // and getSource checks for that.
                    if (this.models == null) {
                        this.models = new HashMap();
                    }

                    this.models.put(key, model);
                }
            }
        }
    }

    /**
     * Always returns true, so loadModels always passes true as the transparency flag.
     */
    private boolean isReady() {
        return true;
    }

    /**
     * Runs three steps in order: the paths become a config, the resolver completes that config
     * against the sprite map, and the completed config is turned into a model.
     */
    private static ItemSource createSource(SpriteMap chunk_render_data, Resolver code_paths, String[] file_names, boolean transparent_tex) {
        ModuleConfig config = toConfig(file_names);
        config = code_paths.resolve(chunk_render_data, config);
        return createSourceFromConfig(chunk_render_data, config, transparent_tex);
    }

    private String[] pathNames() {
        // Only a MODE_ONE rule with exactly one index can take a special multi-path layout; every
        // other rule yields the single texturePath.
        if (this.mode == MODE_ONE && this.indices.length == 1) {
            int[] iblockstate = this.indices;
            EntityRenderer palette = Item.fromIndex(iblockstate[0]);
            if (palette == Constants.CHEST && this.tags != null && this.tags.size() > 0) {
                // Bit 0x4000 of the first tag range's lower bound chooses which of two override
                // keys, each with a decoded default, supplies the second path.
                int flags = this.tags.get(0).getMin();
                boolean block = (flags & 0x4000) != 0;
                String string = this.mapOr(this.overrides, StringDecoder.decrypt("", 1546624352), StringDecoder.decrypt("", -927368833));
                String arints = null;
                if (block) {
                    arints = this.mapOr(this.overrides, StringDecoder.decrypt("", -1713503642), StringDecoder.decrypt("", 1606340721));
                } else {
                    arints = this.mapOr(this.overrides, StringDecoder.decrypt("", 872288464), StringDecoder.decrypt("", 781902395));
                }

                return new String[] { string, arints };
            }
            if (palette instanceof TableCell2) {
                TableCell2 baseBlockType = (TableCell2) palette;
                if (baseBlockType.getParent2() == BlendMode.NONE) {
                    String name = StringDecoder.decrypt("", 113690860);
                    String suffix = StringDecoder.decrypt("", -808738109);
                    // endIndex values 0 to 3 each pick their own decoded suffix; any other value
                    // keeps the default suffix set above.
                    if (baseBlockType.endIndex == 0) {
                        suffix = StringDecoder.decrypt("", 1224511531);
                    }

                    if (baseBlockType.endIndex == 1) {
                        suffix = StringDecoder.decrypt("", -2110250886);
                    }

                    if (baseBlockType.endIndex == 2) {
                        suffix = StringDecoder.decrypt("", 327071907);
                    }

                    if (baseBlockType.endIndex == 3) {
                        suffix = StringDecoder.decrypt("", 90730132);
                    }

                    String variant = name + StringDecoder.decrypt("", 845736918) + suffix;
                    // Both paths come from overrides under the composed variant keys, falling back
                    // to decoded defaults built from the same variant.
                    String type1 = this.mapOr(this.overrides, StringDecoder.decrypt("", -1287280903) + variant, StringDecoder.decrypt("", -1627045277) + variant);
                    String second = this.mapOr(this.overrides, StringDecoder.decrypt("", 1211900761) + variant + StringDecoder.decrypt("", 2015040955), StringDecoder.decrypt("", -1974404982) + variant + StringDecoder.decrypt("", -1710266935));
                    return new String[] { type1, second };
                }
            }
        }

        return new String[] { this.texturePath };
    }

    /**
     * Returns the default when the map is null or lacks the key, so callers need no null check on
     * overrides.
     */
    private String mapOr(Map property_map, String name, String value) {
        if (property_map == null) {
            return value;
        } else {
            String index = (String) property_map.get(name);
            return index == null ? value : index;
        }
    }

    /**
     * Builds JSON text from decoded fragments with one numbered entry per path, putting a
     * separator between entries and none after the last, and then parses that text with
     * ModuleConfig.fromJson.
     */
    private static ModuleConfig toConfig(String[] paths) {
        StringBuffer buf = new StringBuffer();
        buf.append(StringDecoder.decrypt("", -762832727));

        for (int j = 0; j < paths.length; ++j) {
            String path = paths[j];
            if (j > 0) {
                buf.append(StringDecoder.decrypt("", -368606524));
            }

            buf.append(StringDecoder.decrypt("", -2038677369) + j + StringDecoder.decrypt("", 1712554805) + path + StringDecoder.decrypt("", 873658485));
        }

        buf.append(StringDecoder.decrypt("", -388944756));
        String json = buf.toString();
        ModuleConfig most = ModuleConfig.fromJson(json);
        return most;
    }

    /**
     * The sprite at a decoded location becomes the builder's default sprite. Every face of every
     * element then becomes one node, with its sprite looked up through the config, using ORIGIN as
     * the context and false as the flag.
     */
    private static ItemSource createSourceFromConfig(SpriteMap sprite_loader, ModuleConfig model_config, boolean transparent) {
        IntPoint LOGGER = IntPoint.ORIGIN;
        boolean sign = false;
        AnimatedSprite spriteMissing = sprite_loader.getSpriteByLocation(model_config.resolve(StringDecoder.decrypt("", -660112629)));
        NodeBuilder builder = new NodeBuilder(model_config).withSprite(spriteMissing);
        Iterator entries = model_config.getChildren().iterator();

        while (true) {
            while (entries.hasNext()) {
                FaceUvCalculator facing = (FaceUvCalculator) entries.next();
                Iterator texture = facing.faces.keySet().iterator();

                while (texture.hasNext()) {
                    Facing node = (Facing) texture.next();
                    ConfigData label = (ConfigData) facing.faces.get(node);
                    // When the transparency flag is false, each face is rebuilt with -1 as its
                    // second value, keeping its key, texture and options.
                    if (!transparent) {
                        label = new ConfigData(label.key, -1, label.texture, label.options);
                    }

                    AnimatedSprite sprite = sprite_loader.getSpriteByLocation(model_config.resolve(label.texture));
                    CallSiteResult instructionsDouble = buildNode(facing, label, sprite, node, LOGGER, sign);
                    // Faces without a key are added as plain nodes, and faces with a key are added
                    // under the entry that ORIGIN looks up for that key.
                    if (label.key == null) {
                        builder.addNode(instructionsDouble);
                    } else {
                        builder.addNode(LOGGER.lookup(label.key), instructionsDouble);
                    }
                }
            }

            return builder.build();
        }
    }

    /**
     * Passes the element's from and to corners, orientation and UV lock setting to BoxBuilder
     * together with the face data, sprite and direction.
     */
    private static CallSiteResult buildNode(FaceUvCalculator config, ConfigData data, AnimatedSprite sprite, Facing direction, IntPoint context, boolean flag) {
        return new BoxBuilder().build(config.from, config.to, data, sprite, direction, context, config.orientation, flag, config.uvLocked);
    }

    /**
     * The size is read from the texture's GL level 0 parameters, with the previously bound texture
     * id rebound afterwards so the caller's GL binding stays unchanged.
     */
    public float getTextureWidth(PageCache texturemanager) {
        if (this.textureWidth <= 0) {
            if (this.resource != null) {
                int id = texturemanager.getEntry(this.resource).getKey();
                int binded = GlStateManager.getBoundTexture();
                GlStateManager.bindTexture(id);
                this.textureWidth = GL11.glGetTexLevelParameteri(3553, 0, 4096);
                GlStateManager.bindTexture(binded);
            }

            if (this.textureWidth <= 0) {
                this.textureWidth = 16;
            }
        }

        return this.textureWidth;
    }

    public float getTextureHeight(PageCache texturemanager) {
        if (this.textureHeight <= 0) {
            if (this.resource != null) {
                int id = texturemanager.getEntry(this.resource).getKey();
                int binded = GlStateManager.getBoundTexture();
                GlStateManager.bindTexture(id);
                this.textureHeight = GL11.glGetTexLevelParameteri(3553, 0, 4097);
                GlStateManager.bindTexture(binded);
            }

            if (this.textureHeight <= 0) {
                this.textureHeight = 16;
            }
        }

        return this.textureHeight;
    }

    /**
     * Returns fallback when there is no entry, no overrides or no matching model. The lookup uses
     * the entry path unchanged, while loadModels stores models under resolved keys.
     */
    public ItemSource getSource(ParsedResourceLocation entry) {
        if (entry == null) {
            return this.fallback;
        } else if (this.overrides == null) {
            return this.fallback;
        } else {
            String key = entry.getPath();
            if (this.models != null) {
                ItemSource model = (ItemSource) this.models.get(key);
                if (model != null) {
                    return model;
                }
            }

            return this.fallback;
        }
    }

    @Override
    public String toString() {
        // Joins name, folder, mode, indices and texturePath with decoded labels.
        return this.name
                + StringDecoder.decrypt("", 1472277326)
                + this.folder
                + StringDecoder.decrypt("", -1617669609)
                + this.mode
                + StringDecoder.decrypt("", -1970372921)
                + Utils.arrayToString(this.indices)
                + StringDecoder.decrypt("", -1826455357)
                + this.texturePath;
    }
}
