/*
 * Picks and runs a renderer for each entity. The constructor fills a map from entity class to
 * renderer, plus a map from player name to renderer. getRenderer resolves an entity by its name
 * (players) or by climbing its class hierarchy. Each frame, prepare records the world, viewer,
 * settings and the viewing entity's interpolated pose, and setCamera sets the origin subtracted
 * from entity positions. shouldRender interpolates an entity's position, sets the lightmap and
 * colour state, then calls renderAt. renderAt runs the renderer's body and name passes and an
 * optional hitbox, and turns any failure into a RenderException carrying a crash report.
 */
package GalvaLix;

import root.mod.client.GalvaLix.FaceResult;
import app.client.core.GalvaLix.FeatureModule18;
import app.game.mod.GalvaLix.AuraModule;
import root.client.core.GalvaLix.FeatureModule29;
import client.core.entity.GalvaLix.FeatureModule06;
import client.core.game.GalvaLix.Angles;
import GalvaLix.entity.LivingEntity;
import GalvaLix.render.ArmorModel;
import GalvaLix.stand.ClientPlayer;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

public class EntityRenderManager {

    /**
     * Keyed by exact class. getRenderer also stores the resolved renderer under each unregistered
     * subclass it is asked about, so this map grows as new entity types are seen.
     */
    private Map<Class, BaseComponent> renderers = Maps.newHashMap();
    /**
     * Consulted only for PlayerEntity instances, keyed by getName(). A name with no entry falls
     * back to defaultRenderer.
     */
    private Map<String, DefaultEntityRenderer> rendererByName = Maps.newHashMap();
    private DefaultEntityRenderer defaultRenderer;

    private FontRenderer3 fontRenderer;

    /**
     * World position of the camera. Interpolated entity positions have these subtracted before
     * renderers see them, so renderers work in camera-relative coordinates.
     */
    public double cameraX;
    public double cameraY;
    public double cameraZ;

    public PageCache pageCache;

    public World world;
    public Entity3 currentEntity;
    public Entity3 viewer;
    public float renderYaw;
    public float renderPitch;
    public GameSettings settings;
    /**
     * Interpolated position of the entity passed to prepare; distanceSquared measures from this
     * point.
     */
    public double anchorX;
    public double anchorY;
    public double anchorZ;

    /**
     * When true, renderAt passes the flag to AbstractEntityRenderer instances and skips the name
     * pass.
     */
    private boolean shadowsDisabled = false;

    private boolean renderNames = true;

    private boolean renderHitboxes = false;

    private static final String EMPTY_TEXT = "";

