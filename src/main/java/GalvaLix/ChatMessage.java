/*
 * Exception that passes a message and rich-text arguments to CommandException2; the no-argument
 * constructor supplies a fixed decrypted message.
 */
package GalvaLix;

public class ChatMessage extends CommandException2 {
    public ChatMessage() {
        this(StringDecryptor.decrypt("", 1071233379));
    }


    public ChatMessage(String message, Object... richText) {
        super(message, richText);
    }
}
