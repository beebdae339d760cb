// Stand-in for the game's particle manager: the particle factories by id, the live particles in their layers,
// their ticks, and their drawing as camera-facing quads through the tessellator.
package GalvaLix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class ParticleManager {

    public static double interpPosX, interpPosY, interpPosZ;
    private static final ResourceLocation PARTICLE_TEXTURES = new ResourceLocation("textures/particle/particles.png");
    private final Map<Integer, ModelFactory> factories = new HashMap<>();
    private final List<List<Particle>> layers = new ArrayList<>();
    private final PageCache textureManager;
    protected World world;

    public ParticleManager(World world, PageCache textureManager) {
        this.world = world;
        this.textureManager = textureManager;
        for (int i = 0; i < 4; i++) {
            layers.add(new ArrayList<>());
        }
        ModelFactory[] made = {new EffectFactory(), new ParticleFactory4(), new SmokeParticleFactory(), new SpawnFactory(),
                new ParticleEffectFactory(), new ObjectFactory(), new ShapeFactory(), new ParticleFactory(), new EffectFactory2(),
                new EffectFactory3(), new ColoredShapeFactory(), new WorldGenFactory(), new FeatureFactory(), new EspModelFactory(),
                new ItemBreakParticleFactory(), new ShapeFactory2()};
        for (int id = 0; id < made.length; id++) {
            registerFactory(id, made[id]);
        }
    }

    public void registerFactory(int id, ModelFactory factory) {
        factories.put(id, factory);
    }

    public Particle spawnEffectParticle(int id, double x, double y, double z, double dx, double dy, double dz, int... params) {
        ModelFactory factory = factories.get(id);
        Particle particle = factory == null ? null : factory.create(id, world, x, y, z, dx, dy, dz, params);
        if (particle != null) {
            add(particle);
        }
        return particle;
    }

    /**
     * The game drops a layer's oldest particle once the layer is full; this stub lets every layer
     * grow without bound.
     */
    public void add(Particle particle) {
        layers.get(particle.getLayer()).add(particle);
    }

    public void updateEffects() {
        for (List<Particle> layer : layers) {
            for (Iterator<Particle> it = layer.iterator(); it.hasNext(); ) {
                Particle particle = it.next();
                particle.onUpdate();
                if (particle.isDead) {
                    it.remove();
                }
            }
        }
    }

    public int count() {
        int n = 0;
        for (List<Particle> layer : layers) {
            n += layer.size();
        }
        return n;
    }

    // Draws the particle sheet's and the block atlas's particles, facing a camera at the entity's eyes.
    public void renderParticles(Entity entity, float partialTicks) {
        float yaw = entity.rotationYaw * (float) Math.PI / 180.0F, pitch = entity.rotationPitch * (float) Math.PI / 180.0F;
        float rotX = (float) Math.cos(yaw), rotYZ = (float) Math.sin(yaw), rotZ = (float) Math.cos(pitch);
        float rotXY = -rotYZ * (float) Math.sin(pitch), rotXZ = rotX * (float) Math.sin(pitch);
        interpPosX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
        interpPosY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
        interpPosZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        for (int i = 0; i < 2; i++) {
            if (layers.get(i).isEmpty()) {
                continue;
            }
            if (i == 0) {
                textureManager.bindTexture(PARTICLE_TEXTURES);
            } else if (Minecraft.instance.textureMapBlocks != null) {
                GlStateManager.bindTexture(Minecraft.instance.textureMapBlocks.getTextureId());
            }
            BufferBuilderHandle tessellator = BufferBuilderHandle.getInstance();
            BufferBuilder buffer = tessellator.getBuffer();
            buffer.begin(GL11.GL_QUADS, RenderStateRegistry.shadowList);
            for (Particle particle : layers.get(i)) {
                particle.render(buffer, entity, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
            }
            tessellator.draw();
        }
        GlStateManager.disableBlend();
    }

    public String getCount() {
        return String.valueOf(count());
    }
}