    public EntityRenderManager(PageCache textureManager, final ModuleContext context) {
        this.pageCache = textureManager;
        // Each entry binds an exact class. A class without its own entry gets the renderer of its
        // nearest registered superclass on first lookup. Some renderer types are registered more
        // than once with different float arguments, such as ClientEntityRenderer with 2.0f and
        // 0.5f.
        renderers.put(FeatureModule18.class, new ScaledRenderer(this));
        renderers.put(CustomMobEntity.class, new RenderBase(this));
        renderers.put(GoalMob.class, new Renderable(this, new ScaledBox(), 0.7f));
        renderers.put(EntityState.class, new ArmorModel(this, new HeadModel2(), 0.7f));
        renderers.put(CreatureEntity.class, new CreatureRenderer(this, new BasicModel(), 0.7f));
        renderers.put(TargetingModule.class, new TargetingRenderer(this, new BasicModel(), 0.7f));
        renderers.put(SpinningEntity.class, new EspRenderer(this, new EspModel(), 0.5f));
        renderers.put(SparkParticle.class, new EasingCurve(this, new SparkModel(), 0.3f));
        renderers.put(FeatureModule06.class, new VariantItemRenderer(this, new GalvaLix.ArmorModel(), 0.4f));
        renderers.put(WanderingCreature.class, new ModeTextureRenderer(this, new WanderingModel(), 0.3f));
        renderers.put(TargetModule.class, new AngledRenderer(this));
        renderers.put(GoalMob2.class, new MobRenderer(this));
        renderers.put(AuraModule.class, new PulseEffect(this));
        renderers.put(FlyingCreature.class, new JitterMob(this));
        renderers.put(FeatureModule10.class, new AimAssistModule(this));
        renderers.put(ScaredMobEntity.class, new OverlayRenderer3(this));
        renderers.put(FeatureModule31.class, new ModuleRenderer(this));
        renderers.put(HostileCreature.class, new CreatureEntity2(this));
        renderers.put(OwnedCreature.class, new SoundConfig(this));
        renderers.put(CreatureBase.class, new CreatureBaseRenderer(this));
        renderers.put(FeatureModule29.class, new ScaledModelRenderLayer(this, new TextureScale(16), 0.25f));
        renderers.put(SlimeEntity.class, new SlimeRenderer(this));
        renderers.put(FeatureModule23.class, new ProjectileRenderer(this, new ArmSwingModel(), 0.5f, 6.0f));
        renderers.put(FeatureModule22.class, new ModuleRenderer22(this));
        renderers.put(BootsItemType.class, new BootsRenderer(this, new BootsModel(), 0.7f));
        renderers.put(EntityVillager.class, new MobVariantRenderer(this));
        renderers.put(GolemEntity.class, new GolemRenderer(this));
        renderers.put(LivingEntity.class, new LivingEntityRenderer(this));
        renderers.put(Center.class, new CenterRenderer(this));
        renderers.put(Boat.class, new BoatRenderer(this));
        renderers.put(SignEntity.class, new SignRenderer(this));
        renderers.put(FeatureModule16.class, new ArmorSlotView(this));
        renderers.put(Entity3.class, new Entity3Renderer(this));
        renderers.put(StatusEntity.class, new StatusRenderer(this));
        renderers.put(Buffer.class, new ClassRefB(this, context));
        renderers.put(EntityFinder.class, new CustomModelPart(this));
        renderers.put(ElementKey.class, new ElementRenderer(this));

        // These six classes share ConstantRenderer and differ only in the Constants value each
        // instance is given.
        renderers.put(GhostEntity.class, new ConstantRenderer(this, Constants.keyUndenary, context));
        renderers.put(FishHookEntity.class, new ConstantRenderer(this, Constants.keyGhost, context));
        renderers.put(TntEntity.class, new ConstantRenderer(this, Constants.constant6, context));
        renderers.put(SparkEntity.class, new ConstantRenderer(this, Constants.methodLookup08, context));
        renderers.put(GlowEntity.class, new ConstantRenderer(this, Constants.nameKeyA, context));
        renderers.put(WanderingMob.class, new ConstantRenderer(this, Constants.constant26, context));

        renderers.put(ClientEntity.class, new ClientEntityRenderer(this, 2.0f));
        renderers.put(ClientEntity2.class, new ClientEntityRenderer(this, 0.5f));
        renderers.put(ClientEntity3.class, new ClientEntityRenderer2(this));
        renderers.put(FaceResult.class, new ParticleRenderer(this, context));
        renderers.put(CustomEntity.class, new CustomRenderer(this));
        renderers.put(ParticleEntity.class, new ParticleEntityRenderer(this));
        renderers.put(GlideMob.class, new GlideMobRenderer(this));
        renderers.put(ClientPlayer.class, new Settings4(this));
        renderers.put(PlayerEntity2.class, new PlayerEntity2Renderer(this));
        renderers.put(ArmorEntity.class, new ArmorRenderer(this));
        renderers.put(AbstractEnumCodec.class, new EnumCodecRenderer(this));
        renderers.put(Tracker.class, new TrackerRenderer(this));
        renderers.put(Tracker2.class, new Tracker2Renderer(this));
        renderers.put(WindowContext.class, new WindowRenderer(this, new WindowModel(), 0.75f));
        renderers.put(StopUseEvent.class, new StopUseRenderer(this));
        renderers.put(OrbitModule.class, new OrbitRenderer(this, context));

        // Any player name without an entry in rendererByName uses this instance. The second named
        // entry is built with an extra true argument.
        defaultRenderer = new DefaultEntityRenderer(this);
        rendererByName.put(StringDecryptor.decrypt("", -1927710363), defaultRenderer);
        rendererByName.put(StringDecryptor.decrypt("", 1323631738), new DefaultEntityRenderer(this, true));
        RendererRegistry.register(rendererByName);
        // Runs after every built-in registration, so the invoked member receives the complete
        // class map.
        if (MemberTable.constant37.isEnabled()) {
            MemberTable.invoke(MemberTable.constant37, renderers);
        }
    }

    public void setCamera(final double x, final double y, final double z) {
        this.cameraX = x;
        this.cameraY = y;
        this.cameraZ = z;
    }

