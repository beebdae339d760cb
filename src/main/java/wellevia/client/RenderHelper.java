package wellevia.client;

import GalvaLix.ConfigLoader3;
import GalvaLix.DisplayHelper;
import GalvaLix.TextUtil;
import GalvaLix.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.lwjgl.opengl.GL11;

// The shader-pack core: the shader settings and the properties file they are kept in, the selected pack (a folder
// or a zip) with its options, profiles and option screens, and the pack's GL side (noise texture, uniforms).
public class RenderHelper {
    public static Properties instance;
    public static final RenderHelper pendingConfig = new RenderHelper();
    public static String shaderPackDir = "";
    public static File configDir;
    public static File cacheDir;

    public static float scale = 1.0F;
    public static float scaleValue = 1.0F;
    public static float fraction = 0.125F;
    public static boolean optionA, optionB, optionC, optionD, optionE;
    public static int toggleA, toggleB;
    public static int noiseMode, noiseModeLow, noiseModeHigh;
    public static final String[] toggleLabels = {ConfigLoader3.getSuffix(), ConfigLoader3.getPrefix()};
    public static final String[] noiseLabels = {ShaderLabels.labelOff, ShaderLabels.labelLow, ShaderLabels.labelHigh};
    private static final ShaderOptionList toggleListA = toggleList(MoveState.CYCLE_TOGGLE_A);
    private static final ShaderOptionList toggleListB = toggleList(MoveState.CYCLE_TOGGLE_B);
    private static final ShaderOptionList noiseList = new ShaderOptionList(MoveState.CYCLE_NOISE_MODE.name(), new String[]{"0", "1", "2"}, null, noiseLabels, 0);

    public static String packName;
    public static ResourceAccess resources;
    public static ShaderOption[] options = new ShaderOption[0];
    public static ShaderGroup[] profiles;
    public static Map screens;
    public static String statusText = "";
    public static String shaderVersion = "";
    public static String buildInfo = "";

    private static ShaderOptionList toggleList(MoveState setting) {
        return new ShaderOptionList(setting.name(), new String[]{"0", "1"}, null, toggleLabels, 0);
    }

    // Loads the settings properties file and the pack it names.
    public static void init() {
        File gameDir = Utils.getMinecraft() == null ? new File(".") : Utils.getMinecraft().gameDirectory;
        configDir = gameDir;
        cacheDir = new File(gameDir, shaderPackDir);
        instance = new Properties();
        try (InputStream in = new FileInputStream(settingsFile())) {
            instance.load(in);
        } catch (IOException e) {
            Utils.log(e.toString());
        }
        optionA = Boolean.parseBoolean(instance.getProperty(MoveState.TOGGLE_A.name()));
        optionB = Boolean.parseBoolean(instance.getProperty(MoveState.TOGGLE_B.name()));
        optionC = Boolean.parseBoolean(instance.getProperty(MoveState.TOGGLE_C.name()));
        optionD = Boolean.parseBoolean(instance.getProperty(MoveState.TOGGLE_D.name()));
        optionE = Boolean.parseBoolean(instance.getProperty(MoveState.TOGGLE_E.name()));
        scale = parseFloat(MoveState.CYCLE_SCALE, 1.0F);
        scaleValue = parseFloat(MoveState.CYCLE_SCALE_VALUE, 1.0F);
        fraction = parseFloat(MoveState.CYCLE_FRACTION, 0.125F);
        toggleListA.loadFromProperties(instance);
        toggleListB.loadFromProperties(instance);
        noiseList.loadFromProperties(instance);
        toggleA = toggleListA.getValueIndex();
        toggleB = toggleListB.getValueIndex();
        noiseMode = noiseModeLow = noiseModeHigh = noiseList.getValueIndex();
        packName = instance.getProperty("");
        reloadShaders();
    }

