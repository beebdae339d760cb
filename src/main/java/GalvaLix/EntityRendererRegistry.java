/*
 * Draws world objects through per-class renderers held by one shared registry, whose instance is
 * created when the class loads. Each frame, setup should run before renderEntity, because
 * renderEntity reads the stored world and the interpolated viewer position. renderEntity skips
 * objects that are too far away, sets the lightmap and colour, and passes an event to every
 * enabled module. It then draws the object relative to the static camera coordinates. The renderer
 * is found by the object's class, walking up superclasses and caching the match.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.ModuleRegistry;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class EntityRendererRegistry
{
    /**
     * Keyed by class; it gains entries for subclasses as getRenderer resolves them.
     */
    private Map renderers = Maps.newHashMap();
    public static EntityRendererRegistry INSTANCE = new EntityRendererRegistry();
    private FontRenderer3 fontRenderer;
    public static double cameraX;
    public static double cameraY;
    public static double cameraZ;
    public PageCache cache;
    public World world;
    public Entity3 entity;
    public float yaw;
    public float pitch;
    public double x;
    public double y;
    public double z;

    private EntityRendererRegistry()
    {
        this.renderers.put(SettingsModule.class, new ItemModelRenderer());
        this.renderers.put(ClientModule.class, new TiltedBoxRenderer());
        this.renderers.put(EasedAnimation.class, new EasedAnimationRenderer());
        this.renderers.put(ChestTileEntity.class, new ChestRenderer());
        this.renderers.put(EntityTypeA.class, new EntityTypeARenderer());
        this.renderers.put(FloatingLabel.class, new ItemFrameRenderer());
        this.renderers.put(EntityTypeB.class, new EntityTypeBRenderer());
        this.renderers.put(EntityTypeC.class, new EntityTypeCRenderer());
        this.renderers.put(PlayerSkullTileEntity.class, new PlayerSkullRenderer());
        this.renderers.put(ItemStackData.class, new ItemStackDataRenderer());

        // Each renderer is handed this registry so it can reach the shared world, cache, font
        // renderer and viewer state.
        for (StateHolder2 renderer : (Collection<StateHolder2>)this.renderers.values())
        {
            renderer.setTarget(this);
        }
    }

    public StateHolder2 getRenderer(Class c)
    {
        StateHolder2 renderer = (StateHolder2)this.renderers.get(c);

        // Fall back to the superclass renderer and cache it for this class
        if (renderer == null && c != AnimationBase.class)
        {
            renderer = getRenderer(c.getSuperclass());
            this.renderers.put(c, renderer);
        }

        return renderer;
    }

    public StateHolder2 getRenderer(AnimationBase k)
    {
        return k == null ? null : getRenderer(k.getClass());
    }

    public void setup(World world, PageCache pageCache, FontRenderer3 fontRenderer, Entity3 entity, float partialTicks)
    {
        if (this.world != world) 
        {
            setWorld(world);
        }

        this.cache = pageCache;
        this.entity = entity;
        this.fontRenderer = fontRenderer;
        // Blends the previous and current values by partialTicks, e.g. prev 10, current 12 and
        // partialTicks 0.25 give 10.5.
        this.yaw = (entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks);
        this.pitch = (entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks);
        this.x = (entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks);
        this.y = (entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks);
        this.z = (entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks);
    }

    public void renderEntity(AnimationBase k, float f, int i)
    {
        // Needs setup to have run first, since x, y, z and world come from it.
        if ((k.getDistanceSq(x, y, z) < k.getRenderDistance()))
        {
            // Split the packed light value into lightmap coordinates
            int light = this.world.getPropagatedLight(k.getPosition(), 0);
            // The low 16 bits give one lightmap coordinate and the high bits the other, e.g.
            // 15728880 splits into 240 and 240.
            int lightU = light % 65536;
            int lightV = light / 65536;
            BufferOps.setTexCoords(BufferOps.TEXTURE_LIGHTMAP, lightU / 1.0F, lightV / 1.0F);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            BlockPos pos = k.getPosition();
            EventUpdate config = new EventUpdate(k, TileEntityRenderDispatcher.instance, cameraX, cameraY, cameraZ, f, i);

            // Enabled modules see the event before the object itself is drawn.
            for (Module module : (ArrayList<Module>)ModuleRegistry.modules)
            {
                if (module.isEnabled())
                {
                    module.render(config);
                }
            }

            // Positions are made camera-relative by subtracting the static camera coordinates.
            renderEntity(k, pos.getX() - cameraX, pos.getY() - cameraY, pos.getZ() - cameraZ, f, i);
        }
    }

    public void renderEntity(AnimationBase k, double posX, double posY, double posZ, float f)
    {
        // Uses -1 as the default for the last argument.
        renderEntity(k, posX, posY, posZ, f, -1);
    }

    public void renderEntity(AnimationBase k, double posX, double posY, double posZ, float f, int i)
    {
        StateHolder2 renderer = getRenderer(k);

        // Objects with no resolved renderer are silently skipped.
        if (renderer != null)
        {
            try
            {
                renderer.renderAt(k, posX, posY, posZ, f, i);
            }
            catch (Throwable e)
            {
                // Any failure while drawing is wrapped in a report, the object adds its own
                // section, and the report is rethrown rather than swallowed.
                ErrorReport report = ErrorReport.create(e, StringDecryptor.decrypt("", 1629998138));
                k.addCrashSection(report.makeCategory(StringDecryptor.decrypt("", -886629711)));
                throw new ReportedException(report);
            }
        }
    }

    /**
     * setup calls this only when the world object changes.
     */
    public void setWorld(World world)
    {
        this.world = world;
    }

    public FontRenderer3 getFontRenderer()
    {
        return this.fontRenderer;
    }
}
