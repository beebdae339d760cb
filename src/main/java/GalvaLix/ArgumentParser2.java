/*
 * Gives commands their shared behaviour: a default permission level, name and alias lookups, and
 * static helpers that turn argument strings into numbers, coordinates, positions, players,
 * entities, items, blocks and chat text, plus tab-completion filters and list joiners. Many
 * instance methods only forward to one another, so a subclass supplies the real value by
 * overriding one link of each chain. Parsing helpers report bad input by throwing exceptions that
 * carry a message and the offending values. Feedback passes through one static cache shared by
 * every subclass, set through setCache; while it is unset, feedback is dropped.
 */
package GalvaLix;

import com.google.common.base.Functions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.primitives.Doubles;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.client.core.GalvaLix.TextComponent;
import lombok.SneakyThrows;

public abstract class ArgumentParser2 implements ProfileContainer
{
   /**
    * Static, so one cache serves every command; it stays null until setCache runs.
    */
   private static ArgumentCache cache;
   
   /**
    * The priority comes down a three-step chain that ends in getRequiredPermissionLevel, so a
    * command that overrides any link changes what canSenderUse passes on.
    */
   public int getPriority() {
      return this.getPermissionLevel();
   }

   public int getPermissionLevel() {
      return this.getRequiredPermissionLevel();
   }

   public int getRequiredPermissionLevel() {
      // Default level for every command that overrides no link of the priority chain.
      return 4;
   }

   // The commands name their members several ways: each name hands on to the next, round the circle, and a
   // command overrides one of them.
   @Override
   public String getProfiles() {
      return this.getName();
   }

   public String getName() {
      return this.getCommandName();
   }

   public String getCommandName() {
      return this.getUsage();
   }

   public String getUsage() {
      return this.getProfiles();
   }

   /**
    * The sender-aware names form a second circle of the same kind: getProfile, getUsage and
    * getName each forward to the next, so a subclass overrides one of the three.
    */
   @Override
   public String getProfile(CommandSender sender) {
      return this.getUsage(sender);
   }

   public String getUsage(CommandSender sender) {
      return this.getName(sender);
   }

   public String getName(CommandSender sender) {
      return this.getProfile(sender);
   }

   /**
    * invoke and execute forward to each other, so a subclass overrides one of the pair and the
    * other then reaches it.
    */
   @Override
   public void invoke(CommandSender sender, String[] args) throws CommandException2 {
      this.execute(sender, args);
   }

   public void execute(CommandSender sender, String[] args) throws CommandException2 {
      this.invoke(sender, args);
   }

   @Override
   public List getEntries() {
      return this.getAliases();
   }

   /**
    * Default is an immutable empty list, so callers that want to add aliases need their own list.
    */
   public List getAliases() {
      return Collections.emptyList();
   }
   
   @Override
   public boolean matches2(CommandSender sender) {
      return this.canUse(sender);
   }

   public boolean canUse(CommandSender sender) {
      return this.canSenderUse(sender);
   }

   /**
    * Permission is judged by the sender from two things: the level from getPriority and the name
    * from getProfiles.
    */
   public boolean canSenderUse(CommandSender sender) {
      return sender.canUseCommand(this.getPriority(), this.getProfiles());
   }
   
   /**
    * Tab completion passes through five forwarding methods before reaching tabComplete, so
    * overriding any link takes over everything below it.
    */
   @Override
   public List query(CommandSender sender, String[] args, BlockPos pos) {
      return this.addTabCompletions(sender, args, pos);
   }

