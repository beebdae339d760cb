package client.core.modules.GalvaLix;

import gui.GalvaLix.SliderModule;
import GalvaLix.*;
import app.core.shared.GalvaLix.StateHolder;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {
    public static ArrayList modules = new ArrayList();
    public ArrayList selected = new ArrayList();
    private GameClient2 priority;

    public ModuleRegistry() {
        this.priority = GameClient2.maxPriority();
        modules.add(new DOWN());
        modules.add(new NoiseGenerator());
        modules.add(new ToggleHandler());
        modules.add(new AimAssist2());
        modules.add(new AimAssist());
        modules.add(new PlayerEspModule());
        modules.add(new PortModule());
        modules.add(new World2());
        modules.add(new DataWatcher2());
        modules.add(new StateHolder());
        modules.add(new ClientModule2());
        modules.add(new MovementModule2());
        modules.add(new DelayModule());
        modules.add(new AutoResetPairStore());
        modules.add(new getParts());
        modules.add(new FallbackFeature());
        modules.add(new NametagRenderer());
        modules.add(new SpeedModule2());
        modules.add(new UiState());
        modules.add(new GameClient4());
        modules.add(new MovementModule());
        modules.add(new MovementTracker());
        modules.add(new ClientVersionModule());
        modules.add(new SpeedModule4());
        modules.add(new TargetEsp());
        modules.add(new ChatFilterModule());
        modules.add(new StepModule());
        modules.add(new PathOverlay());
        modules.add(new SliderModule());
        modules.add(new Feature());
        modules.add(new AutoJumpModule());
        modules.add(new ObfuscatedOwner());
        modules.add(new TrailRenderer());
        modules.add(new ExtraModule());
        modules.add(new FeatureRegistry());
        modules.add(new EspModule());
        modules.add(new DefaultPanel());
        modules.add(new TracerModule());
        modules.add(new StringLabel());
        modules.add(new LayoutHolder());
        modules.add(new InventoryRefillModule());
        modules.add(new MobSpawner());
        modules.add(new EntityTickHandler());
        modules.add(new ChunkModule());
        modules.add(new TrajectoryRenderer());
        modules.add(new ParticleTrail());
        modules.add(new ConnectionModule());
        modules.add(new PlayerTickModule());
        modules.add(new EntityOutlineRenderer());
        modules.add(new MotionModule());
        modules.add(new ProjectileAimModule());
        modules.add(new KillAura());
        modules.add(new SpeedModule3());
        modules.add(new LightModule());
        modules.add(new RingModule());
        modules.add(new ShieldModule());
        modules.add(new SprintModule());
        modules.add(new ScaffoldModule());
        modules.add(new FastPickup());
        modules.add(new isRidingInWater());
        modules.add(new PitchClampModule());
        modules.add(new PitchLimiter());
        modules.add(new ColorModule());
        modules.add(new SettingsModule2());
        modules.add(new BoundingBox());
        modules.add(new DefaultTier());
        modules.add(new posX());
        modules.add(new AutoClicker());
        modules.add(new SpeedModule());
        modules.add(new LightingOverride());
        modules.add(new ShadowHelper());
        modules.add(new TimerModule());
        modules.add(new ReachModule());
        modules.add(new EntryManager());
        modules.add(new EAST());
        modules.add(new GameSettings());
        // module classes of the client that nothing else registers
        modules.add(new app.client.core.GalvaLix.DisplayHelper());
        modules.add(new KeyBindModule());
        modules.add(new app.client.core.GalvaLix.SpeedModule());
        modules.add(new client.core.main.GalvaLix.TracerModule());
        modules.add(new BoundsFeature());
        modules.add(new gui.client.core.GalvaLix.LiquidWalk());
        this.rebuildSelected();
    }

    // Appends the not yet selected module with the highest weight.
    private void pickHeaviest() {
        Module WeightLeft = null;
        for (Module WeightRight : (ArrayList<Module>) modules) {
            if (this.selected.contains(WeightRight)) continue;
            try {
                if (WeightLeft == null) {
                    WeightLeft = WeightRight;
                    continue;
                }
                if (this.priority.fontRenderer.getStringWidth(WeightRight.getWeight()) > this.priority.fontRenderer.getStringWidth(WeightLeft.getWeight())) {
                    WeightLeft = WeightRight;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.selected.add(WeightLeft);
    }

    // Fills the selection with all modules, heaviest first.
    private void rebuildSelected() {
        this.selected.clear();
        for (Module WeightLeft : (ArrayList<Module>) modules) {
            this.pickHeaviest();
        }
    }

    public Module findByClass(Class type) {
        for (Module heapModule : (ArrayList<Module>) modules) {
            if (heapModule.getClass() != type) continue;
            return heapModule;
        }
        return null;
    }

    public Module getModule(Class type) {
        return findByClass(type);
    }

    public Module countEntities(Class type) {
        return findByClass(type);
    }

    public Module findByName(String name) {
        for (Module heapModule : (ArrayList<Module>) modules) {
            if (!heapModule.getName().equalsIgnoreCase(name)) continue;
            return heapModule;
        }
        return null;
    }

    public List getModules() {
        return modules;
    }

    public static ArrayList getSelected() {
        return modules;
    }

    public static ArrayList getEnabled() {
        ArrayList result = new ArrayList();
        for (Module module : (ArrayList<Module>) modules) {
            if (!module.isEnabled()) continue;
            result.add(module);
        }
        return result;
    }

    public ArrayList findByCategory(Category2 category) {
        ArrayList result = new ArrayList();
        for (Module module : (ArrayList<Module>) modules) {
            if (module.getCategory() != category) continue;
            result.add(module);
        }
        return result;
    }
}
