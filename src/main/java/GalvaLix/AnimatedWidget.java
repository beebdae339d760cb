/*
 * Draws a labelled box that slides in from the left to its full width while active and slides back
 * to zero width otherwise. It also eases its vertical position toward each supplied distance. Each
 * update call stores the target, eases position and distance, then draws the box and label.
 */
package GalvaLix;

public class AnimatedWidget {
	private String label;
	private double size;

	private Settings settings;

	private double position;
	private double distance;
	private double targetY;
	private long timestamp;
	private double padding;
	private int offset;

	public AnimatedWidget(String label) {
		this.label = label;
		settings = new Settings();
		settings.init();
		// Full width is the label's pixel width plus 35; position starts at that width, so the box
		// begins fully shown.
		size = LocalPlayer.getFontRenderer().getStringWidth(label) + 35;
		padding = 20;
		position = size;
		offset = 13;
		// The value -1 means no distance yet, so the first update takes the given distance
		// directly.
		this.distance = -1;
	}

	public void update(double distance, double targetY) {
		this.targetY = targetY;

		timestamp = ((Double) LocalPlayer.duration.isFrameRateLow()).longValue();

		// slide in while active, slide out otherwise
		position = Interpolator.instance.lerp(this.position, isActive() ? size : 0, Math
				.max(isActive() ? 200 : 30, Math.abs(this.position - (isActive() ? size : 0)) * 5));

		if (this.distance == -1) {
			this.distance = distance;
		} else {
			this.distance = Interpolator.instance.lerp(this.distance, distance, 200);
		}

		Clock clock = new Clock(GameClient2.maxPriority());
		int x = (int) (clock.getTime() - size + this.position);
		int right = (int) (clock.getTime() + this.position);
		int top = (int) (this.distance - (Double) LocalPlayer.config.isFrameRateLow() / 2 + 10);
		int bottom = (int) (top + this.padding + (Double) LocalPlayer.config.isFrameRateLow() / 2 - 7);

		Drawer.drawRectColor(x + 13, top, right, bottom, Theme.random.color);
		// A strip 2 pixels high along the bottom edge, in a second colour.
		Drawer.drawRectColor(x + 13, bottom - 2, right, bottom, random.random.getValue());

		LocalPlayer.getFontRenderer().drawString(this.label,
				(float) (x + size / 2) + 10,
				(float) (top + padding / 3.5) - 1,
				-1
		);
	}

	public boolean isReady() {
		// Ready only once active and fully slid in to its width.
		if (isActive() && position >= size) {
			return true;
		}
		return false;
	}

	private boolean isActive() {
		// Active needs the settings timeout check to pass for the last timestamp, and the eased
		// distance to equal the latest targetY exactly.
		if (settings.isTimedOut(this.timestamp) && this.distance == this.targetY) {
			return true;
		}
		return false;
	}

	public double getPadding() {
		return this.padding;
	}
}
