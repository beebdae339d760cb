/*
 * A screen base that sends clicks with id 1 to the first visible button under the cursor; if that
 * button is enabled it plays its sound and then calls buttonClicked, which subclasses override to
 * react.
 */
package GalvaLix;

import java.util.List;

public class BranchGenerator extends BaseScreen2 {
	
	protected void buttonClicked(Button button) {
		// no action by default
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int id) {
		super.mouseClicked(mouseX, mouseY, id);
		if (id == 1) {
			Button button = findButton(buttons, mouseX, mouseY);
			if (button != null && button.enabled) {
				button.playSound(client.getSoundManager());
				buttonClicked(button);
			}
		}
	}

	/**
	 * Scans in list order, so overlapping buttons resolve to the earliest one; edges are inclusive
	 * at x and y but exclusive at x + width and y + height, so a button at x = 10 with width 20
	 * covers 10 to 29.
	 */
	public static Button findButton(List buttons, int mouseX, int mouseY) {
		for (int index = 0; index < buttons.size(); ++index) {
			Button button = (Button)buttons.get(index);
			if (button.visible) {
				int width = ButtonBounds.getWidth(button);
				int height = ButtonBounds.getHeight(button);
				if (mouseX >= button.x && mouseY >= button.y && mouseX < button.x + width && mouseY < button.y + height) {
					return button;
				}
			}
		}
		
		return null;
	}

	
}
