/*
 * Turns a translation key and an argument array into a list of child components: the key's
 * translated format string is split into literal text runs and argument components, each parented
 * to this message's style. ensureInitialized rebuilds the children lazily whenever MessageCache
 * reports a newer update time than the one recorded, and retries with the fallback translation if
 * formatting fails. iterator and getText always trigger that check first, and setStyle re-parents
 * arguments and any children already built. copy, equals and hashCode are based on the key, the
 * arguments and the inherited state.
 */
package app.core.chat.GalvaLix;

import GalvaLix.*;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import main.core.shared.GalvaLix.ComponentStyle;

public class ChatMessage3
        extends AbstractMessage {
    private final String key;
    private final Object[] args;
    private final Object lock = new Object();
    /**
     * -1 marks children that have never been built; otherwise it holds the MessageCache update
     * time the children were built from.
     */
    private long lastTranslationUpdate = -1L;
    List children = Lists.newArrayList();
    public static final Pattern FORMAT_PATTERN = Pattern.compile(StringDecryptor.decrypt("", 206567753));

    /**
     * Component arguments get this message's style as their parent right away, so they inherit it
     * even before any children are built.
     */
    public ChatMessage3(String key, Object ... args) {
        this.key = key;
        this.args = args;
        for (Object listItem : args) {
            if (!(listItem instanceof MessageComponent)) continue;
            ((MessageComponent)listItem).getStyle().setParentStyle(this.getStyle());
        }
    }

    /**
     * Rebuilds the children whenever the translation table has changed since the last build,
     * retrying with the fallback translation if the primary one cannot be formatted.
     */
    synchronized void ensureInitialized() {
        // The lock covers only the stamp check, the stamp update and the clear, so a build runs at
        // most once per cache update time.
        synchronized (this.lock) {
            long lastUpdate = MessageCache.getLastUpdateTime();
            if (lastUpdate == this.lastTranslationUpdate) {
                return;
            }
            this.lastTranslationUpdate = lastUpdate;
            this.children.clear();
        }
        try {
            this.initializeFromFormat(MessageCache.translate(this.key));
        }
        catch (ArgumentFormatException e) {
            // Partial children from the failed attempt are dropped before the fallback build
            // starts.
            this.children.clear();
            try {
                this.initializeFromFormat(MessageCache.translateFallback(this.key));
            }
            catch (ArgumentFormatException e2) {
                // If the fallback also fails, the first exception is the one reported, not the
                // fallback's.
                throw e;
            }
        }
    }

    protected void initializeFromFormat(String msgStr) {
        TextNode textComp;
        Matcher matcher = FORMAT_PATTERN.matcher(msgStr);
        // Placeholders without an explicit index take arguments in order, so the first unindexed
        // placeholder uses argument 0, the next uses argument 1, and so on.
        int nextArg = 0;
        int lastUsedEndIdx = 0;
        try {
            while (matcher.find(lastUsedEndIdx)) {
                int foundStart = matcher.start();
                int foundEnd = matcher.end();
                if (foundStart > lastUsedEndIdx) {
                    // Literal text still goes through String.format with no arguments, so escape
                    // sequences are resolved. A stray conversion that needs an argument throws
                    // IllegalFormatException, which becomes ArgumentFormatException and triggers
                    // the fallback.
                    textComp = new TextNode(String.format(msgStr.substring(lastUsedEndIdx, foundStart), new Object[0]));
                    textComp.getStyle().setParentStyle(this.getStyle());
                    this.children.add(textComp);
                }
                String formatSpecifier = matcher.group(2);
                String matchedStr = msgStr.substring(foundStart, foundEnd);
                // A placeholder that matches these fixed constants emits a fixed text node and
                // uses no argument.
                if (StringDecryptor.decrypt("", 1204978631).equals(formatSpecifier) && StringDecryptor.decrypt("", -730162249).equals(matchedStr)) {
                    textComp = new TextNode(StringDecryptor.decrypt("", 655621152));
                    textComp.getStyle().setParentStyle(this.getStyle());
                    this.children.add(textComp);
                } else {
                    // Any other specifier that is not the accepted argument specifier aborts the
                    // build with an error naming the matched placeholder.
                    if (!StringDecryptor.decrypt("", 1670488558).equals(formatSpecifier)) {
                        throw new ArgumentFormatException(this, StringDecryptor.decrypt("", -303875160) + matchedStr + StringDecryptor.decrypt("", 1998184671));
                    }
                    String indexStr = matcher.group(1);
                    // Explicit indices are one-based: an index of "2" gives idx 1. Only unindexed
                    // placeholders advance nextArg.
                    int idx = indexStr != null ? Integer.parseInt(indexStr) - 1 : nextArg++;
                    // Placeholders that point past the argument array are skipped without adding
                    // anything.
                    if (idx < this.args.length) {
                        this.children.add(this.getFormatArgument(idx));
                    }
                }
                lastUsedEndIdx = foundEnd;
            }
            // Adds the text after the last placeholder. A string with no placeholders becomes one
            // text node.
            if (lastUsedEndIdx < msgStr.length()) {
                textComp = new TextNode(String.format(msgStr.substring(lastUsedEndIdx), new Object[0]));
                textComp.getStyle().setParentStyle(this.getStyle());
                this.children.add(textComp);
            }
        }
        catch (IllegalFormatException e) {
            throw new ArgumentFormatException(this, e);
        }
    }

    private MessageComponent getFormatArgument(int idx) {
        MessageComponent textComp;
        if (idx >= this.args.length) {
            throw new ArgumentFormatException(this, idx);
        }
        Object arg = this.args[idx];
        if (arg instanceof MessageComponent) {
            textComp = (MessageComponent)arg;
        } else {
            // Non-component arguments are wrapped in a new text node made from toString; null maps
            // to a fixed text.
            textComp = new TextNode(arg == null ? StringDecryptor.decrypt("", 284267325) : arg.toString());
            textComp.getStyle().setParentStyle(this.getStyle());
        }
        return textComp;
    }

    @Override
    public MessageComponent setStyle(ComponentStyle componentStyle) {
        super.setStyle(componentStyle);
        for (Object o : this.args) {
            if (!(o instanceof MessageComponent)) continue;
            ((MessageComponent)o).getStyle().setParentStyle(this.getStyle());
        }
        // Already-built children, including argument components added directly, are re-parented to
        // the new style. Unbuilt messages pick up the style during their later build.
        if (this.lastTranslationUpdate > -1L) {
            for (Object next : this.children) {
                ((MessageComponent)next).getStyle().setParentStyle(componentStyle);
            }
            return this;
        }
        return this;
    }

    @Override
    public Iterator iterator() {
        this.ensureInitialized();
        // Yields deep copies of the children and then of the siblings, so callers cannot change
        // this message's own lists.
        return Iterators.concat(deepCopyIterator(this.children), deepCopyIterator(this.siblings));
    }

    @Override
    public String getText() {
        this.ensureInitialized();
        StringBuilder builder = new StringBuilder();
        // Only the children are joined; sibling text is not part of the result.
        for (MessageComponent listItem : (List<MessageComponent>) this.children) {
            builder.append(listItem.getUnformattedText());
        }
        return builder.toString();
    }

    @Override
    public ChatMessage3 copy() {
        // Component arguments are copied with createCopy, while other arguments are shared by
        // reference.
        Object[] tmp = new Object[this.args.length];
        for (int x = 0; x < this.args.length; ++x) {
            if (this.args[x] instanceof MessageComponent) {
                tmp[x] = ((MessageComponent)this.args[x]).createCopy();
                continue;
            }
            tmp[x] = this.args[x];
        }
        ChatMessage3 copy = new ChatMessage3(this.key, tmp);
        // The copy's children are not copied; they are rebuilt on demand from the key and the
        // copied arguments.
        copy.setStyle(this.getStyle().snapshot());
        for (MessageComponent child : (List<MessageComponent>) this.getSiblings()) {
            copy.appendSibling(child.createCopy());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessage3)) {
            return false;
        }
        ChatMessage3 that = (ChatMessage3)o;
        // Arguments are compared element by element with Arrays.equals, and the key and inherited
        // state must match too.
        if (Arrays.equals(this.args, that.args) && this.key.equals(that.key) && super.equals(o)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the inherited hash, the key and the argument array in the same 31-multiplier
        // pattern, consistent with equals.
        int result = super.hashCode();
        result = 31 * result + this.key.hashCode();
        result = 31 * result + Arrays.hashCode(this.args);
        return result;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("", 140657404) + this.key + '\'' + StringDecryptor.decrypt("", -779646144) + Arrays.toString(this.args) + StringDecryptor.decrypt("", -1304332939) + this.siblings + StringDecryptor.decrypt("", -1258223830) + this.getStyle() + '}';
    }

    public String getKey() {
        return this.key;
    }

    public Object[] getArgs() {
        // Returns the internal array itself, so changes made by a caller show through in later
        // builds.
        return this.args;
    }
}
