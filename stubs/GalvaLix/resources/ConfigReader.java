// Stand-in for the graphics mod's resource-pack file lister (GalvaLix.ConfigReader is its colour-config reader): the
// names of a folder or zip pack's files under assets/minecraft/ that start with a prefix and end with a suffix.
package GalvaLix.resources;

import GalvaLix.AbstractResourcePack;
import GalvaLix.ResourcePackInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ConfigReader {
    private static final String BASE = "assets/minecraft/";

    public static String[] read(ResourcePackInfo pack, String prefix, String suffix, String[] defaults) {
        return readAll(pack, new String[] {prefix}, new String[] {suffix});
    }

    public static String[] readAll(ResourcePackInfo pack, String[] prefixes, String[] suffixes) {
        List<String> names = new ArrayList<>();
        File root = pack instanceof AbstractResourcePack ? ((AbstractResourcePack) pack).getRoot() : null;
        if (root != null && root.isDirectory()) {
            collect(new File(root, BASE), "", names);
        } else if (root != null && root.isFile()) {
            try (ZipFile zip = new ZipFile(root)) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                    String name = e.nextElement().getName();
                    if (name.startsWith(BASE)) {
                        names.add(name.substring(BASE.length()));
                    }
                }
            } catch (IOException ignored) {
            }
        }
        names.removeIf(name -> !matches(name, prefixes, suffixes));
        return names.toArray(new String[0]);
    }

    private static void collect(File dir, String path, List<String> names) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                collect(file, path + file.getName() + "/", names);
            } else {
                names.add(path + file.getName());
            }
        }
    }

    private static boolean matches(String name, String[] prefixes, String[] suffixes) {
        boolean prefixed = false;
        for (String prefix : prefixes) {
            prefixed |= name.startsWith(prefix);
        }
        for (String suffix : suffixes) {
            if (prefixed && name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
