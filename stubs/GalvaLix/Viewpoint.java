// Stand-in for the game's render manager as the client's modules read it: where the camera is and which way it
// looks. The first commit's render manager (EntityRenderManager) holds the same with all the entity renderers.
package GalvaLix;

public class Viewpoint {

    public double cameraX, cameraY, cameraZ, anchorX, anchorY, anchorZ;
    public float renderYaw, renderPitch;

    // The camera at the entity's eyes, in the frame's place between its last two ticks.
    public void prepare(Entity entity, float partialTicks) {
        cameraX = anchorX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
        cameraY = anchorY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
        cameraZ = anchorZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
        renderYaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
        renderPitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
    }
}
