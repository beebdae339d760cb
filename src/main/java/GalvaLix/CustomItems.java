/*
 * Loads custom item texture definitions from resource packs into two lookup tables, then uses them
 * when items are drawn. loadAll clears the state and reads an optional properties file that sets
 * the enabled flag. It then calls loadPack once per resource pack, from last to first, and once
 * more for the player pack. Each call merges its valid entries into slots, keyed by item index,
 * and into altSlots, keyed by a tag id. At draw time findItem and matchesItem choose an entry from
 * slots for replacement sources, models and textures. renderItem and renderItemStack draw overlay
 * layers from altSlots, each layer scrolled by a time-based offset.
 */
package GalvaLix;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import GalvaLix.itemmodel.Resolver;
import GalvaLix.resources.ConfigReader;
import gui.GalvaLix.SpriteMap;

/**
 * Every member is static, so the tables are shared process-wide and are replaced only when loadAll
 * runs again.
 */
public class CustomItems {
    /**
     * Index is Item.toIndex of an item; each element is that item's entries sorted with
     * ItemOrderComparator, or null when the item has none.
     */
    private static CustomTextureProperties[][] slots = null;
    /**
     * Indexed by an id listed in an entry's tagsB, 0 to 255. Only entries with mode 2 are stored
     * here, and the overlay renderers use them.
     */
    private static CustomTextureProperties[][] altSlots = null;
    /**
     * Filled lazily by idTable; stays null until makeProperties first needs it.
     */
    private static Map idsByName = null;
    /**
     * Passed to loadModels for every mode 1 entry in applyTextures.
     */
    private static Resolver stateHelper = new Resolver();
    private static boolean enabled = true;
    /**
     * Legacy entries have this bit ORed into each of their ids, so id 17 becomes 16401.
     */
    public static final int BIT_FLAG = 16384;
    public static final int MASK_ID = 63;
    public static final String EMPTY_1 = "";
    public static final String EMPTY_2 = "";
    public static final String EMPTY_3 = "";
    public static final String EMPTY_4 = "";
    public static final String EMPTY_5 = "";
    public static final String EMPTY_6 = "";
    private static final int[] NO_INTS = new int[0];
    /**
     * Shared empty result of getItemIds, so callers must not write into it.
     */
    private static final int[][] NO_INT_PAIRS = new int[0][];

    /**
     * Must run before any lookup. On return, slots and altSlots are null when nothing loaded or
     * when the game is not loaded; otherwise they hold at least one slot.
     */
    public static void loadAll(SpriteMap registry) {
        slots = null;
        altSlots = null;
        enabled = true;
        if (!GameInfo.isLoaded()) {
            return;
        }
        loadConfigFile(StringDecryptor.decrypt("", -683432037));
        ResourcePackInfo[] packs = GameInfo.getResourcePacks();
        // Packs are read from the last to the first and the player pack comes after all of them.
        // Because loadPack appends to the existing lists, entries from later calls join the same
        // groups instead of replacing them.
        for (int i = packs.length - 1; i >= 0; --i) {
            loadPack(registry, packs[i]);
        }
        loadPack(registry, GameInfo.getPlayer());
        // loadPack has run at least once with the player pack, so both arrays are non-null here.
        // An empty result is turned back to null so the render paths can exit early.
        if (slots.length <= 0) {
            slots = null;
        }
        if (altSlots.length <= 0) {
            altSlots = null;
        }
    }