   public List addTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
      return this.addTabCompletionOptions(sender, args, pos);
   }

   public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
      return this.getTabCompletions(sender, args, pos);
   }

   public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
      return this.getSuggestions(sender, args, pos);
   }

   public List getSuggestions(CommandSender sender, String[] args, BlockPos pos) {
      return this.tabComplete(sender, args, pos);
   }

   /**
    * The default gives null, not an empty list, so callers of query must handle null.
    */
   public List tabComplete(CommandSender sender, String[] args, BlockPos pos) {
      return null;
   }
   
   public static int parseInt(String value) throws FormattedException2 {
      try {
         return Integer.parseInt(value);
      }
      catch (NumberFormatException e) {
         throw new FormattedException2(StringDecoder.decrypt("", 489674391), new Object[] { value });
      }
   }
   
   /**
    * Only the lower bound is checked in practice, since no int exceeds Integer.MAX_VALUE.
    */
   public static int parseIntMin(String value, int min) throws FormattedException2 {
      return parseIntRange(value, min, Integer.MAX_VALUE);
   }
   
   /**
    * Parses first, then checks both bounds inclusively: for "5" with min 1 and max 3, the value
    * passes the min test and fails the max test, so the exception carries 5 and 3.
    */
   public static int parseIntRange(String value, int min, int max) throws FormattedException2 {
      final int i = parseInt(value);
      if (i < min) {
         throw new FormattedException2(StringDecoder.decrypt("", 794511090), new Object[] { i, min });
      }
      if (i > max) {
         throw new FormattedException2(StringDecoder.decrypt("", 482582281), new Object[] { i, max });
      }
      return i;
   }
   
   public static long parseLong(String value) throws FormattedException2 {
      try {
         return Long.parseLong(value);
      }
      catch (NumberFormatException e) {
         throw new FormattedException2(StringDecoder.decrypt("", 931533059), new Object[] { value });
      }
   }
   
   public static long parseLongRange(String value, long min, long max) throws FormattedException2 {
      final long j = parseLong(value);
      if (j < min) {
         throw new FormattedException2(StringDecoder.decrypt("", 530516586), new Object[] { j, min });
      }
      if (j > max) {
         throw new FormattedException2(StringDecoder.decrypt("", 457539339), new Object[] { j, max });
      }
      return j;
   }
   
   /**
    * Reads three arguments starting at offset, so args must hold at least offset + 3 entries. Each
    * axis is resolved against the sender's position; X and Z are bounded to plus or minus 30000000
    * and honour center, while Y is bounded to 0..256 and is never centred.
    */
   public static BlockPos parsePosition(CommandSender sender, String[] args, int offset, boolean center) throws FormattedException2 {
      final BlockPos origin = sender.getPosition();
      return new BlockPos(getCoordinateRange(origin.getX(), args[offset], -30000000, 30000000, center), getCoordinateRange(origin.getY(), args[offset + 1], 0, 256, false), getCoordinateRange(origin.getZ(), args[offset + 2], -30000000, 30000000, center));
   }
   
   @SneakyThrows
   public static double parseDouble(String value) {
      try {
         final double d1 = Double.parseDouble(value);
         // Double.parseDouble accepts NaN and infinity words, so this check rejects any value that
         // parsed but is not finite.
         if (!Doubles.isFinite(d1)) {
            throw new FormattedException2(StringDecoder.decrypt("", 1491953102), new Object[] { value });
         }
         return d1;
      }
      catch (NumberFormatException e) {
         throw new FormattedException2(StringDecoder.decrypt("", 469447028), new Object[] { value });
      }
   }
   
   public static double parseDoubleMin(String value, double min) throws FormattedException2 {
      // Double.MAX_VALUE as the upper bound leaves only the lower bound in effect for finite
      // input.
      return parseDoubleRange(value, min, Double.MAX_VALUE);
   }
   
   public static double parseDoubleRange(String value, double min, double max) throws FormattedException2 {
      final double d1 = parseDouble(value);
      if (d1 < min) {
         throw new FormattedException2(StringDecoder.decrypt("", -1231588809), new Object[] { d1, min });
      }
      if (d1 > max) {
         throw new FormattedException2(StringDecoder.decrypt("", -2000221123), new Object[] { d1, max });
      }
      return d1;
   }
   
   public static boolean parseBoolean(String value) throws CommandException2 {
      // Two spellings count as true and two as false, and the match is case-sensitive through
      // equals; any other text throws with the value attached.
      if (value.equals(StringDecoder.decrypt("", -719904501)) || value.equals(StringDecoder.decrypt("", -866803916))) {
         return true;
      }
      if (value.equals(StringDecoder.decrypt("", 1872382507)) || value.equals(StringDecoder.decrypt("", 988264373))) {
         return false;
      }
      throw new CommandException2(StringDecoder.decrypt("", 1606014400), new Object[] { value });
   }
   
   /**
    * The sender itself must be an AutoWalkModule; no lookup takes place.
    */
   public static AutoWalkModule asPlayer(CommandSender sender) throws CommandException {
      if (sender instanceof AutoWalkModule) {
         return (AutoWalkModule)sender;
      }
      throw new CommandException(StringDecoder.decrypt("", -1900106244));
   }
   
   /**
    * Lookups run in order until one succeeds: the ComponentUtil match, then the name read as a
    * UUID, then a plain name lookup. A name that is not a valid UUID makes UUID.fromString throw,
    * and the empty catch lets the search go on to the name lookup.
    */
   public static AutoWalkModule findPlayer(CommandSender sender, String name) throws CommandException {
      AutoWalkModule player = ComponentUtil.findModule(sender, name);
      if (player == null) {
         try {
            player = MinecraftServer.ready().getPlayerList().findPlayerByUuid(UUID.fromString(name));
         }
         catch (IllegalArgumentException ex) {}
      }
      if (player == null) {
         player = MinecraftServer.ready().getPlayerList().findPlayerByName(name);
      }
      if (player == null) {
         throw new CommandException();
      }
      return player;
   }
   
   public static Entity7 getEntity(CommandSender sender, String name) {
      return findEntity(sender, name, Entity7.class);
   }
   
   @SneakyThrows
   public static Entity7 findEntity(CommandSender sender, String name, Class targetClass) {
      Entity7 entity = (Entity7) ComponentUtil.findSingle(sender, name, targetClass);
      final MinecraftServer server = MinecraftServer.ready();
      if (entity == null) {
         entity = server.getPlayerList().findPlayerByName(name);
      }
      if (entity == null) {
         try {
            final UUID uuid = UUID.fromString(name);
            entity = (Entity7) server.getPlayerByUuid(uuid);
            if (entity == null) {
               entity = server.getPlayerList().findPlayerByUuid(uuid);
            }
         }
         catch (IllegalArgumentException ex) {
            throw new SelectorException(StringDecoder.decrypt("", -1260163890));
         }
      }
      if (entity == null || !targetClass.isAssignableFrom(entity.getClass())) {
         throw new SelectorException();
      }
      return entity;
   }
   
   /**
    * A selector may yield any number of entities; a plain name gives a one-element list, or
    * getEntity throws when nothing is found.
    */
   public static List findEntities(CommandSender sender, String name) {
      return ComponentUtil.isSelector(name) ? ComponentUtil.findMatching(sender, name, Entity7.class) : Lists.newArrayList(new Entity7[] { getEntity(sender, name) });
   }
   
   /**
    * Gives the found player's name; if the lookup fails, a plain name is handed back unchanged,
    * but a selector that matched no player rethrows.
    */
   public static String getEntityName(CommandSender sender, String name) throws CommandException
   {
	   try
	   {
		   return findPlayer(sender, name).getName();
	   }
	   catch (CommandException commandException)
	   {
	       if (!ComponentUtil.isSelector(name))
	       {
	           return name;
	       }
	       throw commandException;
	   }
   }
   
   /**
    * Falls back in three steps: the player's name, then the UUID text of any entity that matches,
    * then the raw string when it is not a selector.
    */
   public static String getEntityDisplayName(CommandSender sender, String s) throws SelectorException
   {
       try
       {
           return findPlayer(sender, s).getName();
       }
       catch (CommandException commandException)
       {
    	   try
           {
               // getEntity throws this checked exception undeclared; this lets the catch below name it
               if (false) {
                   throw (SelectorException) null;
               }
               return getEntity(sender, s).getUniqueId().toString();
           }
           catch (SelectorException commanderror)
           {
               if (!ComponentUtil.isSelector(s))
               {
                   return s;
               }
               throw commanderror;
           }
       }
   }

   
   public static Item getEntityReference(CommandSender sender, String name) throws FormattedException2 {
      final ResourceLocation key = new ResourceLocation(name);
      // Item.EMPTY, cast to ValueWrapper, is what looks up the item by key; a null result means no
      // item is registered under it.
      final Item item = (Item)((ValueWrapper)Item.EMPTY).getObject(key);
      if (item == null) {
         throw new FormattedException2(StringDecoder.decrypt("", 1025543267), new Object[] { key });
      }
      return item;
   }
   
   public static BlockState getCommandTarget(CommandSender sender, String name) throws FormattedException2 {
      final ResourceLocation key = new ResourceLocation(name);
      // Two checks give two different messages: a key missing from the registry, and a key present
      // but mapped to null.
      if (!BlockState.registry.containsKey(key)) {
         throw new FormattedException2(StringDecoder.decrypt("", -1989700032), new Object[] { key });
      }
      final BlockState block = (BlockState)BlockState.registry.getObject(key);
      if (block == null) {
         throw new FormattedException2(StringDecoder.decrypt("", 1335528738), new Object[] { key });
      }
      return block;
   }
   
   /**
    * args must hold at least one entry, as the last one is the text being completed. A first pass
    * matches each option's full string; only if nothing matches does a second pass test
    * ResourceLocation entries on their path alone, so a key can still match through its path.
    */
   public static List getMatchingOptionsFrom(String[] args, Collection listOfStringsOrKeys) {
      final String last = args[args.length - 1];
      final List<String> matches = Lists.newArrayList();
      if (!listOfStringsOrKeys.isEmpty()) {
         final Iterator<String> names = Iterables.transform(listOfStringsOrKeys, Functions.toStringFunction()).iterator();
         while (names.hasNext()) {
            final String option = names.next();
            if (startsWithIgnoreCase(last, option)) {
               matches.add(option);
            }
         }
         if (matches.isEmpty()) {
            final Iterator<Object> items = listOfStringsOrKeys.iterator();
            while (items.hasNext()) {
               final Object item = items.next();
               if (item instanceof ResourceLocation) {
                  final ResourceLocation key = (ResourceLocation)item;
                  if (!startsWithIgnoreCase(last, key.getPath())) {
                     continue;
                  }
                  matches.add(String.valueOf(item));
               }
            }
         }
      }
      return matches;
   }
   
   public static List getMatchingOptionsFrom(String[] args, String[] options) {
      return getMatchingOptions(args, options);
   }

   public static List getMatchingOptions(String[] args, String... options) {
      return getMatchingOptionsFrom(args, Arrays.asList(options));
   }
   
   /**
    * The prefix comes first here and the candidate second; an empty prefix matches everything, and
    * a prefix longer than the value never matches because regionMatches then returns false.
    */
   public static boolean startsWithIgnoreCase(String prefix, String value) {
      return value.regionMatches(true, 0, prefix, 0, prefix.length());
   }
   
   public static TextComponent getChatComponent(CommandSender sender, String[] args, int offset) throws CommandException {
      return buildChatComponent(sender, args, offset, false);
   }
   
   /**
    * Joins args from offset onward with a separator between parts. With resolve set, each argument
    * goes through ComponentUtil.findLabels; an argument with no match stays literal text unless it
    * is a selector, which throws.
    */
   public static TextComponent buildChatComponent(CommandSender sender, String[] args, int offset, boolean resolve) throws CommandException {
      TextComponent result = new TextNode(StringDecoder.decrypt("", -1615333987));
      for (int i = offset; i < args.length; ++i) {
         // The separator goes in before every part except the first, so a single argument gets
         // none.
         if (i > offset) {
            result.withText(StringDecoder.decrypt("", -320350270));
         }
         TextComponent part = new TextNode(args[i]);
         if (resolve) {
            final TextComponent matched = ComponentUtil.findLabels(sender, args[i]);
            if (matched == null) {
               if (ComponentUtil.isSelector(args[i])) {
                  throw new CommandException();
               }
            }
            else {
               part = matched;
            }
         }
         result.concat(part);
      }
      return result;
   }
   
   /**
    * The last item gets a different separator from the ones before it: for components A, B and C
    * the result is A, first separator, B, last separator, C; one component gets no separator and
    * an empty list gives only the starting node.
    */
   public static TextComponent buildChatComponentFromList(List components) {
      TextComponent result = new TextNode(StringDecoder.decrypt("", -1477231668));
      for (int i = 0; i < components.size(); ++i) {
         if (i > 0) {
            if (i == components.size() - 1) {
               result.withText(StringDecoder.decrypt("", 381483900));
            }
            else if (i > 0) {
               result.withText(StringDecoder.decrypt("", 1403503180));
            }
         }
         result.concat((TextComponent)components.get(i));
      }
      return result;
   }
   
   /**
    * The argument being typed is the last one, and its place relative to baseIndex picks the axis:
    * with baseIndex 1 and three params, index 2 gives the hovered Y. Outside the three slots, or
    * with no hovered position, the result is null.
    */
   public static List getPositionSuggestions(String[] params, int baseIndex, BlockPos hover) {
      if (hover == null) {
         return null;
      }
      final int index = params.length - 1;
      String value;
      if (index == baseIndex) {
         value = Integer.toString(hover.getX());
      }
      else if (index == baseIndex + 1) {
         value = Integer.toString(hover.getY());
      }
      else {
         if (index != baseIndex + 2) {
            return null;
         }
         value = Integer.toString(hover.getZ());
      }
      return Lists.newArrayList(new String[] { value });
   }
   
   /**
    * Same as getPositionSuggestions but for two axes only: baseIndex suggests X, baseIndex + 1
    * suggests Z, and any other slot gives null.
    */
   public static List getPositionSuggestionsXZ(String[] args, int baseIndex, BlockPos hover) {
      if (hover == null) {
         return null;
      }
      final int index = args.length - 1;
      String value;
      if (index == baseIndex) {
         value = Integer.toString(hover.getX());
      }
      else {
         if (index != baseIndex + 1) {
            return null;
         }
         value = Integer.toString(hover.getZ());
      }
      return Lists.newArrayList(new String[] { value });
   }
   
   public static Resolution parseCoordinate(double origin, String coord, boolean bottom) throws FormattedException2 {
      return parseCoordinateRange(origin, coord, -30000000, 30000000, bottom);
   }
   
   /**
    * Unlike getCoordinateRange, value here holds only the typed number, so the bounds apply to the
    * offset and not to the final position; the Resolution carries the absolute value, the raw
    * offset and whether it was relative.
    */
   public static Resolution parseCoordinateRange(double origin, String coord, int low, int high, boolean bottom) throws FormattedException2 {
      final boolean relative = coord.startsWith(StringDecoder.decrypt("", -986140322));
      if (relative && Double.isNaN(origin)) {
         throw new FormattedException2(StringDecoder.decrypt("", 278017238), new Object[] { origin });
      }
      double value = 0.0;
      // A relative marker on its own leaves value at 0, so the result is just the origin.
      if (!relative || coord.length() > 1) {
         final boolean noCenter = coord.contains(StringDecoder.decrypt("", -1782168818));
         if (relative) {
            coord = coord.substring(1);
         }
         value += parseDouble(coord);
         // When bottom is set and the text is absolute and lacks the second marker, 0.5 is added,
         // so 10 becomes 10.5.
         if (!noCenter && !relative && bottom) {
            value += 0.5;
         }
      }
      // Setting both low and high to 0 turns off the range check.
      if (low != 0 || high != 0) {
         if (value < low) {
            throw new FormattedException2(StringDecoder.decrypt("", -329680686), new Object[] { value, low });
         }
         if (value > high) {
            throw new FormattedException2(StringDecoder.decrypt("", -1505939417), new Object[] { value, high });
         }
      }
      return new Resolution(value + (relative ? origin : 0.0), value, relative);
   }
   
   public static double getCoordinate(double origin, String coord, boolean bottom) throws FormattedException2 {
      return getCoordinateRange(origin, coord, -30000000, 30000000, bottom);
   }
   
   public static double getCoordinateRange(double origin, String coord, int low, int high, boolean bottom) throws FormattedException2 {
      final boolean relative = coord.startsWith(StringDecoder.decrypt("", 546365381));
      if (relative && Double.isNaN(origin)) {
         throw new FormattedException2(StringDecoder.decrypt("", 978805505), new Object[] { origin });
      }
      // Here value starts at the origin for relative input, so the range check below applies to
      // the final absolute position: an origin of 100 with an offset of 5 is checked as 105.
      double value = relative ? origin : 0.0;
      if (!relative || coord.length() > 1) {
         final boolean noCenter = coord.contains(StringDecoder.decrypt("", -2091060908));
         if (relative) {
            coord = coord.substring(1);
         }
         value += parseDouble(coord);
         if (!noCenter && !relative && bottom) {
            value += 0.5;
         }
      }
      if (low != 0 || high != 0) {
         if (value < low) {
            throw new FormattedException2(StringDecoder.decrypt("", 2070501347), new Object[] { value, low });
         }
         if (value > high) {
            throw new FormattedException2(StringDecoder.decrypt("", 1541710076), new Object[] { value, high });
         }
      }
      return value;
   }
   
   /**
    * The separator placed before the last element differs from the one placed before the others;
    * an empty array gives an empty string.
    */
   public static String joinObjects(Object[] array) {
      final StringBuilder builder = new StringBuilder();
      for (int i = 0; i < array.length; ++i) {
         final String text = array[i].toString();
         if (i > 0) {
            if (i == array.length - 1) {
               builder.append(StringDecoder.decrypt("", 1171220829));
            }
            else {
               builder.append(StringDecoder.decrypt("", 960063089));
            }
         }
         builder.append(text);
      }
      return builder.toString();
   }
   
   public static String joinCollection(Collection input) {
      // toArray into a String array requires every element to be a String, otherwise an
      // ArrayStoreException is thrown.
      return joinObjects(input.toArray(new String[input.size()]));
   }
   
   /**
    * Joins params from beginIndex on with a separator; a beginIndex at or past the end gives an
    * empty string.
    */
   public static String joinWords(String[] params, int beginIndex) {
      final StringBuilder builder = new StringBuilder();
      for (int i = beginIndex; i < params.length; ++i) {
         if (i > beginIndex) {
            builder.append(StringDecoder.decrypt("", -785143578));
         }
         builder.append(params[i]);
      }
      return builder.toString();
   }
   
   @Override
   public boolean contains(String[] args, int index) {
      return this.isUsernameIndex(args, index);
   }

   /**
    * By default no argument position is treated as a username.
    */
   public boolean isUsernameIndex(String[] args, int index) {
      return false;
   }
   
   public static void sendCommandFeedback(CommandSender sender, ProfileContainer command, String msg, Object... args) {
      sendCommandFeedbackAt(sender, command, 0, msg, args);
   }
   
   public static void sendCommandFeedbackAt(CommandSender sender, ProfileContainer command, int dialogue, String msg, Object... args) {
      // With no cache set, feedback is silently dropped rather than failing.
      if (cache != null) {
         cache.notifyListener(sender, command, dialogue, msg, args);
      }
   }
   
   public static void setCache(ArgumentCache newCache) {
      ArgumentParser2.cache = newCache;
   }
   
   /**
    * Commands sort by the string from getProfiles, in case-sensitive natural String order.
    */
   public int compareByName(ProfileContainer container) {
      return this.getProfiles().compareTo(container.getProfiles());
   }
   
   @Override
   public int compareTo(Object o) {
      // Only a ProfileContainer can be compared; any other object fails the cast with a
      // ClassCastException.
      return this.compareByName((ProfileContainer)o);
   }
}
