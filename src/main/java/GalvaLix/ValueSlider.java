/*
 * Draws a slider for a Setting2 value and edits that value while the slider is held. isPointInside
 * starts a press on a left click over the track strip. onDrag draws the label, the rounded value,
 * the filled track and the handle, and while pressed it maps mouse x to a value. onRender clears
 * the press, and the shared pressed flag links these three calls.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import java.awt.Color;

public class ValueSlider extends Hitbox {
    
    public boolean pressed;
    
    public ValueSlider(ConfigPanel client, Setting2 player) {
        this.client = client;
        this.player = player;
        this.pressed = false;
        super.refreshTarget();
    }
    
    @Override
    public void onDrag(int mouseX, int mouseY, float partialTicks) {
        String textValue;
        
        if (player.isInteger()) {
            // Rounds to two decimals before the int cast, so 3.999 shows as 4 but 2.5 shows as 2.
            textValue = ((int) (Math.round(player.getCurrent() * 100.0) / 100.0)) + "";
        } else {
            textValue = (Math.round(player.getCurrent() * 100.0) / 100.0) + "";
        }
        
        boolean hovering = isHovered(mouseX, mouseY) || pressed;
        Color baseColor = EMPTY_TEXT.EMPTY_TEXT.getColor();
        Color trackColor = new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), hovering ? 250 : 200);
        Color handleColor = new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), hovering ? 255 : 230);
        
        // Fraction of the way from min to max, so min 0, max 10 and current 2.5 give 0.25, which
        // sizes the fill and places the handle.
        double progress = (player.getCurrent() - player.getMin()) / (player.getMax() - player.getMin());
        
        // Draw background, label and value
        DrawUtil.instance.drawRect(left, top, left + width, top + range, new Color(14, 14, 14).hashCode());
        TextRenderer.drawString(label, left + 4.0, top - 1.0, -1);
        TextRenderer.drawString(textValue, left + width - TextRenderer.getStringWidth(textValue) - 4.0, top, -1);
        
        // Draw slider track
        DrawUtil.instance.drawRect(left, top + 12.0, left + width, top + 13.5, -15724528);
        DrawUtil.instance.drawRect(left, top + 12.0, left + progress * width, top + 13.5, trackColor.getRGB());
        
        // Draw slider handle
        if (progress > 0 && progress < 1) {
            DrawUtil.instance.drawGradientRect(left + progress * width - 1.0, top + 12.5, 1.0, 3.0, handleColor.getRGB(), handleColor.getRGB());
        }
        
        // Handle dragging
        if (pressed) {
            double range = player.getMax() - player.getMin();
            // The mouse offset over the width is clamped to 0..1, then scaled across min..max, so
            // dragging past either end pins the value.
            double newValue = player.getMin() + MathHelper.clamp((mouseX - left) / width, 0.0, 1.0) * range;
            if (player.isInteger()) {
                // The int cast truncates toward zero.
                player.setValue((int) newValue);
            } else {
                player.setValue(newValue);
            }
        }
    }
    
    @Override
    public boolean isPointInside(int mouseX, int mouseY, int button) {
        if (button == 0 && isHovered(mouseX, mouseY)) {
            pressed = true;
            return true;
        }
        return super.isPointInside(mouseX, mouseY, button);
    }
    
    @Override
    public void onRender(int mouseX, int mouseY, int button) {
        // Ends any drag, whatever the button.
        pressed = false;
    }
    
    /**
     * The hit area is the thin track strip, inset 4 px on each side.
     */
    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= left + 4.0 &&
               mouseX <= left - 4.0 + width &&
               mouseY >= top + 11.0 &&
               mouseY <= top + 13.5;
    }
}
