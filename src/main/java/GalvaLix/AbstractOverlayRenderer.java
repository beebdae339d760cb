/*
 * Base renderer that wires an EntityRef to the given world and fixes its settings. It drops
 * rotation updates, caps distance at 120, supplies fixed texture, model and shader names, and
 * disables the overlay.
 */
package GalvaLix;

public abstract class AbstractOverlayRenderer extends EntityRef implements EntityFilter{

	public AbstractOverlayRenderer(World world) {
		super(world);
	}
	
	// Rotation updates are ignored.
	@Override
	public void setRotation(float yaw, float pitch) {
	      }
	
	@Override
	public int getMaxDistance() {
	         return 120;
	      }

	   @Override
	protected String getTextureName() {
	         return StringDecryptor.decrypt("", 438306346);
	      }

	   @Override
	protected String getModelName() {
	         return StringDecryptor.decrypt("", -1692437582);
	      }

	   @Override
	protected String getShaderName() {
	         return StringDecryptor.decrypt("", -1555053794);
	      }

	   /**
	    * Hard-wired to false, so subclasses render without the overlay unless they override this.
	    */
	   @Override
	protected boolean shouldRenderOverlay() {
	         return false;
	      }
		
}
