/*
 * Sends sound-system log output to the SoundManager logger at info, warn and error levels,
 * dropping empty messages.
 */
package GalvaLix;

import paulscode.sound.SoundSystemLogger;

class SoundLogger extends SoundSystemLogger {
    final SoundSystemInitTask owner;

    SoundLogger(SoundSystemInitTask initTask) {
        owner = initTask;
    }

    public void message(String message, int indent) {
        if (!message.isEmpty()) {
            SoundManager.getLogger().info(message);
        }
    }

    public void importantMessage(String message, int indent) {
        if (!message.isEmpty()) {
            SoundManager.getLogger().warn(message);
        }
    }

    /**
     * An error logs two lines, the class name inside fixed text and then the message; an empty
     * message suppresses both lines.
     */
    public void errorMessage(String className, String message, int indent) {
        if (!message.isEmpty()) {
            SoundManager.getLogger().error(StringDecoder.decrypt("", -878761849) + className + StringDecoder.decrypt("", 10510296));
            SoundManager.getLogger().error(message);
        }
    }
}