    /**
     * Resolves by recursion up the superclass chain and caches the result. For example, a Boat
     * subclass with no entry misses here, recurses to Boat, gets BoatRenderer, and stores it under
     * the subclass so the next lookup is a single get. The climb stops at Entity3.
     */
    public BaseComponent getRenderer(Class c) {
        BaseComponent h = renderers.get(c);
        if (h == null && c != Entity3.class) {
            h = this.getRenderer(c.getSuperclass());
            renderers.put(c, h);
        }
        return h;
    }

    /**
     * Any PlayerEntity skips the class map entirely. On that path the result is never null,
     * because defaultRenderer is assigned in the constructor.
     */
    public BaseComponent getRenderer(final Entity3 entity) {
        if (entity instanceof PlayerEntity) {
            String name = ((PlayerEntity) entity).getName();
            DefaultEntityRenderer named = rendererByName.get(name);
            return named != null ? named : defaultRenderer;
        } else {
            return this.getRenderer(entity.getClass());
        }
    }

    /**
     * Must run before renderers read world, viewer, settings, renderYaw, renderPitch or the anchor
     * fields. All of them are overwritten here, except that a riding entity matching neither block
     * case keeps the previous yaw and pitch.
     */
    public void prepare(final World world, final FontRenderer3 fontRenderer, final Entity3 entity, final Entity3 viewer, final GameSettings settings, float partialTicks) {
        this.world = world;
        this.settings = settings;
        this.currentEntity = entity;
        this.viewer = viewer;
        this.fontRenderer = fontRenderer;

        // While riding, yaw is snapped to a block facing instead of interpolated. A horizontal
        // index of 1 gives 1 * 90 + 180 = 270 degrees, and pitch is forced to 0.
        if (entity instanceof Entity2 && ((Entity2) entity).isRiding()) {
            BlockState3 chunk = world.getChunk(new BlockPos(entity));
            Block block = chunk.getBlock();
            // The member check is tried first; the block comparison is only the fallback when that
            // check fails.
            if (MemberTable.check(MemberTable.cachedMethod12, world, new BlockPos(entity), (Entity2) entity)) {
                this.renderYaw = ((Facing) MemberTable.invoke(block, MemberTable.cachedMethod06, world, new BlockPos(entity))).getHorizontalIndex() * 90 + 180;
                this.renderPitch = 0.0f;
            } else if (block == ConstantHolder.constant40) {
                this.renderYaw = ((Facing) chunk.getProperty(Angles.blocked)).getHorizontalIndex() * 90 + 180;
                this.renderPitch = 0.0f;
            }
        } else {
            // Linear interpolation between ticks. With prevRotationYaw 10, rotationYaw 30 and
            // partialTicks 0.25, renderYaw is 10 + 20 * 0.25 = 15.
            this.renderYaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
            this.renderPitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        }

        // With thirdPersonView equal to 2, yaw is turned by 180 degrees. The sum is not wrapped,
        // so it can exceed 360.
        if (settings.thirdPersonView == 2) {
            this.renderYaw += 180.0F;
        }

        // The anchor uses the same interpolation as the yaw, so distanceSquared tracks the
        // smoothed position, not the tick position.
        this.anchorX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
        this.anchorY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
        this.anchorZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
    }

    public void setRenderYaw(float renderYaw) {
        this.renderYaw = renderYaw;
    }

    public boolean isRenderNames() {
        return renderNames;
    }

    public void setRenderNames(boolean renderNames) {
        this.renderNames = renderNames;
    }

    public void setRenderHitboxes(boolean renderHitboxes) {
        this.renderHitboxes = renderHitboxes;
    }

    public boolean isRenderHitboxes() {
        return renderHitboxes;
    }

    /**
     * Same as the three-argument form with reflective set to false, so hitboxes may be drawn.
     */
    public boolean shouldRender(final Entity3 entity3, final float partialTicks) {
        return this.shouldRender(entity3, partialTicks, false);
    }

    /**
     * Frustum test, delegated to the entity's renderer. Returns false when no renderer is found.
     */
    public boolean shouldRender(Entity3 entity, TargetSelector frustum, double x, double y, double z) {
        BaseComponent h = this.getRenderer(entity);
        if (h != null && h.shouldRender(entity, frustum, x, y, z)) {
            return true;
        }
        return false;
    }

