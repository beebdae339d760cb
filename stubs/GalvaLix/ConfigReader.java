// Stand-in for the graphics mod's parser of block matchers: "id" or "id:meta:meta..." tokens, metas may be ranges a-b.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class ConfigReader {
    // The file name of a path without its folder and extension; the path's folder.
    public String readName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public String readType(String path) {
        return path.substring(0, Math.max(path.lastIndexOf('/'), 0));
    }

    public ColorSet[] readColorSets(String text) {
        ConfigEntryPart[] parts = parseParts(text);
        if (parts == null) {
            return null;
        }
        ColorSet[] sets = new ColorSet[parts.length];
        for (int i = 0; i < parts.length; i++) {
            sets[i] = new ColorSet(parts[i].getVersion(), parts[i].getMetadatas());
        }
        return sets;
    }

    public ColorSet[] parseColorSets(String text) {
        return readColorSets(text);
    }

    // The same, under the names the connected-texture rules use; numbers and ranges "a-b" as a list; biomes by name.
    public String getString(String path) {
        return readName(path);
    }

    public String getOptionalString(String path) {
        return readType(path);
    }

    public ColorSet[] getColorSets(String text) {
        return readColorSets(text);
    }

    public int getInt(String text, int fallback) {
        return readInt(text, fallback);
    }

    public int getInt(String text) {
        return readInt(text, -1);
    }

    public static boolean getBoolean(String text) {
        return Boolean.parseBoolean(text == null ? null : text.trim());
    }

    public int[] getIntArray(String text) {
        if (text == null) {
            return null;
        }
        List<Integer> values = new ArrayList<>();
        for (String token : Utils.splitTokens(text, " ,")) {
            int[] range = parseRange(token);
            if (range == null) {
                Utils.warn(context + token);
                return null;
            }
            for (int value = range[0]; value <= range[1]; value++) {
                values.add(value);
            }
        }
        return values.stream().mapToInt(Integer::intValue).toArray();
    }

    public AbstractTintSource[] getTints(String text) {
        if (text == null) {
            return null;
        }
        List<AbstractTintSource> biomes = new ArrayList<>();
        for (String token : Utils.splitTokens(text, " ")) {
            for (int id = 0; id < 256; id++) {
                AbstractTintSource biome = AbstractTintSource.getTint(id, null);
                if (biome != null && biome.name.equals(token)) {
                    biomes.add(biome);
                    break;
                }
            }
        }
        return biomes.toArray(new AbstractTintSource[0]);
    }

    // A colour written in hex.
    public static int readIntOr(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim(), 16);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private final String context;

    public ConfigReader(String context) {
        this.context = context;
    }

    // Ranges of numbers, "a", "a-b", separated by spaces or commas.
    public Link readLink(String text) {
        if (text == null) {
            return null;
        }
        Link link = new Link();
        for (String token : Utils.splitTokens(text, " ,")) {
            int[] range = parseRange(token);
            if (range == null) {
                Utils.warn(context + token);
                return null;
            }
            link.addRange(range[0], range[1]);
        }
        return link;
    }

    // One number "a" or a range "a-b": its first and last number, or null when it is not one.
    private static int[] parseRange(String text) {
        String[] range = text.split("-");
        int from = Utils.parseIntOr(range[0], -1);
        int to = range.length > 1 ? Utils.parseIntOr(range[1], -1) : from;
        return from < 0 || to < from ? null : new int[]{from, to};
    }

    public int readInt(String text, int fallback) {
        return text == null ? fallback : Utils.parseIntOr(text, fallback);
    }

    public ConfigEntryPart[] parseParts(String text) {
        if (text == null) {
            return null;
        }
        List<ConfigEntryPart> parts = new ArrayList<>();
        for (String token : Utils.splitTokens(text, " \t")) {
            String[] fields = token.split(":");
            int id = Utils.parseIntOr(fields[0], -1);
            if (id < 0) {
                Utils.warn(context + token);
                return null;
            }
            List<Integer> metas = new ArrayList<>();
            for (int i = 1; i < fields.length; i++) {
                int[] range = parseRange(fields[i]);
                if (range == null) {
                    Utils.warn(context + token);
                    return null;
                }
                for (int m = range[0]; m <= range[1]; m++) {
                    metas.add(m);
                }
            }
            parts.add(new ConfigEntryPart(id, fields.length > 1 ? metas.stream().mapToInt(Integer::intValue).toArray() : null));
        }
        return parts.toArray(new ConfigEntryPart[0]);
    }
}
