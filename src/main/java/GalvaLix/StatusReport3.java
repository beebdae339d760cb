/*
 * Formats four values read from a wrapped ModuleSettings2 into one string using a decrypted format
 * pattern.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class StatusReport3 implements Callable {
    final ModuleSettings2 source;

    StatusReport3(ModuleSettings2 settings) {
        this.source = settings;
    }

    @Override
    public String call() {
        // Argument order (cooldown, enabled, retries, visible) must match the placeholders of the
        // decrypted pattern.
        return String.format(
            StringDecryptor.decrypt("", -309393176),
            ModuleSettings2.getCooldown(this.source),
            ModuleSettings2.isEnabled(this.source),
            ModuleSettings2.getMaxRetries(this.source),
            ModuleSettings2.isVisible(this.source)
        );
    }
}