    public boolean shouldRender(final Entity3 entity3, final float partialTicks, final boolean reflective) {
        // On an entity's first tick, the previous position is copied from the current one.
        // Otherwise interpolation would sweep from a stale previous position. This mutates the
        // entity.
        if (entity3.ticksExisted == 0) {
            entity3.prevPosX = entity3.posX;
            entity3.prevPosY = entity3.posY;
            entity3.prevPosZ = entity3.posZ;
        }
        final double x = entity3.prevPosX + (entity3.posX - entity3.prevPosX) * partialTicks;
        final double y = entity3.prevPosY + (entity3.posY - entity3.prevPosY) * partialTicks;
        final double z = entity3.prevPosZ + (entity3.posZ - entity3.prevPosZ) * partialTicks;
        final float yaw = entity3.prevRotationYaw + (entity3.rotationYaw - entity3.prevRotationYaw) * partialTicks;
        // The slot packs two lightmap coordinates: the remainder by 65536 and the quotient by
        // 65536. A glowing entity gets 15728880, which splits into 240 and 240 (240 * 65536 =
        // 15728640, remainder 240).
        int slot = entity3.computeSlot(partialTicks);
        if (entity3.isGlowing()) {
            slot = 15728880;
        }
        final int mod = slot % 65536;
        final int i = slot / 65536;
        BufferOps.setLightmapTextureCoords(BufferOps.lightmapTexUnit, (float) mod, (float) i);
        GlStateHelper.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        // Interpolated world position minus the camera gives the camera-relative coordinates
        // renderAt expects.
        return this.renderAt(entity3, x - this.cameraX, y - this.cameraY, z - this.cameraZ, yaw, partialTicks, reflective);
    }

    /**
     * Unlike shouldRender, this does not reset a first-tick position, does not override lighting
     * for glowing entities, and does not wrap exceptions. It does nothing when there is no
     * renderer or pageCache is null.
     */
    public void renderOverlayAt(final Entity3 entity3, final float partialTicks) {
        final double x = entity3.prevPosX + (entity3.posX - entity3.prevPosX) * partialTicks;
        final double y = entity3.prevPosY + (entity3.posY - entity3.prevPosY) * partialTicks;
        final double z = entity3.prevPosZ + (entity3.posZ - entity3.prevPosZ) * partialTicks;
        final BaseComponent h2 = this.getRenderer(entity3);
        if (h2 != null && this.pageCache != null) {
            int slot = entity3.computeSlot(partialTicks);
            final int mod = slot % 65536;
            final int i = slot / 65536;
            BufferOps.setLightmapTextureCoords(BufferOps.lightmapTexUnit, (float) mod, (float) i);
            GlStateHelper.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            h2.renderOverlay(entity3, x - this.cameraX, y - this.cameraY, z - this.cameraZ);
        }
    }

    public boolean renderAt(final Entity3 entity3, final double x, final double y, final double z, float yaw, final float partialTicks) {
        return this.renderAt(entity3, x, y, z, yaw, partialTicks, false);
    }

    /**
     * Returns true after rendering, and also when pageCache is null. It returns false only when no
     * renderer is found while pageCache is set. Each pass has its own try that throws a
     * RenderException; the outer catch also catches that exception and wraps it in a further
     * report carrying entity details.
     */
    public boolean renderAt(final Entity3 entity3, final double x, final double y, final double z, final float yaw, final float partialTicks, final boolean reflective) {
        BaseComponent h = null;
        try {
            h = this.getRenderer(entity3);
            if (h != null && this.pageCache != null) {
                try {
                    if (h instanceof AbstractEntityRenderer) {
                        ((AbstractEntityRenderer) h).setShadowsDisabled(this.shadowsDisabled);
                    }
                    h.render(entity3, x, y, z, yaw, partialTicks);
                } catch (Throwable e) {
                    throw new RenderException(CrashReport.makeCrashReport(e, StringDecryptor.decrypt("", -2141323673)));
                }
                try {
                    // The name pass is tied to shadowsDisabled, so disabling shadows also
                    // suppresses names.
                    if (!this.shadowsDisabled) {
                        h.renderName(entity3, x, y, z, yaw, partialTicks);
                    }
                } catch (Throwable e) {
                    throw new RenderException(CrashReport.makeCrashReport(e, StringDecryptor.decrypt("", 1860287920)));
                }
                // A hitbox is drawn only when enabled, the entity is visible and this is not a
                // reflective pass. It returns true like the normal path.
                if (this.renderHitboxes && !entity3.isInvisible() && !reflective) {
                    try {
                        this.renderHitbox(entity3, x, y, z, yaw, partialTicks);
                        return true;
                    } catch (Throwable e) {
                        throw new RenderException(CrashReport.makeCrashReport(e, StringDecryptor.decrypt("", -1865302097)));
                    }
                }
                return true;
            } else if (this.pageCache == null) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            // The report records the entity's own crash info, then the renderer, the formatted
            // position, the yaw and the partial ticks. The renderer entry is null if getRenderer
            // itself threw.
            final CrashReport crashReport = CrashReport.makeCrashReport(e, StringDecryptor.decrypt("", 963821898));
            entity3.addEntityCrashInfo(crashReport.addCategory(StringDecryptor.decrypt("", 1858248208)));
            final StackReport stack = crashReport.addCategory(StringDecryptor.decrypt("", -1073871496));
            stack.addEntry(StringDecryptor.decrypt("", 782485528), h);
            stack.addEntry(StringDecryptor.decrypt("", -1748327280), StackReport.formatVector(x, y, z));
            stack.addEntry(StringDecryptor.decrypt("", 1423437571), yaw);
            stack.addEntry(StringDecryptor.decrypt("", 304132984), partialTicks);
            throw new RenderException(crashReport);
        }
    }

