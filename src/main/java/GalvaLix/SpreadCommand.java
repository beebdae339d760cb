/*
 * Scatters a set of entities at random spots inside a square around a given x/z centre, keeping
 * them at least a minimum distance apart. invoke parses the centre, spacing, range, grouping flag
 * and targets, then runTrial drives the steps in order: createPoints seeds one random point per
 * target or per group, relaxPoints spreads them until none move, averageDistance moves each entity
 * onto its point, and the results are reported. When grouping is on, players sharing a setting key
 * share one point, and every non-player entity falls into a single shared group.
 */
package GalvaLix;


import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SpreadCommand extends CommandBase
{
    @Override
    public String getProfiles()
    {
        return StringDecoder.decrypt("", 146555859);
    }
    
    @Override
    public int getPriority() {
        return 2;
    }
    
    @Override
    public String getProfile(final CommandSender sender) {
        return StringDecoder.decrypt("", 1194624563);
    }
    
    @Override
    public void invoke(final CommandSender sender, final String[] args) {
        try {
            // At least six arguments are needed: two centre coordinates, spacing, range, the
            // grouping flag and one or more targets.
            if (args.length < 6) {
                throw new UsageException(StringDecoder.decrypt("", -123580293));
            }
            int i = 0;
            final BlockPos blockpos = sender.getPosition();
            // Both centre coordinates may be relative to the sender's block position.
            final double d0 = getCoordinate(blockpos.getX(), args[i++], true);
            final double d2 = getCoordinate(blockpos.getZ(), args[i++], true);
            final double d3 = parseDoubleMin(args[i++], 0.0);
            // The range must exceed the spacing by at least one, so a spacing of 5 needs a range
            // of 6 or more.
            final double d4 = parseDoubleMin(args[i++], d3 + 1.0);
            final boolean flag = parseBoolean(args[i++]);
            final List<Entity> list = Lists.newArrayList();
            // Every argument after the flag is a target. A selector that matches nothing, or a
            // name with no module, aborts the whole command.
            while (i < args.length) {
                final String s = args[i++];
                if (ComponentUtil.isSelector(s)) {
                    final List<Entity> list2 = ComponentUtil.findMatching(sender, s, Entity.class);
                    if (list2.size() == 0) {
                        throw new EmptySelectionException();
                    }
                    list.addAll(list2);
                }
                else {
                    final AutoWalkModule playerentity = MinecraftServer.ready().getModules().getModule(s);
                    if (playerentity == null) {
                        throw new CommandException();
                    }
                    list.add(playerentity);
                }
            }
            // The target count is logged before the empty check, so a zero count is still
            // recorded.
            sender.logEvent(Chat2.COMMANDS, list.size());
            if (list.isEmpty()) {
                throw new EmptySelectionException();
            }
            sender.sendMessage(new MessageTemplate(String.valueOf(StringDecoder.decrypt("", -511859703)) + (flag ? StringDecoder.decrypt("", 1806483878) : StringDecoder.decrypt("", 1089477314)), list.size(), d4, d0, d2, d3));
            // The first target's world is used for ray tracing and path checks for every target.
            this.runTrial(sender, list, new Vector2D(d0, d2), d3, d4, list.get(0).world, flag);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private void runTrial(final CommandSender sender, final List<Entity> entities, final Vector2D center, final double distance, final double range, final World world, final boolean separateTeams) throws CommandFailureException {
        final Random random = new Random();
        // With centre (100, 200) and range 10, the bounds are x 90 to 110 and z 190 to 210. The
        // vector's posY holds the z coordinate.
        final double minX = center.posX - range;
        final double minZ = center.posY - range;
        final double maxX = center.posX + range;
        final double maxZ = center.posY + range;
        // When grouping is on, only one point is made per distinct group, matching how
        // averageDistance hands points out.
        final Vector2D[] points = this.createPoints(random, separateTeams ? this.countDistinctOwners(entities) : entities.size(), minX, minZ, maxX, maxZ);
        final int i = this.relaxPoints(center, distance, world, random, minX, minZ, maxX, maxZ, points, separateTeams);
        final double d0 = this.averageDistance(entities, world, points, separateTeams);
        sendCommandFeedback(sender, this, String.valueOf(StringDecoder.decrypt("", 1893691056)) + (separateTeams ? StringDecoder.decrypt("", 1288294974) : StringDecoder.decrypt("", -1270513373)), points.length, center.posX, center.posY);
        if (points.length > 1) {
            sender.sendMessage(new MessageTemplate(String.valueOf(StringDecoder.decrypt("", 1939031304)) + (separateTeams ? StringDecoder.decrypt("", 330553893) : StringDecoder.decrypt("", 803892015)), String.format(StringDecoder.decrypt("", -556136038), d0), i));
        }
    }
    
    /**
     * Non-players all add null, so they count as one group. Two players with the same key plus
     * three non-players give 2.
     */
    private int countDistinctOwners(final List<Entity> entities) {
        final Set<SettingBase> set = Sets.newHashSet();
        for (final Entity entity : entities) {
            if (entity instanceof PlayerEntity) {
                final PlayerEntity entityplayer = (PlayerEntity)entity;
                set.add(entityplayer.getSettingKey());
            }
            else {
                set.add(null);
            }
        }
        return set.size();
    }
    
    // Pushes apart points that are closer than the given distance and rerolls points
    // without a clear path, until nothing changes or the iteration limit is reached.
    private int relaxPoints(final Vector2D center, final double distance, final World world, final Random random, final double minX, final double minZ, final double maxX, final double maxZ, final Vector2D[] points, final boolean separateTeams) throws CommandFailureException {
        int i = 1;
        // Tracks the smallest pairwise distance seen in the latest pass. It appears only in the
        // failure message.
        double d0 = 3.4028234663852886E38;
        int k;
        for (k = 0; k < 10000 && i != 0; ++k) {
            i = 0;
            d0 = 3.4028234663852886E38;
            for (int j = 0; j < points.length; ++j) {
                final Vector2D point = points[j];
                int i2 = 0;
                final Vector2D point2 = new Vector2D();
                for (int k2 = 0; k2 < points.length; ++k2) {
                    if (j != k2) {
                        final Vector2D point3 = points[k2];
                        final double d2 = point.distanceTo(point3);
                        d0 = Math.min(d2, d0);
                        // Offsets to every neighbour closer than the spacing are summed, then
                        // averaged below.
                        if (d2 < distance) {
                            ++i2;
                            final Vector2D point4 = point2;
                            point4.posX += point3.posX - point.posX;
                            final Vector2D point5 = point2;
                            point5.posY += point3.posY - point.posY;
                        }
                    }
                }
                if (i2 > 0) {
                    final Vector2D point6 = point2;
                    point6.posX /= i2;
                    final Vector2D point7 = point2;
                    point7.posY /= i2;
                    // The point steps one unit away from its neighbours' mean direction. If that
                    // mean is exactly zero, as with coincident points, there is no direction, so
                    // the point is rerolled instead.
                    if (point2.length() > 0.0) {
                        point2.normalize();
                        point.subtract(point2);
                    }
                    else {
                        point.randomize(random, minX, minZ, maxX, maxZ);
                    }
                    i = 1;
                }
                // Any clamp back into the bounds also counts as movement and forces another pass.
                if (point.clamp(minX, minZ, maxX, maxZ)) {
                    i = 1;
                }
            }
            // Clear paths are checked only after a pass where nothing moved. A reroll here
            // restarts relaxation, since the new point may crowd others.
            if (i == 0) {
                final Vector2D[] points2 = points;
                for (int j2 = points.length, l2 = 0; l2 < j2; ++l2) {
                    final Vector2D point8 = points2[l2];
                    if (!point8.isClearPath(world)) {
                        point8.randomize(random, minX, minZ, maxX, maxZ);
                        i = 1;
                    }
                }
            }
        }
        // Reaching the pass limit fails the command with the group or target count, the centre and
        // the last minimum distance. The return value is the number of passes made.
        if (k >= 10000) {
            throw new CommandFailureException(String.valueOf(StringDecoder.decrypt("", -437844460)) + (separateTeams ? StringDecoder.decrypt("", 392276913) : StringDecoder.decrypt("", 294437320)), points.length, center.posX, center.posY, String.format(StringDecoder.decrypt("", 1738395525), d0));
        }
        return k;
    }
    
    private double averageDistance(final List<Entity> entities, final World world, final Vector2D[] points, final boolean separateTeams) {
        double d0 = 0.0;
        int i = 0;
        final Map<SettingBase, Vector2D> map = Maps.newHashMap();
        for (int j = 0; j < entities.size(); ++j) {
            final Entity entity = entities.get(j);
            Vector2D point;
            // The first entity of each key takes the next unused point, and later entities with
            // that key reuse it. The count from countDistinctOwners ensures the index stays within
            // the array.
            if (separateTeams) {
                final SettingBase gameprofile = (entity instanceof PlayerEntity) ? ((PlayerEntity)entity).getSettingKey() : null;
                if (!map.containsKey(gameprofile)) {
                    map.put(gameprofile, points[i++]);
                }
                point = map.get(gameprofile);
            }
            else {
                point = points[i++];
            }
            // Entities land in the middle of a block column, at floor plus 0.5 on x and z, at the
            // height given by traceRay.
            entity.setPosition(MathHelper.floor(point.posX) + 0.5f, point.traceRay(world), MathHelper.floor(point.posY) + 0.5);
            double d2 = Double.MAX_VALUE;
            for (int k = 0; k < points.length; ++k) {
                // Points are compared by reference, so only the entity's own point is skipped.
                // With a single point the distance stays at the maximum double, which is why
                // runTrial reports the average only when there is more than one point.
                if (point != points[k]) {
                    final double d3 = point.distanceTo(points[k]);
                    d2 = Math.min(d3, d2);
                }
            }
            d0 += d2;
        }
        // The divisor is the entity count, not the point count, so grouped entities weight their
        // shared point once each. invoke has already rejected an empty list.
        d0 /= entities.size();
        return d0;
    }
    
    private Vector2D[] createPoints(final Random random, final int numPoints, final double minX, final double minZ, final double maxX, final double maxZ) {
        final Vector2D[] apoint = new Vector2D[numPoints];
        for (int i = 0; i < apoint.length; ++i) {
            final Vector2D point = new Vector2D();
            point.randomize(random, minX, minZ, maxX, maxZ);
            apoint[i] = point;
        }
        return apoint;
    }
    
    @Override
    public List query(final CommandSender sender, final String[] args, final BlockPos pos) {
        // Coordinate suggestions are offered only for the first two arguments, the centre x and z.
        // Otherwise the method returns null.
        return (args.length >= 1 && args.length <= 2) ? this.getPositionSuggestionsXZ(args, 0, pos) : null;
    }
    
    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the caller throw a checked throwable without declaring it. The
        // return type only lets call sites write throw.
        throw (T) thrown;
    }
}
