/*
 * Builds a settings panel from the fixed entries array. refreshEntries fills ClassService with one
 * control per spec in a two-column grid, plus a closing button with id 200. onEntryClicked writes
 * values back through the GameSettings listener or returns to parent. render draws the label, the
 * controls, then renderer's output.
 */
package GalvaLix;

public class EntryPanel extends BaseScreen2 {

    private BaseScreen2 parent;
    protected String label;

    private GameSettings listener;
    /**
     * An entry's index sets its grid cell, so reordering this array moves the controls.
     */
    private static ButtonSpec[] entries = new ButtonSpec[]{
            ButtonSpec.SPEC_1, ButtonSpec.SPEC_2, ButtonSpec.SPEC_3, ButtonSpec.SPEC_4, ButtonSpec.SPEC_5, ButtonSpec.SPEC_6, ButtonSpec.SPEC_7,
            ButtonSpec.SPEC_8, ButtonSpec.SPEC_9, ButtonSpec.SPEC_10, ButtonSpec.SPEC_11, ButtonSpec.SPEC_12, ButtonSpec.SPEC_13, ButtonSpec.SPEC_14};

    private EntryRenderer renderer = new EntryRenderer(this);

    public EntryPanel(BaseScreen2 screen, GameSettings settings) {
        this.parent = screen;
        this.listener = settings;
    }

    @Override
    public void refreshEntries() {
        this.label = TextUtil.translate(StringDecryptor.decrypt("", -1861194944));
        ClassService.clear();

        // Entries are laid out in two columns
        for (int i = 0; i < entries.length; i++) {
            ButtonSpec r = entries[i];
            // Column comes from i % 2 and row from i / 2: for i = 3, x is Delegate / 2 + 5 and y
            // is ChunkDefaults / 6 + 9, and the fourteenth entry sits at ChunkDefaults / 6 + 114,
            // above the closing button.
            int i1 = Delegate / 2 - 155 + i % 2 * 160;
            int i2 = ChunkDefaults / 6 + 21 * (i / 2) - 12;

            if (!r.isVisible()) {
                this.ClassService.add(new EntryButton(r.getName(),
                        i1, i2,
                        r,
                        this.listener.getValue(r)));
            } else {
                this.ClassService.add(new EntryLabel(r.getName(),
                        i1, i2,
                        r));
            }
        }

        // Button with id 200 closes the panel
        this.ClassService.add(new Button(200,
                Delegate / 2 - 100,
                ChunkDefaults / 6 + 168 + 11,
                TextUtil.translate(StringDecryptor.decrypt("", -1129397211))));
    }

    @Override
    protected void onEntryClicked(Button entry) {
        if (entry.flag) {
            if (entry.Delegate < 200 && entry instanceof SliderButton) {
                // A clicked slider below id 200 is set to 1, then its text is re-read by looking
                // up its id with ButtonSpec.byId.
                this.listener.setValue(((SliderButton) entry).getConfig(), 1);
                entry.displayString = this.listener.getValue(ButtonSpec.byId(entry.Delegate));
            }

            if (entry.Delegate == 200) {
                ModuleButton.settings.refreshEntries();
                ModuleButton.render(parent);
            }
        }
    }

    @Override
    public void render(int i, int i1, float f) {
        progress();
        drawCenteredText(font, label, Delegate / 2, 15, 16777215);
        super.render(i, i1, f);
        // renderer runs last, so its output lands over the controls.
        renderer.render(i, i1, ClassService);
    }

}
