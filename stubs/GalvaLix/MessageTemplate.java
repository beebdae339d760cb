// Stand-in for the game's translated chat component under another name: the first commit's ChatMessage3.
package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;

public class MessageTemplate extends ChatMessage3 {
    public MessageTemplate(String key, Object... args) {
        super(key, args);
    }

    public String extra() {
        return getKey();
    }
}