    /**
     * A missing resource, either as a null stream or a FileNotFoundException, leaves enabled at
     * true. Other I/O errors are printed and the flag keeps its previous value.
     */
    private static void loadConfigFile(String name) {
        try {
            InputStream stream = GameInfo.openResource(new ResourceLocation(name));
            if (stream == null) {
                return;
            }
            GameInfo.logInfo(new StringBuilder(StringDecryptor.decrypt("", -2119137578)).append(name).toString());
            Properties properties = new Properties();
            properties.load(stream);
            stream.close();
            // parseBooleanOr falls back to true when the property is absent or cannot be parsed.
            enabled = GameInfo.parseBooleanOr(properties.getProperty(StringDecryptor.decrypt("", 2137636801)), true);
        }
        catch (FileNotFoundException ex) {
            return;
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Merges one pack into the shared tables. Names listed by ConfigReader and names generated by
     * collectPackEntries are loaded together in sorted order.
     */
    private static void loadPack(SpriteMap registry, ResourcePackInfo pack) {
        String[] names = ConfigReader.read(pack, StringDecryptor.decrypt("", -1572506074), StringDecryptor.decrypt("", 1313126967), null);
        Map map = collectPackEntries(pack);
        if (map.size() > 0) {
            Set set = map.keySet();
            // Generated names join the listed ones. A generated name is later served from the map
            // instead of being opened as a stream.
            names = (String[]) GameInfo.concatArrays(names, (String[]) set.toArray(new String[set.size()]));
        }
        Arrays.sort(names);
        // The current tables are turned back into mutable lists so this pack adds to earlier
        // packs' entries rather than discarding them.
        List list = toLists(slots);
        List list1 = toLists(altSlots);
        for (int i = 0; i < names.length; ++i) {
            String s = names[i];
            GameInfo.logInfo(new StringBuilder(StringDecryptor.decrypt("", 1042604370)).append(s).toString());
            try {
                CustomTextureProperties props = null;
                if (map.containsKey(s)) {
                    props = (CustomTextureProperties) map.get(s);
                }
                // A name with no generated entry must exist in the pack as a properties file. A
                // null stream only logs a warning and skips to the next name.
                if (props == null) {
                    InputStream stream = pack.openStream(new ResourceLocation(s));
                    if (stream == null) {
                        GameInfo.logWarning(new StringBuilder(StringDecryptor.decrypt("", -1514931712)).append(s).toString());
                        continue;
                    }
                    Properties properties = new Properties();
                    properties.load(stream);
                    props = new CustomTextureProperties(properties, s);
                }
                // Only entries that pass isValid are loaded into the registry. Each is then
                // indexed by its item indices and, when its mode is 2, by its tagsB ids as well.
                if (props.isValid(s)) {
                    props.load(registry);
                    addEntryToList(props, list);
                    addEntriesByType(props, list1);
                }
            }
            catch (FileNotFoundException ex) {
                GameInfo.logWarning(new StringBuilder(StringDecryptor.decrypt("", 895531084)).append(s).toString());
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        // toArrays already sorts each group; the loops below apply the same comparator again.
        // findItem relies on this order because it returns the first match in a group.
        slots = toArrays(list);
        altSlots = toArrays(list1);
        Comparator comparator = sortComparator();
        for (int i = 0; i < slots.length; ++i) {
            CustomTextureProperties[] group = slots[i];
            if (group != null) {
                Arrays.sort(group, comparator);
            }
        }
        for (int i = 0; i < altSlots.length; ++i) {
            CustomTextureProperties[] group = altSlots[i];
            if (group != null) {
                Arrays.sort(group, comparator);
            }
        }
    }

    private static Comparator sortComparator() {
        return new ItemOrderComparator();
    }

    /**
     * Loads models only for mode 1 entries in slots. Entries in altSlots are not visited here.
     */
    public static void applyTextures() {
        if (slots == null) {
            return;
        }
        for (int i = 0; i < slots.length; ++i) {
            CustomTextureProperties[] group = slots[i];
            if (group != null) {
                for (int i1 = 0; i1 < group.length; ++i1) {
                    CustomTextureProperties props = group[i1];
                    if (props != null && props.mode == 1) {
                        props.loadModels(GameClient2.stage().cacheDir(), stateHelper);
                    }
                }
            }
        }
    }

    /**
     * Runs the non-legacy pass first and the legacy pass second. When both produce the same name,
     * putAll keeps the legacy entry.
     */
    private static Map collectPackEntries(ResourcePackInfo pack) {
        Map map = new HashMap<>();
        map.putAll(collectEntries(pack, false));
        map.putAll(collectEntries(pack, true));
        return map;
    }

    /**
     * Searches the pack for files under two prefixes, each ending with the suffix chosen by
     * legacy. Each file found becomes generated properties keyed by a derived name. Files that
     * makeProperties rejects are left out of the map.
     */
    private static Map collectEntries(ResourcePackInfo pack, boolean legacy) {
        Map map = new HashMap<>();
        String suffix = legacy ? StringDecryptor.decrypt("", -2027950083) : StringDecryptor.decrypt("", -904388953);
        String[] prefixes = new String[] { new StringBuilder(StringDecryptor.decrypt("", -2130532331)).append(suffix).toString(), new StringBuilder(StringDecryptor.decrypt("", -1131801272)).append(suffix).toString() };
        String[] extensions = new String[] { StringDecryptor.decrypt("", 1510357458) };
        String[] names = ConfigReader.readAll(pack, prefixes, extensions);
        for (int i = 0; i < names.length; ++i) {
            String s1 = names[i];
            Properties properties = makeProperties(KeyRegistry.buildKey(s1, prefixes, extensions), legacy, s1);
            if (properties != null) {
                // The map key is the file's prefix part plus a fixed ending. loadPack merges these
                // keys into its name list and finds them again with containsKey.
                String s2 = new StringBuilder(String.valueOf(KeyRegistry.keyPrefix(s1, extensions))).append(StringDecryptor.decrypt("", 1726531738)).toString();
                map.put(s2, new CustomTextureProperties(properties, s2));
            }
        }
        return map;
    }

    /**
     * Builds properties for one found file. It returns null for keys matching either excluded
     * pattern and for keys missing from idTable, and logs a warning in the second case.
     */
    private static Properties makeProperties(String key, boolean legacy, String name) {
        if (KeyRegistry.matches(key, new String[] { StringDecryptor.decrypt("", -1513924978), StringDecryptor.decrypt("", 627323659) })) {
            return null;
        }
        // This key gets a short entry targeting the trapped chest's item index, and only on the
        // non-legacy pass. On the legacy pass the same key falls through to the general lookup
        // below.
        if (key.equals(StringDecryptor.decrypt("", 2012389206)) && !legacy) {
            int i = Item.toIndex(Constants.TRAPPED_CHEST);
            Properties properties = new Properties();
            properties.put(StringDecryptor.decrypt("", -1728531958), StringDecryptor.decrypt("", -494645649));
            properties.put(StringDecryptor.decrypt("", 842868192), new StringBuilder().append(i).toString());
            return properties;
        }
        int i = Item.toIndex(Constants.CHEST);
        int[] is = (int[]) idTable().get(key);
        if (is == null) {
            GameInfo.logWarning(new StringBuilder(StringDecryptor.decrypt("", -545378345)).append(name).toString());
            return null;
        }
        // Joins the group's ids with a separator. In legacy mode idGroup(1) becomes 16385, 16401,
        // 16417, 16433, since each id is ORed with 16384.
        StringBuffer buffer = new StringBuffer();
        for (int i1 = 0; i1 < is.length; ++i1) {
            int i2 = is[i1];
            // legacy entries carry the extra flag bit on every id
            if (legacy) {
                i2 |= BIT_FLAG;
            }
            if (i1 > 0) {
                buffer.append(StringDecryptor.decrypt("", -940686462));
            }
            buffer.append(i2);
        }
        // 16447 equals BIT_FLAG | MASK_ID, that is 16384 + 63.
        int i1 = 16447;
        Properties properties = new Properties();
        properties.put(StringDecryptor.decrypt("", 1912908815), StringDecryptor.decrypt("", -2111182157));
        properties.put(StringDecryptor.decrypt("", -1521514053), new StringBuilder().append(i).toString());
        properties.put(StringDecryptor.decrypt("", 27562985), new StringBuilder().append(buffer.toString()).toString());
        properties.put(StringDecryptor.decrypt("", -305483148), new StringBuilder().append(i1).toString());
        // The key is stored under one of two property names, chosen by legacy.
        if (legacy) {
            properties.put(StringDecryptor.decrypt("", 1410065591), key);
        }
        else {
            properties.put(StringDecryptor.decrypt("", 262934501), key);
        }
        return properties;
    }

    // Built on first use; maps each name to its group of ids.
    private static Map idTable() {
        // A LinkedHashMap keeps insertion order when the table is iterated. The lookup in
        // makeProperties reads only by key.
        if (idsByName == null) {
            idsByName = new LinkedHashMap<>();
            // The first four entries are single ids: 0, 16, 32 and 48. Every later entry is a
            // four-id group from idGroup.
            idsByName.put(StringDecryptor.decrypt("", 374302455), new int[1]);
            idsByName.put(StringDecryptor.decrypt("", 1005535409), new int[] { 16 });
            idsByName.put(StringDecryptor.decrypt("", -319778034), new int[] { 32 });
            idsByName.put(StringDecryptor.decrypt("", -926550), new int[] { 48 });
            idsByName.put(StringDecryptor.decrypt("", 1565868034), idGroup(1));
            idsByName.put(StringDecryptor.decrypt("", -399148681), idGroup(2));
            idsByName.put(StringDecryptor.decrypt("", -589209267), idGroup(3));
            idsByName.put(StringDecryptor.decrypt("", 1948154437), idGroup(4));
            idsByName.put(StringDecryptor.decrypt("", 1364124967), idGroup(5));
            idsByName.put(StringDecryptor.decrypt("", 1119092650), idGroup(6));
            idsByName.put(StringDecryptor.decrypt("", -223241861), idGroup(7));
            idsByName.put(StringDecryptor.decrypt("", -480676638), idGroup(23));
            idsByName.put(StringDecryptor.decrypt("", 467163039), idGroup(39));
            idsByName.put(StringDecryptor.decrypt("", -586544310), idGroup(55));
            idsByName.put(StringDecryptor.decrypt("", 1511439413), idGroup(8));
            idsByName.put(StringDecryptor.decrypt("", -1620853509), idGroup(9));
            idsByName.put(StringDecryptor.decrypt("", 1096252599), idGroup(10));
            idsByName.put(StringDecryptor.decrypt("", 939954161), idGroup(11));
            idsByName.put(StringDecryptor.decrypt("", -1065208812), idGroup(27));
            idsByName.put(StringDecryptor.decrypt("", 1512339066), idGroup(43));
            idsByName.put(StringDecryptor.decrypt("", 1809817160), idGroup(59));
            idsByName.put(StringDecryptor.decrypt("", 426118855), idGroup(12));
            idsByName.put(StringDecryptor.decrypt("", -1051492906), idGroup(13));
            idsByName.put(StringDecryptor.decrypt("", -831365509), idGroup(14));
            idsByName.put(StringDecryptor.decrypt("", 1185535847), idGroup(15));
            idsByName.put(StringDecryptor.decrypt("", -1525252772), idGroup(31));
            idsByName.put(StringDecryptor.decrypt("", -957489326), idGroup(47));
            idsByName.put(StringDecryptor.decrypt("", 432206572), idGroup(63));
        }
        return idsByName;
    }

    /**
     * Returns four ids spaced by 16. For example, idGroup(7) gives 7, 23, 39 and 55, and
     * idGroup(23) gives 23, 39, 55 and 71.
     */
    private static int[] idGroup(int i) {
        return new int[] { i, i + 16, i + 32, i + 48 };
    }

    /**
     * Searches Enchantment.valueTable in order, skipping null slots, for a name equal to a fixed
     * prefix plus s. It returns that entry's id, or -1 when none matches.
     */
    private static int findIdByName(String s) {
        String s1 = new StringBuilder(StringDecryptor.decrypt("", -1898029459)).append(s).toString();
        Enchantment[] candidates = Enchantment.valueTable;
        for (int i = 0; i < candidates.length; ++i) {
            Enchantment module = candidates[i];
            if (module != null && s1.equals(module.getName())) {
                return module.id;
            }
        }
        return -1;
    }

    /**
     * Keeps null slots as null list elements so that list positions stay equal to table indices. A
     * null table gives an empty list.
     */
    private static List toLists(CustomTextureProperties[][] arrays) {
        List list = new ArrayList<>();
        if (arrays == null) {
            return list;
        }
        for (int i = 0; i < arrays.length; ++i) {
            CustomTextureProperties[] group = arrays[i];
            ArrayList list2 = null;
            if (group != null) {
                list2 = new ArrayList<>(Arrays.asList(group));
            }
            list.add(list2);
        }
        return list;
    }

    /**
     * Reverses toLists: a null group stays null, and every other group is copied out and sorted.
     */
    private static CustomTextureProperties[][] toArrays(List list) {
        CustomTextureProperties[][] arrays = new CustomTextureProperties[list.size()][];
        for (int i = 0; i < list.size(); ++i) {
            List list2 = (List) list.get(i);
            if (list2 != null) {
                CustomTextureProperties[] group = (CustomTextureProperties[]) list2.toArray(new CustomTextureProperties[list2.size()]);
                Arrays.sort(group, new ItemOrderComparator());
                arrays[i] = group;
            }
        }
        return arrays;
    }

    /**
     * Adds the entry under each of its indices. An index of zero or less is logged and skipped, so
     * slot 0 never receives entries through this path.
     */
    private static void addEntryToList(CustomTextureProperties props, List list) {
        if (props.indices == null) {
            return;
        }
        for (int i = 0; i < props.indices.length; ++i) {
            int i2 = props.indices[i];
            if (i2 <= 0) {
                GameInfo.logWarning(new StringBuilder(StringDecryptor.decrypt("", 1232985964)).append(i2).toString());
            }
            else {
                addEntry(props, list, i2);
            }
        }
    }

    /**
     * Only mode 2 entries with tagsB are indexed here. The scan covers 0 to 255, so tagsB ids
     * outside that range never get an altSlots slot.
     */
    private static void addEntriesByType(CustomTextureProperties props, List list) {
        if (props.mode != 2) {
            return;
        }
        if (props.tagsB == null) {
            return;
        }
        for (int i = 0; i < 256; ++i) {
            if (props.tagsB.contains(i)) {
                addEntry(props, list, i);
            }
        }
    }

    /**
     * Grows the list with nulls up to index i and creates the group on first use. For example,
     * with size 2 and i = 5, four nulls are added and the list reaches size 6.
     */
    private static void addEntry(CustomTextureProperties props, List list, int i) {
        while (i >= list.size()) {
            list.add(null);
        }
        List list2 = (List) list.get(i);
        if (list2 == null) {
            list2 = new ArrayList<>();
            list.set(i, list2);
        }
        list2.add(props);
    }

    /**
     * Returns the unchanged source when it is disabled, when no tables are loaded, or when no mode
     * 1 entry matches. Otherwise the matched entry supplies the source for rot.
     */
    public static ItemSource applyTransform(ItemStack store, ItemSource source, ParsedResourceLocation rot) {
        if (source.isDisabled()) {
            return source;
        }
        if (slots == null) {
            return source;
        }
        CustomTextureProperties props = findItem(store, 1);
        if (props == null) {
            return source;
        }
        return props.getSource(rot);
    }

    /**
     * On a match it binds the found texture as a side effect and returns true. The caller is
     * expected to draw with that binding.
     */
    public static boolean canUseItem(ItemStack store, int i, String s) {
        if (slots == null) {
            return false;
        }
        ResourceLocation location = findLocation(store, i, s);
        if (location == null) {
            return false;
        }
        GameInfo.getPageCache().bindTexture(location);
        return true;
    }

    /**
     * Only mode 3 entries with a resources map are used, and the item must be a TableCell2. The
     * lookup key is built from the parent label and i, plus s when s is non-null, joined by fixed
     * separators.
     */
    private static ResourceLocation findLocation(ItemStack store, int i, String s) {
        CustomTextureProperties props = findItem(store, 3);
        if (props == null) {
            return null;
        }
        if (props.resources == null) {
            return null;
        }
        Item item = store.getItem();
        if (!(item instanceof TableCell2)) {
            return null;
        }
        String s2 = ((TableCell2) item).getParent2().getLabel();
        StringBuffer buffer = new StringBuffer();
        buffer.append(StringDecryptor.decrypt("", 277352346));
        buffer.append(s2);
        buffer.append(StringDecryptor.decrypt("", 1248526920));
        buffer.append(i);
        if (s != null) {
            buffer.append(StringDecryptor.decrypt("", -1689871672));
            buffer.append(s);
        }
        String s3 = buffer.toString();
        return (ResourceLocation) props.resources.get(s3);
    }

    /**
     * Looks up the stack's item index in slots and returns the first entry in that group whose
     * mode equals i and that passes matchesItem. A null stack, an index out of range, or an empty
     * slot all give null.
     */
    private static CustomTextureProperties findItem(ItemStack store, int i) {
        if (slots == null) {
            return null;
        }
        if (store == null) {
            return null;
        }
        int i2 = Item.toIndex(store.getItem());
        if (i2 < 0 || i2 >= slots.length) {
            return null;
        }
        CustomTextureProperties[] group = slots[i2];
        if (group == null) {
            return null;
        }
        for (int i3 = 0; i3 < group.length; ++i3) {
            CustomTextureProperties props = group[i3];
            if (props.mode == i && matchesItem(props, store, null)) {
                return props;
            }
        }
        return null;
    }

    /**
     * Each condition applies only when its field is non-null, and all present conditions must
     * hold. Passing precomputed ids in is avoids reading the stack's tag list again.
     */
    private static boolean matchesItem(CustomTextureProperties props, ItemStack store, int[][] is) {
        Item item = store.getItem();
        if (props.tags != null) {
            int damage = store.getDamage();
            // A non-zero offset acts as a bit mask on the damage before the range test.
            if (props.offset != 0) {
                damage &= props.offset;
            }
            if (props.inverted) {
                // The damage becomes a percentage of getMinLength. The product is integer, the
                // division is floating point and the result is truncated: damage 30 with a length
                // of 120 gives 25.
                damage = (int) ((double) (damage * 100) / item.getMinLength());
            }
            if (!props.tags.contains(damage)) {
                return false;
            }
        }
        if (props.tagsA != null && !props.tagsA.contains(store.amount)) {
            return false;
        }
        int[][] is2 = is;
        // tagsB is tested against the first value of each pair and tagsC against the second. In
        // each case one matching pair is enough. The ids are read at most once and then shared by
        // both checks.
        if (props.tagsB != null) {
            if (is == null) {
                is2 = getItemIds(store);
            }
            boolean matched = false;
            for (int i2 = 0; i2 < is2.length; ++i2) {
                int i3 = is2[i2][0];
                if (props.tagsB.contains(i3)) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                return false;
            }
        }
        if (props.tagsC != null) {
            if (is2 == null) {
                is2 = getItemIds(store);
            }
            boolean matched = false;
            for (int i2 = 0; i2 < is2.length; ++i2) {
                int i3 = is2[i2][1];
                if (props.tagsC.contains(i3)) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                return false;
            }
        }
        // Every matcher must accept the stack's NBT compound.
        if (props.matchers != null) {
            NbtCompound tag = store.getNbt();
            for (int i1 = 0; i1 < props.matchers.length; ++i1) {
                if (!props.matchers[i1].matches(tag)) {
                    return false;
                }
            }
        }
        return true;
    }

    // One pair of short values per tag entry; empty when the item has no entries.
    private static int[][] getItemIds(ItemStack store) {
        // For ItemFactory stacks the list comes from ItemFactory.getItemList; for other stacks it
        // comes from the enchantment list.
        NbtList tags = (store.getItem() == Constants.ItemFactory) ? Constants.ItemFactory.getItemList(store) : store.getEnchantmentList();
        if (tags != null && tags.size() > 0) {
            int[][] is = new int[tags.size()][2];
            for (int i = 0; i < tags.size(); ++i) {
                NbtCompound tag = tags.getCompound(i);
                short s = tag.getShort(StringDecryptor.decrypt("", 344398569));
                short s2 = tag.getShort(StringDecryptor.decrypt("", -2139788311));
                is[i][0] = s;
                is[i][1] = s2;
            }
            return is;
        }
        return CustomItems.NO_INT_PAIRS;
    }

    /**
     * Draws one overlay layer for each matching altSlots entry. It returns false without touching
     * GL state when nothing is loaded, the stack is null, or the stack has no tag ids.
     */
    public static boolean renderItem(ModuleContext context, ItemStack store, ItemSource source) {
        if (altSlots == null) {
            return false;
        }
        if (store == null) {
            return false;
        }
        int[][] is = getItemIds(store);
        if (is.length <= 0) {
            return false;
        }
        Set set = null;
        boolean matched = false;
        PageCache pageCache = GameInfo.getPageCache();
        // The first value of each pair selects the altSlots group. Values outside the table are
        // skipped.
        for (int i = 0; i < is.length; ++i) {
            int i2 = is[i][0];
            if (i2 >= 0 && i2 < altSlots.length) {
                CustomTextureProperties[] group = altSlots[i2];
                if (group != null) {
                    for (int i1 = 0; i1 < group.length; ++i1) {
                        CustomTextureProperties props = group[i1];
                        if (set == null) {
                            set = new HashSet<>();
                        }
                        // only the first entry of each id group is tried
                        boolean baseMatch = set.add(i2) && matchesItem(props, store, is);
                        if (baseMatch && props.resource != null) {
                            pageCache.bindTexture(props.resource);
                            float size = props.getTextureWidth(pageCache);
                            // State for all layers is set once, at the first match. Turning the
                            // depth mask off and using GL_EQUAL (514) limits layers to pixels the
                            // item already drew. Texture matrix mode (5890) lets the later
                            // translate and shift move texture coordinates.
                            if (!matched) {
                                matched = true;
                                GlStateManager.depthMask(false);
                                GlStateManager.depthFunc(514);
                                GlStateManager.enableTexture();
                                GlStateManager.matrixMode(5890);
                            }
                            RenderStateHelper.applyState(props.scale, 1.0f);
                            GlStateManager.resetColor();
                            GlStateManager.translate(size / 2.0f, size / 2.0f, size / 2.0f);
                            // The scroll offset repeats every 3000 units of the dirty() value.
                            // With speed 1 and a value of 1500 it is 1 * 1500 / 3000 / 8 = 0.0625.
                            GlStateManager.shiftTexture(props.speed * (GameClient2.dirty() % 3000L) / 3000.0f / 8.0f, 0.0f, 0.0f);
                            GlStateManager.setTint(props.blendA, 0.0f, 0.0f, 1.0f);
                            context.drawSlot(source, -1);
                            GlStateManager.popStates();
                        }
                    }
                }
            }
        }
        // Puts back the state changed above: standard alpha blending (770, 771), white color,
        // modelview matrix mode (5888) reset to identity, GL_LEQUAL (515) depth test with writes
        // on. Then it binds the particle texture.
        if (matched) {
            GlStateManager.pushMatrix();
            GlStateManager.popMatrix();
            GlStateManager.blendFunc(770, 771);
            GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
            GlStateManager.matrixMode(5888);
            GlStateManager.loadIdentity();
            GlStateManager.depthFunc(515);
            GlStateManager.depthMask(true);
            pageCache.bindTexture(Textures.PARTICLE_TEXTURE);
        }
        return matched;
    }

    /**
     * Does the same entity-model overlay pass as renderItem, with a different order of state
     * changes. It also returns false when the shader flag and the other flag are both set.
     */
    public static boolean renderItemStack(Entity2 entity, ItemStack store, ModelBase model, float f, float f2, float f3, float f4, float f5, float f6, float f7) {
        if (altSlots == null) {
            return false;
        }
        if (GameInfo.isShaderFlagSet() && wellevia.client.AHwYsAoMbU3e2vDVUEdaTDYvEVB4DPHWDw3MtGP7HkLwpIehADXhzQtzZvtbJeyM6.pxzKtxSseywBgUM18QmMGbpU8N2x48C2TTPE27krxWBLX4eFJDQn8ON603mn1aK9k_2) {
            return false;
        }
        if (store == null) {
            return false;
        }
        int[][] is = getItemIds(store);
        if (is.length <= 0) {
            return false;
        }
        Set set = null;
        boolean matched = false;
        PageCache pageCache = GameInfo.getPageCache();
        for (int i = 0; i < is.length; ++i) {
            int i2 = is[i][0];
            if (i2 >= 0 && i2 < altSlots.length) {
                CustomTextureProperties[] group = altSlots[i2];
                if (group != null) {
                    for (int i1 = 0; i1 < group.length; ++i1) {
                        CustomTextureProperties props = group[i1];
                        if (set == null) {
                            set = new HashSet<>();
                        }
                        // only the first entry of each id group is tried
                        boolean baseMatch = set.add(i2) && matchesItem(props, store, is);
                        if (baseMatch && props.resource != null) {
                            pageCache.bindTexture(props.resource);
                            float size = props.getTextureWidth(pageCache);
                            // The first match runs the shader hook when the shader flag is set,
                            // pops a matrix, and switches to equal-depth testing with depth writes
                            // off.
                            if (!matched) {
                                matched = true;
                                if (GameInfo.isShaderFlagSet()) {
                                    wellevia.client.cbZYJajkgQZHA3jcTRGO8XkK6m8WD9VCXxkyQls111p2AKiTSF2sBCpRaJG5jQ3H.Bun1bInBkcjZWDmsGDPhHW57228Kf3fEwxcbFwwSt9v3WTN2iHpHU8Df8UrA7CwH();
                                }
                                GlStateManager.popMatrix();
                                GlStateManager.depthFunc(514);
                                GlStateManager.depthMask(false);
                            }
                            RenderStateHelper.applyState(props.scale, 1.0f);
                            GlStateManager.enableTexture();
                            // Each layer sets its offsets on the texture matrix, scrolling along
                            // the second axis, then switches back to modelview before the model is
                            // rendered.
                            GlStateManager.matrixMode(5890);
                            GlStateManager.pushStates();
                            GlStateManager.setTint(props.blendA, 0.0f, 0.0f, 1.0f);
                            // The translate scales with texture width: for a width of 16, offset
                            // is 2 and the second component is 1.
                            float offset = size / 8.0f;
                            GlStateManager.translate(offset, offset / 2.0f, offset);
                            GlStateManager.shiftTexture(0.0f, props.speed * (GameClient2.dirty() % 3000L) / 3000.0f / 8.0f, 0.0f);
                            GlStateManager.matrixMode(5888);
                            model.render(entity, f, f2, f4, f5, f6, f7);
                        }
                    }
                }
            }
        }
        // Restores blending, color, matrix mode and depth state, flushes, and runs the closing
        // shader hook when the shader flag is set, all only when at least one layer was drawn.
        if (matched) {
            GlStateManager.pushMatrix();
            GlStateManager.popMatrix();
            GlStateManager.blendFunc(770, 771);
            GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
            GlStateManager.matrixMode(5890);
            GlStateManager.pushStates();
            GlStateManager.matrixMode(5888);
            GlStateManager.loadIdentity();
            GlStateManager.depthFunc(515);
            GlStateManager.depthMask(true);
            GlStateManager.flush();
            if (GameInfo.isShaderFlagSet()) {
                wellevia.client.cbZYJajkgQZHA3jcTRGO8XkK6m8WD9VCXxkyQls111p2AKiTSF2sBCpRaJG5jQ3H.TfzdPGMgL1NZVuDHW3fGj2FoNPDwklol8EhZqdZBMrUVbdjVOW0TWRyizKOigxBqQ();
            }
        }
        return matched;
    }

    /**
     * Reflects the config file read in loadAll; it is reset to true at the start of each loadAll.
     */
    public static boolean isEnabled() {
        return enabled;
    }
}
