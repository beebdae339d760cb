/*
 * An IOException whose message combines a list of TextLines context entries with a detail string;
 * wrap reuses or creates one, callers add context through appendMessage and prependMessage, and
 * getMessage reads the last list element.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * IOException that keeps a chain of context entries; the message is built from
 * the newest entry followed by the detail text.
 */
public class MessageChainException extends IOException {
    /**
     * Never empty: each constructor adds one entry, and prependMessage only inserts, so index 0
     * and the last index are always valid.
     */
    private final List entries = Lists.newArrayList();
    private final String detail;

    public MessageChainException(String detail) {
        this.entries.add(new TextLines());
        this.detail = detail;
    }

    public MessageChainException(String detail, Throwable cause) {
        super(cause);
        this.entries.add(new TextLines());
        this.detail = detail;
    }

    public void appendMessage(String reason) {
        TextLines.addFirst((TextLines)this.entries.get(0), reason);
    }

    /**
     * Sets the prefix on the current front entry, then inserts a new empty entry at index 0, so
     * later appendMessage calls go to that new entry while the last element stays the
     * constructor's entry.
     */
    public void prependMessage(String reason) {
        TextLines.setPrefix((TextLines)this.entries.get(0), reason);
        this.entries.add(0, new TextLines());
    }

    @Override
    public String getMessage() {
        return new StringBuilder(StringCipher.decode("", -1068018672))
                .append(((TextLines)this.entries.get(this.entries.size() - 1)).toString())
                .append(StringCipher.decode("", -786199349))
                .append(this.detail).toString();
    }

    /**
     * If necessary, wraps an exception into a messagechainexception.
     */
    public static MessageChainException wrap(Exception source) {
        // An existing instance is returned as is, so context added by several callers builds up on
        // one chain instead of nesting wrappers.
        if(source instanceof MessageChainException) {
            return (MessageChainException)source;
        } else {
            String message = source.getMessage();
            // A FileNotFoundException has its message replaced by a fixed text; the original
            // exception is still kept as the cause.
            if(source instanceof FileNotFoundException) {
                message = StringCipher.decode("", 1512944798);
            }
            return new MessageChainException(message, source);
        }
    }
}
