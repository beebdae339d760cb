// Stand-in for the game's text-to-NBT parser: splits "{key:value,...}" text, with nested compounds and lists, into the
// first commit's parser nodes and lets them build the tags.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class ArgumentParser {
    public static NbtCompound parse(String text) throws NbtException {
        text = text.trim();
        if (!text.startsWith("{")) {
            throw new NbtException("Invalid tag encountered, expected '{' as first char.");
        }
        CompoundTag tag = (CompoundTag) node("tag", text).getInfo();
        NbtCompound compound = new NbtCompound();
        for (String key : tag.keySet()) {
            compound.setTag(key, tag.get(key));
        }
        return compound;
    }

    public static NbtCompound parseNbt(String text) throws NbtException {
        return parse(text);
    }

    public static NbtCompound parseTag(String text) throws NbtException {
        return parse(text);
    }

    private static LabeledEntry node(String name, String text) throws NbtException {
        text = text.trim();
        if (text.startsWith("{")) {
            NamedValueList compound = new NamedValueList(name);
            for (String part : split(inner(text, '}'))) {
                int colon = topLevelIndex(part, ':');
                if (colon < 0) {
                    throw new NbtException("Unable to locate name/value separator for string: " + part);
                }
                compound.entries.add(node(part.substring(0, colon).trim(), part.substring(colon + 1)));
            }
            return compound;
        }
        if (text.startsWith("[")) {
            TagList2 list = new TagList2(name);
            for (String part : split(inner(text, ']'))) {
                list.children.add(node("", part));
            }
            return list;
        }
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1).replace("\\\"", "\"");
        }
        return new ValueParser(name, text);
    }

    private static String inner(String text, char close) throws NbtException {
        if (!text.endsWith(String.valueOf(close))) {
            throw new NbtException("Unbalanced brackets: " + text);
        }
        return text.substring(1, text.length() - 1);
    }

    // The parts of a compound's or list's body, split at commas outside nested brackets and quotes.
    private static List<String> split(String body) throws NbtException {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int comma;
        while ((comma = topLevelIndex(body.substring(start), ',')) >= 0) {
            parts.add(body.substring(start, start + comma));
            start += comma + 1;
        }
        if (!body.substring(start).trim().isEmpty()) {
            parts.add(body.substring(start));
        }
        return parts;
    }

    private static int topLevelIndex(String text, char wanted) throws NbtException {
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' && (i == 0 || text.charAt(i - 1) != '\\')) {
                quoted = !quoted;
            } else if (!quoted && (c == '{' || c == '[')) {
                depth++;
            } else if (!quoted && (c == '}' || c == ']')) {
                depth--;
            } else if (!quoted && depth == 0 && c == wanted) {
                return i;
            }
        }
        if (depth != 0 || quoted) {
            throw new NbtException("Unbalanced brackets or quotes: " + text);
        }
        return -1;
    }
}
