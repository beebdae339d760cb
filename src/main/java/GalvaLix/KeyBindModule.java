package GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;
import org.lwjgl.input.Keyboard;

public class KeyBindModule
extends Module {
    public KeyBindModule() {
        super(StringDecryptor.decrypt("", -20136182), 0, Category2.MISC);
    }

    @Override
    public void onEnable() {
        Client.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", -836657720), StringDecryptor.decrypt("", 1728562978), this, false));
        Client.instance.settingsManager.addSetting(new Setting2(StringDecryptor.decrypt("", -429305045), StringDecryptor.decrypt("", -1379150574), this, true));
        super.onEnable();
    }

    @Override
    public void doesGuiPauseGame() {
        if (Client.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", 428158834)).getValBoolean()) {
            setDisplayName(String.valueOf(getName()) + StringDecryptor.decrypt("", 181386809));
        } else {
            setDisplayName(getName());
        }
        KeyBinding[] keyBindings = new KeyBinding[]{mc.gameSettings.keyBindForward, mc.gameSettings.keyBindBack, mc.gameSettings.keyBindLeft, mc.gameSettings.keyBindRight, mc.gameSettings.keyBindJump};
        if (mc.currentScreen instanceof InventoryScreen || mc.currentScreen instanceof ContainerScreen || mc.currentScreen instanceof ContainerScreen || mc.currentScreen instanceof MenuScreen) {
            if (mc.currentScreen instanceof ChatInputScreen) {
                return;
            }
            // Keep the movement keys in sync with the physical keyboard while a screen is open
            for (KeyBinding p : keyBindings) {
                p.pressed = Keyboard.isKeyDown(p.getKeyCode());
            }
            if (Client.instance.settingsManager.getSettingByName(StringDecryptor.decrypt("", 344822951)).getValBoolean()) {
                mc.player.setPressed(false);
            }
        } else if (mc.currentScreen == null) {
            for (KeyBinding p : keyBindings) {
                if (Keyboard.isKeyDown(p.getKeyCode())) continue;
                KeyBinding.setKeyBindState(p.getKeyCode(), false);
            }
        }
        // Arrow keys turn the view while one of these screens is open
        if (mc.currentScreen instanceof InventoryScreen || mc.currentScreen instanceof ContainerScreen) {
            if (Keyboard.isKeyDown(200)) {
                mc.player.rotationPitch -= 1.0f;
            }
            if (Keyboard.isKeyDown(208)) {
                mc.player.rotationPitch += 1.0f;
            }
            if (Keyboard.isKeyDown(203)) {
                mc.player.rotationYaw -= 1.0f;
            }
            if (Keyboard.isKeyDown(205)) {
                mc.player.rotationYaw += 1.0f;
            }
        }
        super.doesGuiPauseGame();
    }
}
