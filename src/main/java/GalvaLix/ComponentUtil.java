/*
 * Resolves a selector string into the entities it names for a command sender. findMatching matches
 * the whole string against SELECTOR_PATTERN, checks a sender permission, and turns the argument
 * text into a key-to-string map with parseArgs. For each target world it builds a list of
 * predicates from the filter helpers and gathers entities with entitiesFor. postProcess then
 * orders the combined results and trims them to a count. The parsed map is the only state passed
 * between the helpers, and the static patterns and key set are only read after class
 * initialisation.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ComponentUtil {
    /**
     * Group 1 of a match is used as the selector type and group 2 as the argument text, which
     * parseArgs accepts as null.
     */
    private static final Pattern SELECTOR_PATTERN = Pattern.compile(StringDecoder.decrypt("",-1906576135));
    /**
     * Applied repeatedly by parseArgs to the leading positional arguments; group 1 holds each
     * value.
     */
    private static final Pattern ARG_PATTERN = Pattern.compile(StringDecoder.decrypt("",545002543));
    /**
     * Applied to whatever parseArgs leaves after the positional arguments; group 1 is the key and
     * group 2 the value.
     */
    private static final Pattern KEY_VALUE_PATTERN = Pattern.compile(StringDecoder.decrypt("",615444894));
    /**
     * If the parsed map contains any of these keys, senderTargets limits the search to the
     * sender's own world instead of every default world.
     */
    private static final Set SELECTOR_KEYS = Sets.newHashSet(new String[]{StringDecoder.decrypt("",-126026490), StringDecoder.decrypt("",88463604), StringDecoder.decrypt("",612396926), StringDecoder.decrypt("",1527792574), StringDecoder.decrypt("",-861497968), StringDecoder.decrypt("",747192461), StringDecoder.decrypt("",-1115046239), StringDecoder.decrypt("",-388454322)});

    /**
     * Gives null when the selector matches zero or several entities.
     */
    public static AutoWalkModule findModule(CommandSender sender, String s) {
        return (AutoWalkModule) findSingle(sender, s, AutoWalkModule.class);
    }

    /**
     * Gives null for zero or several matches, and also when findMatching returns its empty list
     * for a non-matching string or a failed permission check.
     */
    public static Entity findSingle(CommandSender sender, String s, Class c) {
        List list = findMatching(sender, s, c);
        return list.size() == 1 ? (Entity) list.get(0) : null;
    }

    /**
     * Display names are collected in result order, so the component lists them in the same order
     * that postProcess left them.
     */
    public static TextComponent findLabels(CommandSender sender, String s) {
        List list = findMatching(sender, s, Entity.class);
        if (list.isEmpty()) {
            return null;
        } else {
            List labels = Lists.newArrayList();
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Entity entity = (Entity) iterator.next();

                labels.add(entity.getDisplayName());
            }

            return ArgumentParser2.buildChatComponentFromList(labels);
        }
    }

    public static List findMatching(CommandSender sender, String s, Class c) {
        Matcher matcher = ComponentUtil.SELECTOR_PATTERN.matcher(s);

        // Both a full pattern match and permission level 1 are required. Otherwise an immutable
        // empty list is returned, never null.
        if (matcher.matches() && sender.hasPermission(1, StringDecoder.decrypt("",-1904819889))) {
            Map map = parseArgs(matcher.group(2));

            // An unknown registered name has already been reported to the sender inside
            // checkRegisteredName, so nothing is searched.
            if (!checkRegisteredName(sender, map)) {
                return Collections.emptyList();
            } else {
                String type = matcher.group(1);
                // The origin is never null here, because each absent coordinate falls back to the
                // matching axis of sender.getDefaultType().
                BlockPos origin = blockPosFrom(map, sender.getDefaultType());
                List worlds = senderTargets(sender, map);
                List results = Lists.newArrayList();
                Iterator iterator = worlds.iterator();

                while (iterator.hasNext()) {
                    World world = (World) iterator.next();

                    // Null entries in the target list are skipped rather than failing the whole
                    // lookup.
                    if (world != null) {
                        // The filters depend only on the map, the type and the origin, so each
                        // world gets an identical fresh list.
                        List filters = Lists.newArrayList();

                        filters.addAll(nameFilters(map, type));
                        filters.addAll(coordinateFilters(map));
                        filters.addAll(rangeFilters(map));
                        filters.addAll(selectorKeyFilters(map));
                        filters.addAll(propertyFilters(map));
                        filters.addAll(tagFilters(map));
                        filters.addAll(radiusFilters(map, origin));
                        filters.addAll(boxFilters(map));
                        results.addAll(entitiesFor(map, c, filters, type, world, origin));
                    }
                }

                // Ordering and the count limit apply to the results merged from all worlds, not to
                // each world separately.
                return postProcess(results, map, sender, c, type, origin);
            }
        } else {
            return Collections.emptyList();
        }
    }

    private static List senderTargets(CommandSender sender, Map map) {
        List list = Lists.newArrayList();

        if (hasSelectorKey(map)) {
            list.add(sender.getSelf());
        } else {
            // With no selector key present, every entry of the server's defaults array becomes a
            // target, including any null entries that the caller then skips.
            Collections.addAll(list, MinecraftServer.ready().defaults);
        }

        return list;
    }

    private static boolean checkRegisteredName(CommandSender sender, Map map) {
        String s = getString(map, StringDecoder.decrypt("",2024394148));
        // A single leading marker character is removed before the registry lookup, so a negated
        // name is checked in its plain form.
        String name = s != null && s.startsWith(StringDecoder.decrypt("",-1159259595)) ? s.substring(1) : s;

        // An absent key passes the check. Only a present but unregistered name stops the lookup.
        if (name != null && !EntityRegistry.isKnown(name)) {
            MessageTemplate message = new MessageTemplate(StringDecoder.decrypt("",1084535659), name);

            message.getStyle().setBadges(ChatBadges.lightScale);
            sender.sendMessage(message);
            return false;
        } else {
            return true;
        }
    }

    private static List nameFilters(Map map, String s) {
        List list = Lists.newArrayList();
        String value = getString(map, StringDecoder.decrypt("",664678066));
        // A leading marker character means negation. It is stripped and passed to
        // NegatablePredicate as a flag.
        boolean negated = value != null && value.startsWith(StringDecoder.decrypt("",646890438));

        if (negated) {
            value = value.substring(1);
        }

        boolean flag = !s.equals(StringDecoder.decrypt("",1856840011));
        boolean hasValue = s.equals(StringDecoder.decrypt("",-1757726269)) && value != null;

        // At most one predicate is added. A name predicate is used when a value is present and the
        // type equals either of two constants. Otherwise the catch-all predicate is used, unless
        // the type is a third constant.
        if (value != null && s.equals(StringDecoder.decrypt("",-1553392787)) || hasValue) {
            list.add(new NegatablePredicate(value, negated));
        } else if (flag) {
            list.add(new AnyEntityPredicate());
        }

        return list;
    }

    private static List coordinateFilters(Map map) {
        List list = Lists.newArrayList();
        int i = getInt(map, StringDecoder.decrypt("",-968265612), -1);
        int j = getInt(map, StringDecoder.decrypt("",-2106298692), -1);

        // -1 means unset, so either bound alone is enough, and the unset one is passed on as -1.
        if (i > -1 || j > -1) {
            list.add(new CoordinatePredicate(i, j));
        }

        return list;
    }

    private static List rangeFilters(Map map) {
        List list = Lists.newArrayList();
        // NOT_SET's index serves both as the default and as the sentinel, so only an explicit
        // different value adds a filter.
        int i = getInt(map, StringDecoder.decrypt("",-620864270), ConstantsHolderB.NOT_SET.getIndex());

        if (i != ConstantsHolderB.NOT_SET.getIndex()) {
            list.add(new EntityIdPredicate(i));
        }

        return list;
    }

    private static List selectorKeyFilters(Map map) {
        List list = Lists.newArrayList();
        String s = getString(map, StringDecoder.decrypt("",-1405244295));
        boolean flag = s != null && s.startsWith(StringDecoder.decrypt("",-513683792));

        if (flag) {
            s = s.substring(1);
        }

        // A value that held only the marker character becomes empty after stripping but is still
        // non-null, so a predicate is still added.
        if (s != null) {
            list.add(new SelectorNamePredicate(s, flag));
        }

        return list;
    }

    private static List propertyFilters(Map map) {
        List list = Lists.newArrayList();
        Map prefixed = filterPrefixed(map);

        // Added only when at least one key carries the prefix that filterPrefixed looks for.
        if (prefixed != null && prefixed.size() > 0) {
            list.add(new EntryCountPredicate(prefixed));
        }

        return list;
    }

    private static List tagFilters(Map map) {
        List list = Lists.newArrayList();
        String s = getString(map, StringDecoder.decrypt("",-359389702));
        boolean flag = s != null && s.startsWith(StringDecoder.decrypt("",-1014625785));

        if (flag) {
            s = s.substring(1);
        }

        // The marker is handled as in selectorKeyFilters, and the negation flag goes to
        // NameMatchPredicate.
        if (s != null) {
            list.add(new NameMatchPredicate(s, flag));
        }

        return list;
    }

    private static List radiusFilters(Map map, BlockPos origin) {
        List list = Lists.newArrayList();
        int i = getInt(map, StringDecoder.decrypt("",1106660229), -1);
        int j = getInt(map, StringDecoder.decrypt("",-901979603), -1);

        // Each bound is passed both plain and squared. For example, values 3 and unset -1 give
        // DistancePredicate(origin, 3, 9, -1, 1).
        if (origin != null && (i >= 0 || j >= 0)) {
            list.add(new DistancePredicate(origin, i, i * i, j, j * j));
        }

        return list;
    }

    private static List boxFilters(Map map) {
        List list = Lists.newArrayList();

        // Either key of a pair enables its filter. A missing end defaults to 0 or 359 before
        // wrapping, for example 450 wraps to 90.
        if (map.containsKey(StringDecoder.decrypt("", -1436699157)) || map.containsKey(StringDecoder.decrypt("",-618784111))) {
            int i = wrapDegrees(getInt(map, StringDecoder.decrypt("", 828112275), 0));
            int j = wrapDegrees(getInt(map, StringDecoder.decrypt("",-1550770172), 359));

            list.add(new PositionPredicate(i, j));
        }

        if (map.containsKey(StringDecoder.decrypt("",-1335180186)) || map.containsKey(StringDecoder.decrypt("",-383927177))) {
            int k = wrapDegrees(getInt(map, StringDecoder.decrypt("",994808631), 0));
            int l = wrapDegrees(getInt(map, StringDecoder.decrypt("",1762997563), 359));

            list.add(new FacingPredicate(k, l));
        }

        return list;
    }

    private static List entitiesFor(Map map, Class c, List list, String s, World world, BlockPos origin) {
        List results = Lists.newArrayList();
        // The leading marker is stripped here only to learn whether a value is present, for
        // hasValue.
        String raw = getString(map, StringDecoder.decrypt("",-1540362644));
        String value = raw != null && raw.startsWith(StringDecoder.decrypt("",1622948842)) ? raw.substring(1) : raw;
        boolean flag = !s.equals(StringDecoder.decrypt("",-1720044746));
        boolean hasValue = s.equals(StringDecoder.decrypt("",-1391743720)) && value != null;
        int dx = getInt(map, StringDecoder.decrypt("",1961728412), 0);
        int dy = getInt(map, StringDecoder.decrypt("",1754717409), 0);
        int dz = getInt(map, StringDecoder.decrypt("",-2025016342), 0);
        int radius = getInt(map, StringDecoder.decrypt("",817251091), -1);
        Predicate predicate = Predicates.and(list);
        // Guava's and over an empty list is always true, and ANY is evaluated before the built
        // filters.
        Predicate combined = Predicates.and(EntityPredicates.ANY, predicate);

        if (origin != null) {
            // scanning the smaller list is cheaper than a box query when few entities match
            boolean fewEntities = world.collidingEntities.size() < world.entities.size() / 16;

            // Without any of these three offset keys, the search uses either the radius cube or
            // the unbounded queries.
            if (!map.containsKey(StringDecoder.decrypt("",-781904423)) && !map.containsKey(StringDecoder.decrypt("",505007251)) && !map.containsKey(StringDecoder.decrypt("",986596492))) {
                if (radius >= 0) {
                    // A cube of side 2r+1 centred on the origin, with the upper corner exclusive.
                    // For example, origin (10,64,10) and radius 2 give (8,62,8) to (13,67,13).
                    BoundingBox box = new BoundingBox(origin.getX() - radius, origin.getY() - radius, origin.getZ() - radius, origin.getX() + radius + 1, origin.getY() + radius + 1, origin.getZ() + radius + 1);

                    if (flag && fewEntities && !hasValue) {
                        results.addAll(world.collectMatches(c, combined));
                    } else {
                        results.addAll(world.getEntitiesOfClassInBox(c, box, combined));
                    }
                } else if (s.equals(StringDecoder.decrypt("",-1926423911))) {
                    // This type uses the built filters without EntityPredicates.ANY.
                    results.addAll(world.collectMatches(c, predicate));
                } else if (!s.equals(StringDecoder.decrypt("",-2143658691)) && (!s.equals(StringDecoder.decrypt("",-1540499671)) || hasValue)) {
                    results.addAll(world.getEntitiesOfClass(c, combined));
                } else {
                    results.addAll(world.collectMatches(c, combined));
                }
            } else {
                // The three offsets are read with default 0 even when only one of them is given.
                BoundingBox box = boxAround(origin, dx, dy, dz);

                if (flag && fewEntities && !hasValue) {
                    // This scans the match list and adds the box as one more predicate, instead of
                    // querying by box.
                    results.addAll(world.collectMatches(c, Predicates.and(combined, new RangePredicate(box))));
                } else {
                    results.addAll(world.getEntitiesOfClassInBox(c, box, combined));
                }
            }
        } else if (s.equals(StringDecoder.decrypt("",-655602938))) {
            results.addAll(world.collectMatches(c, predicate));
        } else if (!s.equals(StringDecoder.decrypt("",84457331)) && (!s.equals(StringDecoder.decrypt("",-2119104620)) || hasValue)) {
            results.addAll(world.getEntitiesOfClass(c, combined));
        } else {
            results.addAll(world.collectMatches(c, combined));
        }

        return results;
    }

    private static List postProcess(List list, Map map, CommandSender sender, Class c, String s, BlockPos origin) {
        // The count defaults to 0, meaning no limit, for two types and to 1 for all others.
        int i = getInt(map, StringDecoder.decrypt("",1282932728), !s.equals(StringDecoder.decrypt("",1664096699)) && !s.equals(StringDecoder.decrypt("",-972399233)) ? 1 : 0);

        if (!s.equals(StringDecoder.decrypt("",379341587)) && !s.equals(StringDecoder.decrypt("",1216949155)) && !s.equals(StringDecoder.decrypt("",-126995330))) {
            if (s.equals(StringDecoder.decrypt("",302984673))) {
                Collections.shuffle(list);
            }
        } else if (origin != null) {
            // Sorting with IconOrderComparator needs a non-null origin. Otherwise the list keeps
            // its gathered order.
            Collections.sort(list, new IconOrderComparator(origin));
        }

        Entity entity = sender.getEntity();

        // When the sender itself is an eligible match and the count is exactly 1, it is chosen
        // over the other matches, except for one type constant.
        if (entity != null && c.isAssignableFrom(entity.getClass()) && i == 1 && list.contains(entity) && !StringDecoder.decrypt("",-1546097303).equals(s)) {
            list = Lists.newArrayList(new Entity[]{entity});
        }

        // a negative count takes entries from the end
        if (i != 0) {
            if (i < 0) {
                Collections.reverse(list);
            }

            // For example, with five entries and a count of -2, the list is reversed and its first
            // two are kept, which are the last two in reverse order.
            list = list.subList(0, Math.min(Math.abs(i), list.size()));
        }

        return list;
    }

    /**
     * A negative offset extends the box below the origin and a positive one above it, and each
     * maximum gets +1. For example, origin (0,0,0) and offsets (-3,2,0) give (-3,0,0) to (1,3,1).
     */
    private static BoundingBox boxAround(BlockPos origin, int i, int j, int k) {
        boolean flag = i < 0;
        boolean negativeY = j < 0;
        boolean negativeZ = k < 0;
        int minX = origin.getX() + (flag ? i : 0);
        int minY = origin.getY() + (negativeY ? j : 0);
        int minZ = origin.getZ() + (negativeZ ? k : 0);
        int maxX = origin.getX() + (flag ? 0 : i) + 1;
        int maxY = origin.getY() + (negativeY ? 0 : j) + 1;
        int z = origin.getZ();
        int maxZ = z + (negativeZ ? 0 : k) + 1;

        return new BoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static int wrapDegrees(int i) {
        // Java's % keeps the sign of the dividend, so -90 stays -90 here and becomes 270 below.
        int j = i % 360;

        // A remainder of 160 or more is lowered by 360 and then raised back by the next step, so
        // the result always lies in [0, 360), for example 720 gives 0 and 359 gives 359.
        if (j >= 160) {
            j -= 360;
        }

        if (j < 0) {
            j += 360;
        }

        return j;
    }

    private static BlockPos blockPosFrom(Map map, BlockPos fallback) {
        // Each axis falls back independently, so one given coordinate moves the origin on that
        // axis only.
        return new BlockPos(getInt(map, StringDecoder.decrypt("",133357602), fallback.getX()), getInt(map, StringDecoder.decrypt("",-422697246), fallback.getY()), getInt(map, StringDecoder.decrypt("",857299234), fallback.getZ()));
    }

    private static boolean hasSelectorKey(Map map) {
        Iterator iterator = ComponentUtil.SELECTOR_KEYS.iterator();

        String s;

        // Returns true at the first key that is present, and false once the key set is exhausted.
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            s = (String) iterator.next();
        } while (!map.containsKey(s));

        return true;
    }

    private static int getInt(Map map, String s, int i) {
        // A key that is present but not numeric is handed to Utils.parseIntOr together with the
        // same default.
        return map.containsKey(s) ? Utils.parseIntOr((String) map.get(s), i) : i;
    }

    private static String getString(Map map, String s) {
        // Null when the key is absent.
        return (String) map.get(s);
    }

    public static Map filterPrefixed(Map map) {
        Map prefixed = Maps.newHashMap();
        Iterator iterator = map.keySet().iterator();

        while (iterator.hasNext()) {
            String s = (String) iterator.next();

            // Only keys strictly longer than the prefix qualify, so a bare prefix key is ignored.
            if (s.startsWith(StringDecoder.decrypt("",-2064622014)) && s.length() > StringDecoder.decrypt("",-294297893).length()) {
                // The prefix is removed from the key, and the value is parsed with 1 as the
                // fallback, so these entries hold Integer values and not strings.
                prefixed.put(s.substring(StringDecoder.decrypt("",-655701189).length()), Utils.parseIntOr((String) map.get(s), 1));
            }
        }

        return prefixed;
    }

    public static boolean isSelector(String s) {
        Matcher matcher = ComponentUtil.SELECTOR_PATTERN.matcher(s);

        if (!matcher.matches()) {
            return false;
        } else {
            Map map = parseArgs(matcher.group(2));
            String type = matcher.group(1);
            // Uses the same count defaults as postProcess. The result is true unless the effective
            // count is 1, and no permission is checked.
            int i = !StringDecoder.decrypt("",-1865988642).equals(type) && !StringDecoder.decrypt("",1597104745).equals(type) ? 1 : 0;

            return getInt(map, StringDecoder.decrypt("",-264054569), i) != 1;
        }
    }

    public static boolean matchesKeyPattern(String s) {
        // A shape check only. It neither parses the arguments nor checks any permission.
        return ComponentUtil.SELECTOR_PATTERN.matcher(s).matches();
    }

    private static Map parseArgs(String s) {
        Map map = Maps.newHashMap();

        // A null argument group yields an empty mutable map.
        if (s == null) {
            return map;
        } else {
            int i = 0;
            int end = -1;
            Matcher matcher = ComponentUtil.ARG_PATTERN.matcher(s);

            // the first four unnamed arguments are stored under fixed keys
            while (matcher.find()) {
                String key = null;

                // Matches after the fourth get no key and are dropped, but end still advances past
                // them.
                switch (i++) {
                case 0:
                    key = StringDecoder.decrypt("",1552077475);
                    break;

                case 1:
                    key = StringDecoder.decrypt("",1493088627);
                    break;

                case 2:
                    key = StringDecoder.decrypt("",1741438565);
                    break;

                case 3:
                    key = StringDecoder.decrypt("",1126842179);
                }

                // An empty value still uses up its position, so a later positional argument does
                // not shift into that key.
                if (key != null && matcher.group(1).length() > 0) {
                    map.put(key, matcher.group(1));
                }

                end = matcher.end();
            }

            // If no positional argument matched, end is -1 and the whole text is scanned for
            // key-value pairs. If the positional matches reached the end, this pass is skipped.
            if (end < s.length()) {
                matcher = ComponentUtil.KEY_VALUE_PATTERN.matcher(end == -1 ? s : s.substring(end));

                while (matcher.find()) {
                    // A repeated key keeps its last value, and a named key overwrites a positional
                    // value stored under the same key.
                    map.put(matcher.group(1), matcher.group(2));
                }
            }

            return map;
        }
    }
}
