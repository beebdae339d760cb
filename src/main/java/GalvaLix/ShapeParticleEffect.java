/*
 * Runs an invisible emitter particle that reads a list of compound entries from its tag data and
 * turns them into bursts of child particles. The constructor sets the lifetime from the entry
 * count. Each tick then advances the shared age counter. The first tick places a label. Every
 * second tick spawns the shape for one entry through the spawn helpers, and the effect dies once
 * age passes the lifetime. Every child particle goes to the same manager.
 */
package GalvaLix;

public class ShapeParticleEffect extends BaseParticle {
    /**
     * Tick counter; entry age/2 is spawned on even ages, so entries come out two ticks apart.
     */
    private int age;
    private final ParticleManager manager;
    private ListTag list;
    /**
     * Set when any entry carries the decoded boolean; it lengthens the lifetime and adds a closing
     * label.
     */
    boolean spawned;

    public ShapeParticleEffect(World world, double x, double y, double z, double motionX, double motionY, double motionZ, ParticleManager manager, CompoundTag nbt) {
        // Motion is assigned after super, so it is the raw motion this effect passes to the cloud
        // shape.
        super(world, x, y, z, 0, 0, 0);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
        this.manager = manager;
        particleMaxAge = 8;
        if (nbt != null) {
            // Type 10 requests compound entries. An empty list is set to null, so tick spawns
            // nothing and the effect lives with the default age of 8.
            list = nbt.getList(StringDecoder.decrypt("", 2024726888), 10);
            if (list.size() == 0) {
                list = null;
            } else {
                // Gives one tick per entry at even ages. For example, 3 entries spawn at ages 0, 2
                // and 4 with a max age of 5, or 20 if an entry is flagged.
                particleMaxAge = 2 * list.size() - 1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.getCompound(i).getBoolean(StringDecoder.decrypt("", 16389860))) {
                        spawned = true;
                        particleMaxAge += 15;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Draws nothing; all visible output comes from the child particles it adds.
     */
    @Override
    public void render(BufferBuilder buffer, CameraEntity entity, float partialTicks, float rotX, float rotZ, float offsetX, float offsetY, float offsetZ) {
    }

    @Override
    public int getLayer() {
        return 0;
    }

    @Override
    public void tick() {
        // The label variant depends on the entry count: 3 or more entries always choose the second
        // variant, and fewer entries choose it only if some entry's decoded byte equals 1.
        if (age == 0 && list != null) {
            boolean cameraFar = isCameraFar();
            int i = 0;
            if (list.size() < 3) {
                for (int j = 0; j < list.size(); j++) {
                    if (list.getCompound(j).getByte(StringDecoder.decrypt("", 201504737)) == 1) {
                        i = 1;
                        break;
                    }
                }
            } else {
                i = 1;
            }
            String s = new StringBuilder(StringDecoder.decrypt("", 1589561960)).append(i != 0 ? StringDecoder.decrypt("", -1224217947) : StringDecoder.decrypt("", 1944705084)).append(cameraFar ? StringDecoder.decrypt("", -1499509477) : StringDecoder.decrypt("", 389378633)).toString();
            world.addLabel(posX, posY, posZ, s, 20.0F, 0.95F + random.nextFloat() * 0.1F, true);
        }
        // The age/2 bound stops spawning once every entry has been used, even if the lifetime runs
        // longer.
        if (age % 2 == 0 && list != null && age / 2 < list.size()) {
            int i = age / 2;
            CompoundTag entry = list.getCompound(i);
            byte mode = entry.getByte(StringDecoder.decrypt("", 589723315));
            boolean flag1 = entry.getBoolean(StringDecoder.decrypt("", -349149481));
            boolean flag2 = entry.getBoolean(StringDecoder.decrypt("", 1137078211));
            int[] colors = entry.getIntArray(StringDecoder.decrypt("", 243640605));
            int[] colors2 = entry.getIntArray(StringDecoder.decrypt("", 1055157752));
            // An empty color array would make the random index pick fail, so it falls back to the
            // first palette color.
            if (colors.length == 0) {
                colors = new int[]{ColorPalette.colors[0]};
            }
            if (mode == 1) {
                spawnSphere(0.5, 4, colors, colors2, flag1, flag2);
            } else if (mode == 2) {
                spawnPolyline(0.5, new double[][]{{0, 1}, {0.3455, 0.309}, {0.9511, 0.309}, {0.3795918367346939, -0.12653061224489795}, {0.6122448979591837, -0.8040816326530612}, {0, -0.35918367346938773}}, colors, colors2, flag1, flag2, false);
            } else if (mode == 3) {
                spawnPolyline(0.5, new double[][]{{0, 0.2}, {0.2, 0.2}, {0.2, 0.6}, {0.6, 0.6}, {0.6, 0.2}, {0.2, 0.2}, {0.2, 0}, {0.4, 0}, {0.4, -0.6}, {0.2, -0.6}, {0.2, -0.4}, {0, -0.4}}, colors, colors2, flag1, flag2, true);
            } else if (mode == 4) {
                spawnCloud(colors, colors2, flag1, flag2);
            } else {
                spawnSphere(0.25, 2, colors, colors2, flag1, flag2);
            }
            int first = colors[0];
            // Unpacks 0xRRGGBB channels. For example, 0x336699 gives r=0.2, g=0.4 and b=0.6.
            float r = ((first & 16711680) >> 16) / 255.0F;
            float g = ((first & 65280) >> 8) / 255.0F;
            float b = ((first & 255) >> 0) / 255.0F;
            ColoredParticle particle = new ColoredParticle(world, posX, posY, posZ);
            particle.setColor(r, g, b);
            manager.add(particle);
        }
        age++;
        // Checked after the increment, so with max age 5 the tick run at age 5 is the last one.
        if (age > particleMaxAge) {
            if (spawned) {
                boolean cameraFar = isCameraFar();
                String s = new StringBuilder(StringDecoder.decrypt("", 1495409735)).append(cameraFar ? StringDecoder.decrypt("", 77450794) : StringDecoder.decrypt("", -2123556155)).toString();
                world.addLabel(posX, posY, posZ, s, 20.0F, 0.9F + random.nextFloat() * 0.15F, true);
            }
            setDead();
        }
    }

    // True when there is no target or it is at least 16 blocks away
    private boolean isCameraFar() {
        GameInstance stage = GameInstance.getStage();
        if (stage == null || stage.getTarget() == null || stage.getTarget().distanceSq(posX, posY, posZ) >= 256.0) {
            return true;
        }
        return false;
    }

    /**
     * The primary color is picked at random from colors, which must be non-empty. A secondary
     * color is set only when altColors has entries.
     */
    private void spawnParticle(double x, double y, double z, double velX, double velY, double velZ, int[] colors, int[] altColors, boolean flicker, boolean fade) {
        ConfigurableParticle particle = new ConfigurableParticle(world, x, y, z, velX, velY, velZ, manager);
        particle.setScale(0.99F);
        particle.setFlickering(flicker);
        particle.setFading(fade);
        particle.setColor(colors[this.random.nextInt(colors.length)]);
        if (altColors != null && altColors.length > 0) {
            particle.setSecondaryColor(altColors[this.random.nextInt(altColors.length)]);
        }
        manager.add(particle);
    }

    /**
     * All particles start at the center; only their velocities form the shape. With count 4, the
     * shell of a 9x9x9 grid gives 729-343=386 particles, and with count 2 it gives 98.
     */
    private void spawnSphere(double radius, int count, int[] colors, int[] altColors, boolean flicker, boolean fade) {
        double baseX = posX;
        double baseY = posY;
        double baseZ = posZ;
        for (int dy = -count; dy <= count; dy++) {
            for (int dz = -count; dz <= count; dz++) {
                // inside the cube only the two outer faces along dx are sampled
                for (int dx = -count; dx <= count; dx += Math.abs(dy) != count && Math.abs(dz) != count ? 2 * count : 1) {
                    double rz = dz + (random.nextDouble() - random.nextDouble()) * 0.5D;
                    double ry = dy + (random.nextDouble() - random.nextDouble()) * 0.5D;
                    double rx = dx + (random.nextDouble() - random.nextDouble()) * 0.5D;
                    // Dividing by length/radius scales each jittered direction to a speed near
                    // radius, and the Gaussian term roughens the shell.
                    double scale = MathHelper.sqrt(rz * rz + ry * ry + rx * rx) / radius + random.nextGaussian() * 0.05;
                    spawnParticle(baseX, baseY, baseZ, rz / scale, ry / scale, rx / scale, colors, altColors, flicker, fade);
                }
            }
        }
    }

    /**
     * The points are a 2D outline. The first point is emitted once, then each of three passes
     * rotates the outline about the vertical axis and mirrors it. Mode 2's 6 points yield
     * 1+3*5*4*2=121 particles.
     */
    private void spawnPolyline(double scale, double[][] points, int[] colors, int[] altColors, boolean flicker, boolean fade, boolean smooth) {
        double startX = points[0][0];
        double startY = points[0][1];
        spawnParticle(posX, posY, posZ, startX * scale, startY * scale, 0.0D, colors, altColors, flicker, fade);
        float angle = random.nextFloat() * 3.1415927F;
        // The pass spacing is spread*pi radians, about 6 degrees when smooth and about 61 degrees
        // otherwise.
        double spread = smooth ? 0.034 : 0.34;
        for (int i = 0; i < 3; i++) {
            double rot = angle + i * 3.1415927F * spread;
            double prevX = startX;
            double prevY = startY;
            for (int j = 1; j < points.length; j++) {
                double nextX = points[j][0];
                double nextY = points[j][1];
                // Samples each segment at t=0.25, 0.5, 0.75 and 1. The sum 0.25 steps exactly in
                // binary, so t reaches 1.
                for (double t = 0.25; t <= 1; t += 0.25) {
                    double px = (prevX + (nextX - prevX) * t) * scale;
                    double py = (prevY + (nextY - prevY) * t) * scale;
                    double ox = px * Math.sin(rot);
                    double oz = px * Math.cos(rot);
                    for (double side = -1; side <= 1; side += 2.0D) {
                        spawnParticle(posX, posY, posZ, oz * side, py, ox * side, colors, altColors, flicker, fade);
                    }
                }
                prevX = nextX;
                prevY = nextY;
            }
        }
    }

    /**
     * The 70 particles inherit half the effect's motion and share one small random horizontal
     * drift. Their vertical speed only adds upward.
     */
    private void spawnCloud(int[] colors, int[] altColors, boolean flicker, boolean fade) {
        double offX = this.random.nextGaussian() * 0.05D;
        double offZ = this.random.nextGaussian() * 0.05D;
        for (int i = 0; i < 70; i++) {
            double velX = this.motionX * 0.5D + this.random.nextGaussian() * 0.15D + offX;
            double velZ = this.motionZ * 0.5D + this.random.nextGaussian() * 0.15D + offZ;
            double velY = this.motionY * 0.5D + this.random.nextDouble() * 0.5D;
            spawnParticle(this.posX, this.posY, this.posZ, velX, velY, velZ, colors, altColors, flicker, fade);
        }
    }
}
