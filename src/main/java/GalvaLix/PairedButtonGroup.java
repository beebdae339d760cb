/*
 * Builds a non-scrolling list of buttons arranged two per row. Each spec becomes either a simple
 * button or a slider tied to the client's stored setting for that spec. The rows are built once in
 * the constructor and then exposed through the getPair and getPairCount overrides.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

public class PairedButtonGroup
        extends ButtonGroupBase {
    private final List pairs = Lists.newArrayList();

    public PairedButtonGroup(final GameClient2 client, final int width, final int height, final int top, final int bottom, final int slotHeight,
                             final ButtonSpec... array) {
        super(client, width, height, top, bottom, slotHeight);
        this.scrollable = false;
        // Buttons are laid out two per row; the right slot stays empty for an odd count.
        for (int i = 0; i < array.length; i += 2) {
            final ButtonSpec instance = array[i];
            // When the array has an odd length, the last row gets a null second spec, which
            // createButton turns into a null right-hand button.
            final ButtonSpec buttonSpec = (i < array.length - 1) ? array[i + 1] : null;
            // The left button sits at width / 2 - 155 and the right one 160 pixels further on, so
            // a width of 320 puts them at x = 5 and x = 165. The y is 0 here.
            this.pairs
                    .add(new ButtonPair(this.createButton(client, width / 2 - 155, 0, instance),
                            this.createButton(client, width / 2 - 155 + 160, 0, buttonSpec)));
        }
    }

    private Button createButton(final GameClient2 gameClient2, final int x, final int y, final ButtonSpec buttonSpec) {
        // A null spec yields no button, so callers of getPair must allow a null right-hand entry.
        if (buttonSpec == null) {
            return null;
        }
        final int index = buttonSpec.getIndex();
        // Sliders start from the value the client's settings hold for this spec; simple buttons
        // need only the spec.
        return buttonSpec.isSimple() ? new SimpleButton(index, x, y, buttonSpec) :
                new SliderButton(index, x, y, buttonSpec, gameClient2.settings.getConfig(buttonSpec));
    }

    @Override
    public ButtonPair getPair(final int n) {
        // The cast is needed because pairs is a raw List.
        return (ButtonPair) this.pairs.get(n);
    }

    @Override
    protected int getPairCount() {
        return this.pairs.size();
    }

    @Override
    public int getContentHeight() {
        return 400;
    }

    @Override
    protected int getListHeight() {
        // The list is 32 pixels taller than the base class reports.
        return super.getListHeight() + 32;
    }
}
