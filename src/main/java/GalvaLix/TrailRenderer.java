package GalvaLix;

import client.core.modules.GalvaLix.Module;
import gui.GalvaLix.PacketEvent2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

public class TrailRenderer extends Module
{
    private Settings settings = new Settings();
    private CopyOnWriteArrayList trailPoints = new CopyOnWriteArrayList();
    private ArrayList vertices = new ArrayList();

    public TrailRenderer()
    {
        super(StringDecryptor.decrypt("", 487415366), 0, Category2.RENDER);
    }

    // Matching payloads are held back and cancelled until the module is reset.
    @Override
    public void onEvent(ClassService event)
    {
        if (event.getPayload() instanceof MoveEvent2) {
            this.trailPoints.add(event.getPayload());
            event.cancelled = true;
        } else if ((event.getPayload() instanceof RotationAction) || (event.getPayload() instanceof PacketEvent2) || (event.getPayload() instanceof ShortValue) || (event.getPayload() instanceof DrawCommand)) {
            this.trailPoints.add(event.getPayload());
            event.cancelled = true;
        }
        super.onEvent(event);
    }

    @Override
    public void onUpdate(UpdateEvent event)
    {
        if ((event.getEntity() instanceof LivingEntity) && GameClient2.enabledFlag) {
            event.cancelled = true;
        }
        super.onUpdate(event);
    }

    @Override
    public void onEnable()
    {
        if ((mc.Rendering != null) && (mc.listener != null)) {
            double posX = mc.Rendering.posX;
            double posY = mc.Rendering.posY;
            double posZ = mc.Rendering.posZ;
            float yaw = mc.Rendering.rotationYaw;
            float pitch = mc.Rendering.rotationPitch;
            Object entry = null;

            // Copy of the current position, registered under id -1.
            PointSample sample = new PointSample(mc.listener, mc.Rendering.getViewMatrix());

            sample.viewport = mc.Rendering.viewport;
            sample.fontRenderer = mc.Rendering.fontRenderer;

            sample.updatePath(posX, posY, posZ, yaw, pitch);

            sample.sampleWeight = mc.Rendering.sampleWeight;

            mc.listener.addSample(-1, sample);
        }
        this.trailPoints.clear();
        this.vertices.clear();
        super.onEnable();
    }

    @Override
    public void onReset()
    {
        if (mc.listener != null) {
            mc.listener.removeSample(-1);
        }
        for (Iterator localIterator = this.trailPoints.iterator(); localIterator.hasNext(); ) {
            Packet n = (Packet) localIterator.next();
            mc.Rendering.trailManager.remove(n);
        }
        this.trailPoints.clear();
        super.onReset();
    }

    @Override
    public void onRender(EntityAccess event)
    {
        addVertex();
        GL11.glPushMatrix();
        GL11.glEnable(3042);
        GL11.glEnable(2848);
        GL11.glDisable(2929);
        GL11.glDisable(3553);
        GL11.glBlendFunc(770, 771);
        GL11.glLineWidth(2.0F);


        RenderState.shader.setProgram(config.colorMode.getMode());

        GL11.glLoadIdentity();

        boolean hideGuiBefore = mc.gameSettings.hideGui;
        mc.gameSettings.hideGui = false;

        mc.classService.bind(mc.moveState.position);

        GL11.glBegin(3);
        for (Iterator localIterator = this.vertices.iterator(); localIterator.hasNext(); ) {
            Vector3f vector3f = (Vector3f) localIterator.next();
            mc.getRenderManager();
            mc.getRenderManager();
            mc.getRenderManager();
            GL11.glVertex3d(vector3f.x - mc.getRenderManager().anchorX, vector3f.y - mc.getRenderManager().anchorY, vector3f.z - mc.getRenderManager().anchorZ);
        }
        GL11.glEnd();

        mc.gameSettings.hideGui = hideGuiBefore;

        GL11.glEnable(3553);
        GL11.glEnable(2929);
        GL11.glDisable(2848);
        GL11.glDisable(3042);
        GL11.glPopMatrix();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        super.onRender(event);
    }

    // Records the current position only while there is movement.
    private void addVertex()
    {
        double posX = mc.Rendering.posX;
        double posY = mc.Rendering.posY;
        double posZ = mc.Rendering.posZ;
        Vector3f vertex = new Vector3f((float) posX, (float) posY, (float) posZ);
        if ((mc.Rendering.motion.x != 0.0F) || mc.gameSettings.speed.value || (mc.Rendering.motion.z != 0.0F))
            this.vertices.add(vertex);
    }
}