    private static float parseFloat(MoveState setting, float fallback) {
        try {
            return Float.parseFloat(instance.getProperty(setting.name()));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static File settingsFile() {
        return new File(configDir, ".txt");
    }

    // Writes the settings to their properties file.
    public void save() {
        if (instance == null) {
            return;
        }
        instance.setProperty(MoveState.TOGGLE_A.name(), String.valueOf(optionA));
        instance.setProperty(MoveState.TOGGLE_B.name(), String.valueOf(optionB));
        instance.setProperty(MoveState.TOGGLE_C.name(), String.valueOf(optionC));
        instance.setProperty(MoveState.TOGGLE_D.name(), String.valueOf(optionD));
        instance.setProperty(MoveState.TOGGLE_E.name(), String.valueOf(optionE));
        instance.setProperty(MoveState.CYCLE_SCALE.name(), String.valueOf(scale));
        instance.setProperty(MoveState.CYCLE_SCALE_VALUE.name(), String.valueOf(scaleValue));
        instance.setProperty(MoveState.CYCLE_FRACTION.name(), String.valueOf(fraction));
        toggleListA.setValueIndex(toggleA);
        toggleListB.setValueIndex(toggleB);
        noiseList.setValueIndex(noiseMode);
        toggleListA.saveToProperties(instance);
        toggleListB.saveToProperties(instance);
        noiseList.saveToProperties(instance);
        if (packName == null) {
            instance.remove("");
        } else {
            instance.setProperty("", packName);
        }
        store(instance, settingsFile());
    }

    private static void store(Properties properties, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            Utils.warn(e.toString());
        }
    }

    public static void refresh() {
        pendingConfig.save();
    }

    public static void resetDisplay() {
        optionA = optionB = optionC = optionD = optionE = false;
        scale = scaleValue = 1.0F;
        fraction = 0.125F;
        toggleA = toggleB = noiseMode = noiseModeLow = noiseModeHigh = 0;
    }

    public static void refreshDisplay() {
        refresh();
        reloadShaders();
    }

    public static void updateLabel() {
        refresh();
    }

    public static void refreshScale() {
        refresh();
    }

    // The pack names in the packs folder (folders and zips), after the row that stands for no pack.
    public static List<String> listPacks() {
        List<String> packs = new ArrayList<>();
        packs.add(ShaderLabels.labelOff);
        File[] files = cacheDir == null ? null : cacheDir.listFiles(f -> f.isDirectory() || f.getName().toLowerCase().endsWith(".zip"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                packs.add(file.getName());
            }
        }
        return packs;
    }

    public static void selectPack(String name) {
        packName = name;
        refresh();
        reloadShaders();
    }

    // Opens the selected pack and reads its options, profiles, option screens, saved option values and block aliases.
    public static void reloadShaders() {
        if (resources != null) {
            resources.reload();
        }
        resources = null;
        options = new ShaderOption[0];
        profiles = null;
        screens = null;
        File file = packName == null || cacheDir == null ? null : new File(cacheDir, packName);
        if (file != null && file.isDirectory()) {
            resources = new FolderPack(file);
        } else if (file != null && file.isFile()) {
            resources = new ZipResourcePack(packName, file);
        }
        statusText = resources == null ? ShaderLabels.labelOff : resources.getName();
        shaderVersion = String.valueOf(DisplayHelper.getVersionNumber());
        buildInfo = DisplayHelper.getGlslVersion().getPrefix();
        ConfigLoader.reset();
        if (resources == null) {
            return;
        }
        options = ShaderPreprocessor.expandIncludes(resources, sourceNames(file), new ArrayList());
        Properties packProperties = new Properties();
        try (InputStream in = resources.openStream("")) {
            if (in != null) {
                packProperties.load(in);
            }
        } catch (IOException e) {
            Utils.warn(e.toString());
        }
        try {
            profiles = ShaderPreprocessor.loadPropertyEntries(packProperties, options);
            screens = ShaderPreprocessor.loadPropertyMap(packProperties, profiles, options);
        } catch (RuntimeException e) {
            Utils.warn(e.toString());
        }
        Properties saved = new Properties();
        try (InputStream in = new FileInputStream(optionsFile())) {
            saved.load(in);
        } catch (IOException e) {
            Utils.log(e.toString());
        }
        for (ShaderOption option : options) {
            option.setValueIfAllowed(saved.getProperty(option.getName()));
        }
        ConfigLoader.loadConfig(resources);
    }

    // The names of the pack's files, which are its shader programs' sources.
    private static String[] sourceNames(File pack) {
        List<String> names = new ArrayList<>();
        if (pack.isDirectory()) {
            String[] files = pack.list();
            names.addAll(Arrays.asList(files == null ? new String[0] : files));
        } else {
            try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(pack)) {
                zip.stream().forEach(entry -> names.add(entry.getName()));
            } catch (IOException e) {
                Utils.warn(e.toString());
            }
        }
        return names.toArray(new String[0]);
    }

