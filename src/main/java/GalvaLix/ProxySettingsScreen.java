/*
 * Shows a form where the user types proxy settings and applies them as JVM system properties.
 * initGui builds the two buttons and the text field, and the key, mouse, tick and draw handlers
 * all use them, so initGui must run first. Applying stores the text in the static proxyConfig,
 * then both buttons return to the screen given to the constructor.
 */
package GalvaLix;

import mod.client.core.GalvaLix.GuiTextField;

import org.lwjgl.input.Keyboard;

public class ProxySettingsScreen extends BaseScreen {

    private BaseScreen previousScreen;
    private GuiTextField inputField;
    /**
     * Static, so every instance of this screen reads and writes the same last-applied value.
     */
    public static String proxyConfig = StringDecryptor.decrypt("", -98736591);

    public ProxySettingsScreen(BaseScreen x) {
        previousScreen = x;
    }

    @Override
    public void updateScreen() {
        inputField.tick();
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    // Button 0 applies the entered proxy, button 1 only goes back; both return to the previous screen.
    @Override
    public void actionPerformed(ButtonWidget ek) {
        if(!ek.enabled) {
            return;
        }
        if(ek.id == 1) {
            ScreenHelper.display(previousScreen);
        } else if (ek.id == 0) {
            try {
                proxyConfig = inputField.getText();
                // Text equal to this decrypted value sets a single property; any other text sets
                // three.
                if (proxyConfig.equals(StringDecryptor.decrypt("", 82051646))) {
                    System.setProperty(StringDecryptor.decrypt("", -68005407), StringDecryptor.decrypt("", -1617940239));
                } else {
                    System.setProperty(StringDecryptor.decrypt("", 770571711), StringDecryptor.decrypt("", -672390671));
                    // The text is split on a separator, and parts 0 and 1 go into two properties.
                    // Text without the separator yields one part, so index 1 throws and the catch
                    // below runs after the earlier properties were already set.
                    System.setProperty(StringDecryptor.decrypt("", -807453067), proxyConfig.split(StringDecryptor.decrypt("", -1552054604))[0]);
                    System.setProperty(StringDecryptor.decrypt("", 738180741), proxyConfig.split(StringDecryptor.decrypt("", -194369820))[1]);
                }
            } catch (Exception e) {
                // Malformed input falls back to the default settings
                System.setProperty(StringDecryptor.decrypt("", -1308419973), StringDecryptor.decrypt("", -1642350783));
                // Resetting the stored text keeps proxyConfig from holding input that failed to
                // apply.
                proxyConfig = StringDecryptor.decrypt("", 627468034);
            }
        }
        ScreenHelper.display(previousScreen);
    }

    @Override
    public void keyTyped(char c, int i) {
        inputField.keyTyped(c, i);
        if (c == '\t' && inputField.isFocused())
            inputField.setFocused(false);
        // Enter acts as button 0, which relies on initGui adding button 0 first in the list.
        if (c == '\r')
            actionPerformed((ButtonWidget) buttons.get(0));
    }

    @Override
    public void mouseClicked(int i, int i1, int i2) {
        super.mouseClicked(i, i1, i2);
        inputField.handleMouse(i, i1, i2);
    }

    @Override
    public void initGui() {
        // Held keys repeat in the text field while the screen is open, and onGuiClosed turns this
        // off again.
        Keyboard.enableRepeatEvents(true);
        buttons.clear();
        buttons.add(new ButtonWidget(0, width / 2 - 100, height / 2 + 22, 200, 20, StringDecryptor.decrypt("", -1085740422)));
        buttons.add(new ButtonWidget(1, width / 2 - 100, height / 2 + 44, 200, 20, StringDecryptor.decrypt("", -688272302)));
        // Recreated on each initGui call, so typed text is not carried over.
        inputField = new GuiTextField(2, TextRenderer, width / 2 - 100, height / 2 - 70, 200, 20);
    }

    @Override
    public void drawScreen(int i, int i1, float f) {
        RenderManager.renderer.prepare();
        if (Wrapper.world == null) {
            RenderManager.renderer.fillGradient(0.0F, 0.0F, width, height, -1072689136, -804253680);
        } else {
            RenderManager.renderer.fillGradient(0.0F, 0.0F, width, height, -1072689136, -804253680);
        }
        // The title sits halfway between the top and the label row: with height 480 that is (240 -
        // 125) / 2 = 57.
        Client.instance.fontManager.titleFont.drawCenteredString(StringDecryptor.decrypt("", -523006017), width / 2, (height / 2 - 100 - 25) / 2, -1);
        Client.instance.fontManager.labelFont.drawString(StringDecryptor.decrypt("", 676084485), width / 2 - 100, height / 2 - 11 - 73, 16777215);
        inputField.drawTextBox();
        super.drawScreen(i, i1, f);
    }
}
