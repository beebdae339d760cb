// Stand-in for the game's option slider: the option's value from 0 to 1, set by where the slider is clicked.
package GalvaLix;

public class SimpleButton extends ButtonWidget {
    private final ButtonSpec spec;

    public SimpleButton(int id, int x, int y, ButtonSpec spec) {
        super(id, x, y, 150, 20, Minecraft.instance.settings.getLabel(spec));
        this.spec = spec;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (!super.mousePressed(mc, mouseX, mouseY)) {
            return false;
        }
        mc.settings.setFloat(spec, Math.max(0.0F, Math.min(1.0F, (mouseX - (x + 4)) / (float) (width - 8))));
        displayString = mc.settings.getLabel(spec);
        return true;
    }
}
