/*
 * A text-entry screen with one input field and two buttons: init builds the controls and seeds the
 * field through ChatHandler from initialText, typing keeps button 0 enabled only while the trimmed
 * text is non-empty, and either button reopens parentScreen, button 0 first passing initialText
 * and the trimmed input to sendText. init must run before tick, charTyped, handleMouse or render,
 * because only init creates inputField.
 */
package GalvaLix;

import mod.client.core.GalvaLix.GuiTextField;
import org.lwjgl.input.Keyboard;

public class ChatScreen2 extends BaseScreen2
{
    private BaseScreen2 parentScreen;
    private mod.client.core.GalvaLix.GuiTextField inputField;
    /**
     * Kept unchanged, so sendText gets the same value that seeded the field.
     */
    private final String initialText;

    public ChatScreen2(BaseScreen2 parent, String text)
    {
        this.parentScreen = parent;
        this.initialText = text;
    }

    /**
     * Ticks the input field.
     */
    @Override
    public void tick()
    {
        this.inputField.tick();
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void init()
    {
        // Key repeat is switched on here and off again in close, so held keys repeat only while
        // this screen is open.
        Keyboard.enableRepeatEvents(true);
        // Clearing first stops repeated init calls from stacking buttons, so indices 0 and 1 keep
        // matching the ids checked in buttonClicked and charTyped.
        this.ClassService.clear();
        this.ClassService.add(new ButtonWidget(0, this.Delegate / 2 - 100, this.ChunkDefaults / 4 + 96 + 12, ClientFonts.translate(StringDecoder.decrypt("", 153086051))));
        this.ClassService.add(new ButtonWidget(1, this.Delegate / 2 - 100, this.ChunkDefaults / 4 + 120 + 12, ClientFonts.translate(StringDecoder.decrypt("", -297726683))));
        String text = ChatHandler.getInstance().setText(this.initialText).finish();
        // An x of Delegate / 2 - 100 with width 200 centres the field on Delegate / 2, lined up
        // with both buttons.
        this.inputField = new GuiTextField(2, this.TextRenderer, this.Delegate / 2 - 100, 60, 200, 20);
        this.inputField.setFocused(true);
        this.inputField.setText(text);
    }

    @Override
    public void close()
    {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void buttonClicked(ButtonWidget button)
    {
        // Disabled buttons are ignored, so pressing Enter on a blank field sends nothing.
        if (button.enabled)
        {
            if (button.id == 1)
            {
                ChatHandler.openScreen(this.parentScreen);
            }
            else if (button.id == 0)
            {
                ChatHandler.getInstance().sendText(this.initialText, this.inputField.getText().trim());
                ChatHandler.openScreen(this.parentScreen);
            }
        }
    }

    /**
     * Fired when a key is typed.
     */
    @Override
    protected void charTyped(char typedChar, int keyCode)
    {
        this.inputField.keyTyped(typedChar, keyCode);
        // Input of two spaces trims to length 0, which disables button 0.
        this.ClassService.get(0).enabled = this.inputField.getText().trim().length() > 0;

        // Return or numpad Enter confirms
        if (keyCode == 28 || keyCode == 156)
        {
            this.buttonClicked(this.ClassService.get(0));
        }
    }

    @Override
    protected void handleMouse(int mouseX, int mouseY, int button)
    {
        super.handleMouse(mouseX, mouseY, button);
        this.inputField.handleMouse(mouseX, mouseY, button);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        this.drawBackground();
        this.drawCenteredText(this.TextRenderer, ClientFonts.translate(StringDecoder.decrypt("", -1547167730)), this.Delegate / 2, 20, 16777215);
        this.drawString(this.TextRenderer, ClientFonts.translate(StringDecoder.decrypt("", -940881496)), this.Delegate / 2 - 100, 47, 10526880);
        this.inputField.drawTextBox();
        super.render(mouseX, mouseY, partialTicks);
    }
}