    /**
     * Each box is shifted from world space to camera space by subtracting the entity's position
     * and adding x, y and z. The GL state changes before drawing are paired with matching calls
     * afterwards.
     */
    private void renderHitbox(final Entity3 entity3, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        GlStateHelper.setLighting(false);
        GlStateHelper.pushMatrix();
        GlStateHelper.enableBlend();
        GlStateHelper.disableTexture();
        GlStateHelper.toggleDepth();
        final float f = entity3.width / 2.0f;
        final BoundingBox axisAlignedBB = entity3.getBoundingBox();
        // White box matching the entity's bounding box.
        BoxCache.renderCube(new BoundingBox(axisAlignedBB.minX - entity3.posX + x, axisAlignedBB.minY - entity3.posY + y, axisAlignedBB.minZ - entity3.posZ + z, axisAlignedBB.maxX - entity3.posX + x, axisAlignedBB.maxY - entity3.posY + y, axisAlignedBB.maxZ - entity3.posZ + z), 255, 255, 255, 255);
        // For Entity2, a red slab 0.02 tall, as wide as the entity, is drawn at eye height.
        if (entity3 instanceof Entity2) {
            final float f2 = 0.01f;
            BoxCache.renderCube(new BoundingBox(x - f, y + entity3.getEyeHeight() - f2, z - f, x + f, y + entity3.getEyeHeight() + f2, z + f), 255, 0, 0, 255);
        }
        final ConfigHolder holder = ConfigHolder.getInstance();
        final VertexBuilder buffer = holder.getBuffer();
        // Two vertices form a blue line from eye height along the look vector, scaled to a length
        // of 2.
        buffer.begin(3, RenderStateRegistry.deferredList);
        buffer.pos(x, y + entity3.getEyeHeight(), z).color(0, 0, 255, 255).endVertex();
        final Vec34 vec3 = entity3.getVectorForRotation(partialTicks);
        buffer.pos(x + vec3.x * 2.0, y + entity3.getEyeHeight() + vec3.y * 2.0, z + vec3.z * 2.0).color(0, 0, 255, 255).endVertex();
        holder.draw();
        GlStateHelper.enableTexture();
        GlStateHelper.popMatrix();
        GlStateHelper.disableBlend();
        GlStateHelper.toggleDepth();
        GlStateHelper.setLighting(true);
    }

    public void setWorld(final World world) {
        this.world = world;
    }

    /**
     * Squared distance from the anchor set in prepare, with no square root taken. A point at (3,
     * 4, 0) from an anchor at the origin gives 25.
     */
    public double distanceSquared(final double x, final double y, final double z) {
        final double d3 = x - this.anchorX;
        final double d4 = y - this.anchorY;
        final double d5 = z - this.anchorZ;
        return d3 * d3 + d4 * d4 + d5 * d5;
    }

    public FontRenderer3 getFontRenderer() {
        return this.fontRenderer;
    }

    /**
     * Takes effect on the next renderAt call, for both the shadow flag and the skipped name pass.
     */
    public void setShadowsDisabled(boolean disable) {
        this.shadowsDisabled = disable;
    }

    /**
     * Returns the live map, so callers can add or replace class bindings directly.
     */
    public Map getRenderers() {
        return renderers;
    }

    /**
     * Replaces the whole class map, including the built-in entries and any cached subclass
     * lookups.
     */
    public void setRenderers(Map renderers) {
        this.renderers = renderers;
    }

    /**
     * Read-only view; the named map can only be changed from inside this class.
     */
    public Map getRendererByName() {
        return Collections.unmodifiableMap(rendererByName);
    }
}
