/*
 * Builds a screen that pairs each key from ChatHandler's module index, and from the selected
 * config's index when one exists, with a label made from its value. init fills two parallel lists,
 * adds two buttons and then creates a ProfileList with this screen; tick and render forward to
 * that ProfileList. The static getLines and getLabels hand out the two lists.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KeybindListScreen extends BaseScreen
{
    private final BaseScreen parent;
    private final ChunkSource Minecraft;
    /**
     * lines and ModuleRegistry2 stay parallel: every loop in init adds one entry to each, so the
     * same index pairs a key line with its label.
     */
    private final List lines;
    private final List ModuleRegistry2;
    private String state;
    private String[] UpdateEvent;
    private ProfileList EntityAccess;
    private ButtonWidget GoalSelector;

    public KeybindListScreen(final BaseScreen parent, final ChunkSource minecraft)
    {
        this.lines = Lists.newArrayList();
        this.ModuleRegistry2 = Lists.newArrayList();
        this.parent = parent;
        this.Minecraft = minecraft;
    }

    @Override
    public void init()
    {
        this.state = ClientFonts.random(StringDecoder.decrypt("", -428713565));
        final String text = ClientFonts.random(StringDecoder.decrypt("", -32203614));
        final List list = Lists.newArrayList();
        // The wrapped pieces become UpdateEvent, which render draws as centered lines under the
        // title.
        for (final String s2 : TextRenderer.wrap(text, this.Delegate - 30))
        {
            list.add(s2);
        }
        this.UpdateEvent = (String[])list.toArray(new String[list.size()]);
        // Clearing keeps a repeated init from appending a second copy of every entry.
        this.lines.clear();
        this.ModuleRegistry2.clear();
        this.ClassService.add(this.GoalSelector = new ButtonWidget(1, this.Delegate / 2 - 152, this.ChunkDefaults - 30, 150, 20, this.Minecraft.getSetting(ButtonSpec.pinned)));
        this.ClassService.add(new ButtonWidget(2, this.Delegate / 2 + 2, this.ChunkDefaults - 30, 150, 20, ClientFonts.random(StringDecoder.decrypt("", 525393166))));
        // False when getConfigs() or its selection is null; then module lines take the other
        // prefix and no config entries follow.
        final boolean hasSelected = ChatHandler.getConfigs() != null && ChatHandler.getConfigs().getSelected() != null;
        // Copying into a TreeMap lists keys in ascending order whatever the index map's order, so
        // keys "b" and "a" appear as a, then b.
        for (final Map.Entry<String, String> entry : new TreeMap<String, String>(ChatHandler.getModules().getIndex()).entrySet())
        {
            this.lines.add((hasSelected ? StringDecoder.decrypt("", -1035425566) : StringDecoder.decrypt("", 1348061744)) + entry.getKey());
            this.ModuleRegistry2.add(TextRenderer.random(entry.getValue(), this.Delegate - 220));
        }
        if (hasSelected)
        {
            for (final Map.Entry<String, String> entry2 : new TreeMap<String, String>(ChatHandler.getConfigs().getSelected().getIndex()).entrySet())
            {
                this.lines.add(StringDecoder.decrypt("", 1810389546) + entry2.getKey());
                this.ModuleRegistry2.add(TextRenderer.random(entry2.getValue(), this.Delegate - 220));
            }
        }
        // Created last, after both lists are filled.
        this.EntityAccess = new ProfileList(this);
    }

    @Override
    public void tick()
    {
        super.tick();
        this.EntityAccess.update();
    }

    @Override
    protected void actionPerformed(final ButtonWidget button)
    {
        // Buttons whose ChunkDefaults flag is false are ignored.
        if (button.ChunkDefaults)
        {
            if (button.Delegate == 2)
            {
                this.Minecraft.reset();
                this.Minecraft.reset();
                ChatHandler.random(this.parent);
            }
            if (button.Delegate == 1)
            {
                this.Minecraft.random(ButtonSpec.pinned, 1);
                // The label is read again so the button shows the value just changed.
                this.GoalSelector.displayString = this.Minecraft.getSetting(ButtonSpec.pinned);
            }
        }
    }

    @Override
    public void render(final int mouseX, final int mouseY, final float partialTicks)
    {
        this.ChatHandler();
        this.EntityAccess.render(mouseX, mouseY, partialTicks);
        this.random(this.TextRenderer, this.state, this.Delegate / 2, 8, 16777215);
        // Title sits at y 8; description lines start at 22, each one TextRenderer.lineHeight
        // lower.
        int y = 22;
        final String[] UpdateEvent2;
        final int length = (UpdateEvent2 = this.UpdateEvent).length;
        for (int index = 0; index < length; ++index)
        {
            final String s = UpdateEvent2[index];
            this.random(this.TextRenderer, s, this.Delegate / 2, y, 8421504);
            y += TextRenderer.lineHeight;
        }
        super.render(mouseX, mouseY, partialTicks);
    }

     /**
      * Returns the live list, so changes made through it reach this screen.
      */
     static List getLines(final KeybindListScreen screen) {
        return screen.lines;
    }

     static List getLabels(final KeybindListScreen screen) {
        return screen.ModuleRegistry2;
    }
}