    private static File optionsFile() {
        return new File(cacheDir, packName + ".txt");
    }

    // Saves the pack's option values that differ from their defaults.
    public static void beginDraw() {
        if (packName == null) {
            return;
        }
        Properties saved = new Properties();
        for (ShaderOption option : options) {
            if (option.isModified()) {
                saved.setProperty(option.getName(), option.getValue());
            }
        }
        store(saved, optionsFile());
    }

    // Reloads the pack, so that the saved option values take effect.
    public static void endDraw() {
        reloadShaders();
    }

    // The options that an option screen shows: the named screen's, else the main screen's, else all.
    public static ShaderOption[] getOptions(String screen) {
        Object shown = screens == null ? null : screens.get(screen == null ? "" : screen);
        return shown == null ? options : (ShaderOption[]) shown;
    }

    public static ShaderOption[] parseOptions(String screen) {
        return getOptions(screen);
    }

    public static String getConfigName() {
        return null;
    }

    public static boolean isSupported(String program) {
        return resources != null && resources.exists(program);
    }

    public static InputStream openResource(String path) {
        return resources == null ? null : resources.openStream(path);
    }

    public static String translateOrDefault(String key, String fallback) {
        String text = TextUtil.translate(key);
        return text.equals(key) ? fallback : text;
    }

    public static String format(String key, String fallback) {
        return translateOrDefault(key, fallback);
    }

    public static String formatText(String key, String fallback) {
        return translateOrDefault(key, fallback);
    }

    public static void checkError(String name) {
        int error = GL11.glGetError();
        if (error != GL11.GL_NO_ERROR) {
            Utils.warn(name + error);
        }
    }

    // The text of a shaders-screen button: the setting's name, then its value.
    public static String describe(MoveState setting) {
        String name = TextUtil.translate("");
        switch (setting) {
            case TOGGLE_A: return name + ShaderOptionsScreen.getOnOffText(optionA);
            case TOGGLE_B: return name + ShaderOptionsScreen.getOnOffText(optionB);
            case TOGGLE_C: return name + ShaderOptionsScreen.getOnOffText(optionC);
            case TOGGLE_D: return name + ShaderOptionsScreen.getOnOffText(optionD);
            case TOGGLE_E: return name + ShaderOptionsScreen.getOnOffText(optionE);
            case CYCLE_SCALE: return name + ShaderOptionsScreen.getScaleLabel(scale);
            case CYCLE_SCALE_VALUE: return name + ShaderOptionsScreen.getScaleLabel(scaleValue);
            case CYCLE_FRACTION: return name + ShaderOptionsScreen.getFractionLabel(fraction);
            case CYCLE_NOISE_MODE: return name + noiseLabels[noiseMode];
            case CYCLE_TOGGLE_A: return name + toggleLabels[toggleA];
            case CYCLE_TOGGLE_B: return name + toggleLabels[toggleB];
            default: return name;
        }
    }

    // A shader pack that is a folder.
    static class FolderPack implements ResourceAccess {
        private final File dir;

        FolderPack(File dir) {
            this.dir = dir;
        }

        public String getName() {
            return dir.getName();
        }

        public InputStream openStream(String path) {
            File file = new File(dir, path);
            try {
                return file.isFile() ? new FileInputStream(file) : null;
            } catch (IOException e) {
                return null;
            }
        }

        public boolean exists(String path) {
            return new File(dir, path).exists();
        }

        public void reload() {
        }
    }
}
