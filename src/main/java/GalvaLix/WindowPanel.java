/*
 * Draws a draggable, collapsible window with a title bar and, when expanded, stacks its
 * ConfigPanel children below it. mouseClicked starts a drag on a left click in the header or
 * toggles expansion on a right click, and otherwise passes the click to the children while
 * expanded. mouseReleased ends the drag, and render applies it by adding the stored offset to the
 * cursor each frame. Hidden windows skip every handler.
 */
package GalvaLix;


import java.awt.Color;
import java.util.ArrayList;

public class WindowPanel
{

	public WindowPanel(String title, double x, double y, double width, double height, boolean expanded, app.client.core.GalvaLix.ClickGuiScreen parent) {
		this.name = title;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.expanded = expanded;
		this.dragging = false;
		this.visible = true;
		this.parent = parent;
		init();
	}

	public void init() {}

	/**
	 * Setting each child.width to zero makes render ease every child toward its slot from zero
	 * again.
	 */
	public void resetChildWidths(){
		for(ConfigPanel child : children)
			child.width = 0.0;
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
		if (!visible) return;

		if (dragging) {
			// The offset saved on click keeps the grab point under the cursor: x 100 clicked at
			// 110 stores -10, so a cursor at 150 puts x at 140.
			x = dragOffsetX + mouseX;
			y = dragOffsetY + mouseY;
		}

		drawing.shapeRenderer.drawRectColorF((float) x - 5.0F, (float) y - 4.0F, (float) (x + width + 5), (float) (y + height + 2), ColorTheme.instance.getColor());
		drawing.shapeRenderer.drawRectColorF((float) x - 3.0F, (float) y - 2.0F, (float) (x + width + 3), (float) (y + height), new Color(8, 8, 8).hashCode());
		TextRenderer.drawStringWithShadow(name, x + 3, y + height - 3 - TextRenderer.getFontHeight(), -1);

		if (expanded&&!children.isEmpty()) {
			double offset = y + height + 1;
			for (ConfigPanel child : children) {
				drawing.shapeRenderer.drawRectColor(x - 1.5, child.width, x + width + 1.5, child.width + 15.5, ColorTheme.instance.getColor());

				drawing.shapeRenderer.drawRectColor(x, child.width, x + width, child.width + 14, new Color(14, 14, 14).hashCode());

				child.y = x + 2;

				// move the child toward its slot a few pixels per frame
				for (int i = 0; i < 5 && child.width <= offset; i++)
					child.width += 1;
				// The first loop adds up to five units while at or below offset, and this one
				// subtracts up to six (i runs 0 to 5) while at or above it.
				for (int i = 0; i < 5.5 && child.width >= offset; i++)
					child.width -= 1;
				child.height = width - 4;

				child.render(mouseX, mouseY, partialTicks);
				// The next child's slot starts two units past this child's dragging value.
				offset += child.dragging + 2;
			}
		}
	}

	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (!visible) return false;
		if (mouseButton == 0 && isHovered(mouseX, mouseY)) {
			dragOffsetX = x - mouseX;
			dragOffsetY = y - mouseY;
			dragging = true;
			return true;
		} else if (mouseButton == 1 && isHovered(mouseX, mouseY)){
			expanded = !expanded;
			return true;
		}
		if (expanded)
			for (ConfigPanel child : children)
				if (child.mouseClicked(mouseX, mouseY, mouseButton)){
					return true;
				}
		return false;
	}

	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		if (!visible) return;
		if (mouseButton == 0) {
			dragging = false;
		}
	}

	public boolean isHovered(int mouseX, int mouseY) {
		// Covers the outer frame's sides and top but stops at the title bar's bottom edge, so the
		// children below never count as the header.
		return mouseX >= x - 5 && mouseX <= x + width + 5 && mouseY >= y - 4 && mouseY <= y + height;
	}

	public String name;
	public double x;
	public double y;
	public double width;
	public double height;
	public boolean dragging;
	private double dragOffsetX;
	private double dragOffsetY;
	public boolean expanded;
	public boolean visible;
	public ArrayList<ConfigPanel> children = new ArrayList<>();
    public app.client.core.GalvaLix.ClickGuiScreen parent;
}
