/*
 * Animation state for a labelled block, advanced once per tick: when the world raycast finds a
 * module within 3.0 of the block centre, the yaw turns toward it and progress rises, otherwise the
 * yaw drifts and progress falls. A separate position value eases toward a randomly shifted target
 * at a capped speed. The optional text is stored to and read from a tag, and it decides which
 * message node type is built.
 */
package GalvaLix;

import GalvaLix.container.Packet;
import app.core.chat.GalvaLix.ChatMessage3;

import java.util.Random;

public class FloatingLabel extends AnimationBase implements Module, Tickable2 {

	public int tickCount;
	public float position;
	public float previousPosition;
	public float targetPosition;
	public float velocity;
	public float progress;
	public float previousProgress;
	public float yaw;
	public float previousYaw;
	public float targetYaw;
	private static Random Delegate = new Random();

	private String text;

	@Override
	public void load(NbtCompound tag) {
		super.load(tag);
		// The key is written only for non-empty text, so an empty label leaves the tag without it.
		if (hasText()) {
			tag.putString(StringDecryptor.decrypt("", -2018650080), text);
		}
	}

	@Override
	public void writeSettings(NbtCompound tag) {
		super.writeSettings(tag);
		// Text is replaced only when the key is present with type 8; otherwise the current text
		// stays.
		if (tag.hasKeyOfType(StringDecryptor.decrypt("", 1367751969), 8)) {
			text = tag.getString(StringDecryptor.decrypt("", 1225781472));
		}
	}

	@Override
	public void tick() {
		previousProgress = progress;
		previousYaw = yaw;

		AbstractCombatModule module = world.raycast(pos.getX() + 0.5F, pos.getY() + 0.5F,
				pos.getZ() + 0.5F, 3.0D);
		if (module != null) {
			double distance = module.posX - (pos.getX() + 0.5F);
			targetYaw = (float) MathHelper
					.atan2(module.posZ - (pos.getZ() + 0.5F), distance);
			progress += 0.1F;
			// The retry loop repeats until the step is non-zero, so the target always moves, by
			// between -3 and 3.
			if (progress < 0.5F || Delegate.nextInt(40) == 0) {
				float targetPosition = this.targetPosition;
				do {
					this.targetPosition += (float) (Delegate.nextInt(4) - Delegate.nextInt(4));
				} while (targetPosition == this.targetPosition);
			}
		} else {
			targetYaw += 0.02F;
			progress -= 0.1F;
		}
		// Wrap the angles into [-PI, PI)
		while (yaw >= (float) Math.PI)
			yaw -= (float) (Math.PI * 2);
		while (yaw < -(float) Math.PI)
			yaw += (float) (Math.PI * 2);
		while (targetYaw >= (float) Math.PI)
			targetYaw -= (float) (Math.PI * 2);
		while (targetYaw < -(float) Math.PI)
			targetYaw += (float) (Math.PI * 2);
		float f;
		// f becomes the shortest signed turn; yaw 3.0 and target -3.0 give -6.0 + 2π ≈ 0.283, so
		// yaw turns 0.113 forward across the wrap.
		for (f = targetYaw - yaw; f >= (float) Math.PI; f -= (float) (Math.PI * 2)) ;
		while (f < -(float) Math.PI)
			f += (float) (Math.PI * 2);
		yaw += f * 0.4F;
		// Clamping after the ±0.1 step keeps progress in [0, 1].
		progress = MathHelper.clamp(progress, 0.0F, 1.0F);

		this.tickCount++;
		this.previousPosition = position;
		// Ease the position toward its target with a capped velocity
		float force = (this.targetPosition - position) * 0.4F;
		float maxVelocity = 0.2F;
		float targetVelocity = MathHelper.clamp(force, -maxVelocity, maxVelocity);
		// A target 2.0 away gives force 0.8, capped to 0.2; from rest the velocity becomes 0.18.
		this.velocity += (targetVelocity - velocity) * 0.9F;
		this.position += this.velocity;
	}

	@Override
	public String getText() {
		return this.hasText() ? this.text : StringDecryptor.decrypt("", -648519014);
	}

	@Override
	public boolean hasText() {
		if (this.text != null && this.text.length() > 0) {
			return true;
		}

		return false;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public MessageNode createMessage() {
		// Without text, a ChatMessage3 is built from the fallback string that getText returns.
		return this.hasText() ? new TextNode(this.getText()) : new ChatMessage3(this.getText());
	}

	@Override
	public Packet register(PlayerInventory inventory, AbstractCombatModule module) {
		return new SpawnPacket(inventory, this.world, this.pos);
	}

	@Override
	public String getName() {
		return StringDecryptor.decrypt("", 193292341);
	}
}
