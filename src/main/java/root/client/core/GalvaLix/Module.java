/*
 * Defines a fixed set of effect types as static constants, each built by a constructor that
 * registers it and then a chain of setters that return the same object. Each constant is stored
 * both by its numeric id in a 32-slot array and by its ResourceLocation in a name map, so it can
 * be found either way. applyEffect and applyScaledEffect change an entity by checking this
 * object's id against particular constants, and shouldRun decides from a counter whether the
 * periodic effects fire on a given call. readSettings and writeSettings copy the attribute
 * modifiers that were collected by addSetting into the containers that a NodeRegistry supplies.
 */
package root.client.core.GalvaLix;

import GalvaLix.*;
import GalvaLix.effect.ItemStack;
import GalvaLix.attribute.SettingValue;
import app.client.base.GalvaLix.PlayerState;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Module {
    /**
     * Indexed by moduleId and filled by the constructor, so slot 0 and every slot above the
     * highest id used stay null; an id of 32 or more would make the constructor throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final Module[] EMPTY_TEXT = new Module[32];
    /**
     * Keyed by ResourceLocation and filled by the constructor. It must be initialised before the
     * first constant below, because static initialisers run in textual order and the constructor
     * writes to it.
     */
    private static final Map modulesByName = Maps.newHashMap();
    public static final Module NONE = null;
    public static final Module SPEED
            = new Module(1, new ResourceLocation(StringDecryptor.decrypt("", -422277482)), false, 8171462)
            .setDescription(StringDecryptor.decrypt("", -263877021))
            .bind(0, 0)
            .addSetting(PlayerState.SPEED_SPEC, StringDecryptor.decrypt("", -2080038047), 0.20000000298023224, 2);
    public static final Module STEP
            = new Module(2, new ResourceLocation(StringDecryptor.decrypt("", -1111050199)), true, 5926017)
            .setDescription(StringDecryptor.decrypt("", -533597113))
            .bind(1, 0)
            .addSetting(PlayerState.SPEED_SPEC, StringDecryptor.decrypt("", -2080160897), -0.15000000596046448, 2);
    public static final Module FLY
            = new Module(3, new ResourceLocation(StringDecryptor.decrypt("", 487650367)), false, 14270531)
            .setDescription(StringDecryptor.decrypt("", 1145494320))
            .bind(2, 0)
            .setScale(1.5);
    public static final Module JUMP
            = new Module(4, new ResourceLocation(StringDecryptor.decrypt("", -558291018)), true, 4866583)
            .setDescription(StringDecryptor.decrypt("", -12207752))
            .bind(3, 0);
    public static final Module NOFALL
            = new SubModuleA(5, new ResourceLocation(StringDecryptor.decrypt("", -379424612)), false, 9643043)
            .setDescription(StringDecryptor.decrypt("", 1279913350))
            .bind(4, 0)
            .addSetting(PlayerState.JUMP_SPEC, StringDecryptor.decrypt("", 1586767703), 2.5, 2);
    public static final Module AUTO_STEP
            = new SubModuleB(6, new ResourceLocation(StringDecryptor.decrypt("", 211712979)), false, 16262179)
            .setDescription(StringDecryptor.decrypt("", -1525653364));
    public static final Module BUNNY_HOP
            = new SubModuleB(7, new ResourceLocation(StringDecryptor.decrypt("", 2107273893)), true, 4393481)
            .setDescription(StringDecryptor.decrypt("", 972165875));
    public static final Module UpdateEvent
            = new Module(8, new ResourceLocation(StringDecryptor.decrypt("", 255121156)), false, 2293580)
            .setDescription(StringDecryptor.decrypt("", 134078176))
            .bind(2, 1);
    public static final Module FloatValue
            = new Module(9, new ResourceLocation(StringDecryptor.decrypt("", -1776465012)), true, 5578058)
            .setDescription(StringDecryptor.decrypt("", -24382340))
            .bind(3, 1)
            .setScale(0.25);
    public static final Module NORMAL
            = new Module(10, new ResourceLocation(StringDecryptor.decrypt("", -1326191903)), false, 13458603)
            .setDescription(StringDecryptor.decrypt("", 1555370384))
            .bind(7, 0)
            .setScale(0.25);
    public static final Module ModuleButton
            = new Module(11, new ResourceLocation(StringDecryptor.decrypt("", 1514895710)), false, 10044730)
            .setDescription(StringDecryptor.decrypt("", -960948511))
            .bind(6, 1);
    public static final Module ConfigValues
            = new Module(12, new ResourceLocation(StringDecryptor.decrypt("", 1030942377)), false, 14981690)
            .setDescription(StringDecryptor.decrypt("", -1012297785))
            .bind(7, 1);
    public static final Module ConfigValue
            = new Module(13, new ResourceLocation(StringDecryptor.decrypt("", 259699623)), false, 3035801)
            .setDescription(StringDecryptor.decrypt("", -158739062))
            .bind(0, 2);
    public static final Module BooleanHolder
            = new Module(14, new ResourceLocation(StringDecryptor.decrypt("", -1080456146)), false, 8356754)
            .setDescription(StringDecryptor.decrypt("", 1486466298))
            .bind(0, 1);
    public static final Module ClassService
            = new Module(15, new ResourceLocation(StringDecryptor.decrypt("", 1638654228)), true, 2039587)
            .setDescription(StringDecryptor.decrypt("", -707228432))
            .bind(5, 1)
            .setScale(0.25);
    public static final Module Defaults
            = new Module(16, new ResourceLocation(StringDecryptor.decrypt("", 1062679008)), false, 2039713)
            .setDescription(StringDecryptor.decrypt("", -213250108))
            .bind(4, 1);
    public static final Module CLIMB
            = new Module(17, new ResourceLocation(StringDecryptor.decrypt("", -1358510732)), true, 5797459)
            .setDescription(StringDecryptor.decrypt("", 1876975779))
            .bind(1, 1);
    public static final Module ModuleRegistry
            = new SubModuleA(18, new ResourceLocation(StringDecryptor.decrypt("", 1172771814)), true, 4738376)
            .setDescription(StringDecryptor.decrypt("", -207544339))
            .bind(5, 0)
            .addSetting(PlayerState.JUMP_SPEC, StringDecryptor.decrypt("", 859319764), 2.0, 0);
    public static final Module SLOW_STEP
            = new Module(19, new ResourceLocation(StringDecryptor.decrypt("", 781584876)), true, 5149489)
            .setDescription(StringDecryptor.decrypt("", 757102101))
            .bind(6, 0)
            .setScale(0.25);
    public static final Module SNEAK
            = new Module(20, new ResourceLocation(StringDecryptor.decrypt("", -1027822060)), true, 3484199)
            .setDescription(StringDecryptor.decrypt("", -2137873523))
            .bind(1, 2)
            .setScale(0.25);
    public static final Module AimAssistModule2
            = new SubModuleC(21, new ResourceLocation(StringDecryptor.decrypt("", -840024021)), false, 16284963)
            .setDescription(StringDecryptor.decrypt("", 1416304454))
            .bind(2, 2)
            .addSetting(PlayerState.PRIMARY_SPEC, StringDecryptor.decrypt("", -822659661), 4.0, 0);
    public static final Module PlayerTickModule
            = new SubModuleD(22, new ResourceLocation(StringDecryptor.decrypt("", -1232410666)), false, 2445989)
            .setDescription(StringDecryptor.decrypt("", 96662355))
            .bind(2, 2);
    public static final Module SWIM
            = new SubModuleB(23, new ResourceLocation(StringDecryptor.decrypt("", -1888496799)), false, 16262179)
            .setDescription(StringDecryptor.decrypt("", 1376729559));
    public static final Module SpeedModule = null;
    public static final Module posX = null;
    public static final Module posY = null;
    public static final Module LEVITATE = null;
    public static final Module ClientModule5 = null;
    public static final Module NoiseGenerator = null;
    public static final Module BoundingBox = null;
    public static final Module AutoResetPairStore = null;

    // Status effects under the names other files read them by, which this class doesn't declare: found by their
    // (erased) name.
    public static final Module XRAY = fromName(StringDecryptor.decrypt("", 0)), STRAFE = XRAY, JETPACK = XRAY, HOVER = XRAY,
            ESP = XRAY, BLINK = XRAY, SCAFFOLD = XRAY, SCHEDULER = XRAY, LIGHT_SCALE = XRAY, SESSION_LOCK = XRAY;

    public final int moduleId;
    /**
     * Maps a SettingValue to the AttributeModifier built for it by addSetting; adding a second
     * setting under the same key replaces the first.
     */
    private final Map settings = Maps.newHashMap();
    private final boolean global;
    private final int category;
    private String description = StringDecryptor.decrypt("", -1146339129);
    /**
     * -1 marks a constant that bind was never called on; hasKey treats any negative value as
     * unbound.
     */
    private int key = -1;
    private double scale;
    private boolean visible;

    /**
     * A duplicate id overwrites the earlier array slot and a duplicate ResourceLocation replaces
     * the earlier map entry, so ids and names need to stay unique.
     */
    protected Module(int module, ResourceLocation resourceloc, boolean global, int category) {
        this.moduleId = module;
        EMPTY_TEXT[module] = this;
        this.modulesByName.put(resourceloc, this);
        this.global = global;
        // The default scale depends on the global flag (0.5 if set, 1.0 otherwise); a later
        // setScale call in the chain overrides it, as FLY does with 1.5.
        if(global)
            scale = 0.5;
        else
            scale = 1.0;
        this.category = category;
    }

    public static Module fromName(String name) {
        // A new ResourceLocation is built from the string, so the lookup depends on
        // ResourceLocation equality; an unknown name returns null.
        return (Module) modulesByName.get(new ResourceLocation(name));
    }

    public static Set getNames() {
        // Returns the map's live key set rather than a copy.
        return modulesByName.keySet();
    }

    // Packs a grid cell into one index, eight cells per row
    protected Module bind(int position, int depth) {
        // For example, bind(3, 1) gives 11. Nothing here checks for collisions: AimAssistModule2
        // and PlayerTickModule both call bind(2, 2) and so both get 18.
        this.key = position + depth * 8;
        return this;
    }

    public int getId() {
        return moduleId;
    }

    public void applyEffect(Entity2 entity, int mod) {
        // Each branch compares ids with a constant, so an object matches at most one of the
        // single-module cases; a module that matches none leaves the entity unchanged.
        if(moduleId == NORMAL.moduleId) {
            if(entity.getFallDistance() < entity.getMaxFallDistance())
                entity.setFallDistance(1.0F);
        } else if(moduleId == SLOW_STEP.moduleId) {
            if(entity.getFallDistance() > 1.0F)
                entity.addEffect(Element.twelfthInstance, 1.0F);
        } else if(moduleId == SNEAK.moduleId) {
            entity.addEffect(Element.thirteenthInstance, 1.0F);
        } else if(moduleId == CLIMB.moduleId) {
            if(entity instanceof AbstractCombatModule)
                ((AbstractCombatModule) entity).setPositionScale(0.025F * (mod + 1));
        } else if(moduleId == SWIM.moduleId) {
            if(entity instanceof AbstractCombatModule)
                if(!entity.abilities.flying)
                    ((AbstractCombatModule) entity).getAttackState().charge(mod + 1, 1.0F);
        } else if((moduleId == AUTO_STEP.moduleId && !entity.isOnGround()) || (moduleId == BUNNY_HOP.moduleId && entity.isOnGround())) {
            // For example, mod 1 gives 4 << 1 = 8. Math.max keeps a shift that overflows into the
            // sign bit, such as 4 << 29, from going negative.
            entity.setFallDistance(Math.max(4 << mod, 0));
        } else if((moduleId == BUNNY_HOP.moduleId && !entity.isOnGround()) || (moduleId == AUTO_STEP.moduleId && entity.isOnGround())) {
            // Doubles per step of mod: mod 0 gives 6 and mod 2 gives 24. This shift has no clamp.
            entity.addEffect(Element.twelfthInstance, 6 << mod);
        }
    }

    /**
     * Only the AUTO_STEP and BUNNY_HOP cases are handled here; every other module ignores the
     * call.
     */
    public void applyScaledEffect(Entity3 type, Entity3 context, Entity2 entity, int mod, double scale) {
        if((moduleId == AUTO_STEP.moduleId && !entity.isOnGround()) || (moduleId == BUNNY_HOP.moduleId && entity.isOnGround())) {
            // Adding 0.5 before the int cast rounds the positive result to the nearest whole
            // number. For example, scale 0.5 with mod 1 gives 0.5 * 8 + 0.5 = 4.5, which truncates
            // to 4.
            entity.setFallDistance((int) (scale * (4 << mod) + 0.5));
        } else if((moduleId == BUNNY_HOP.moduleId && !entity.isOnGround()) || (moduleId == AUTO_STEP.moduleId && entity.isOnGround())) {
            // For example, scale 0.5 with mod 2 gives 0.5 * 24 + 0.5 = 12.5, which becomes 12.
            int amplifier = (int) (scale * (6 << mod) + 0.5);
            // A null type selects the fixed instance; otherwise a linked element is created from
            // type and context for this one call.
            if(type == null)
                entity.addEffect(Element.twelfthInstance, amplifier);
            else
                entity.addEffect(Element.createLinked(type, context), amplifier);
        }
    }

    public boolean isCancelable() {
        return false;
    }

    public boolean shouldRun(int a, int b) {
        if(moduleId == NORMAL.moduleId) {
            // Each level of b halves the period. With a period of 50, b = 1 gives 25, so the
            // method is true when a is a multiple of 25. From b = 6 on, 50 >> 6 is 0 and the
            // method is true on every call. Java masks int shift distances to five bits, so b = 32
            // acts like b = 0.
            int rate = 50 >> b;
            return rate > 0 ? a % rate == 0 : true;
        }
        if(moduleId == SLOW_STEP.moduleId) {
            // The same scheme with a period of 25: b = 5 already drives the rate to 0, and then
            // every call passes.
            int rate = 25 >> b;
            return rate > 0 ? a % rate == 0 : true;
        }
        if(moduleId == SNEAK.moduleId) {
            // With a period of 40, b = 5 gives a rate of 1 and b = 6 gives 0; in both cases every
            // call passes.
            int rate = 40 >> b;
            return rate > 0 ? a % rate == 0 : true;
        }
        if(moduleId == CLIMB.moduleId) {
            // CLIMB runs on every call whatever a and b are; any module not named above never
            // runs.
            return true;
        }
        return false;
    }

    public Module setDescription(String text) {
        this.description = text;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasKey() {
        if(key >= 0)
            return true;
        return false;
    }

    public int getKey() {
        return key;
    }

    public boolean isGlobal(){
        return global;
    }

    public static String describe(ItemStack stack){
        // A stack with a custom name gets one fixed string instead of its own name; other stacks
        // have their name passed through NameValidator.sanitize.
        if(stack.hasCustomName())
            return StringDecryptor.decrypt("", -1582983525);
        return NameValidator.sanitize(stack.getName());
    }

    protected Module setScale(double scale) {
        this.scale = scale;
        return this;
    }

    public double getScale() {
        return scale;
    }

    public boolean isVisible(){
        return visible;
    }

    public int getCategory() {
        return category;
    }

    /**
     * The modifier takes its name from getDescription() at the time of the call, so setDescription
     * has to come earlier in the chain, as it does for every constant above. The UUID comes from
     * UUID.nameUUIDFromBytes on the name's bytes in the platform default charset, so the same name
     * always gives the same UUID.
     */
    public Module addSetting(SettingValue maximum, String name, double value, int mode) {
        AttributeModifier attribute = new AttributeModifier(UUID.nameUUIDFromBytes(name.getBytes()), getDescription(), value, mode);
        this.settings.put(maximum, attribute);
        return this;
    }

    public Map getSettings() {
        // Returns the internal map itself, so changes made by a caller affect what readSettings
        // and writeSettings apply.
        return settings;
    }

    public void readSettings(Entity2 playerThirteen, NodeRegistry bundle, int mod) {
        Iterator itr = settings.entrySet().iterator();
        while(itr.hasNext()) {
            Map.Entry entry = (Map.Entry) itr.next();
            // A SettingValue that the bundle has no container for is skipped, not treated as an
            // error.
            AttributeContainer attribute = bundle.get((SettingValue) entry.getKey());
            if(attribute != null)
                attribute.setAttribute((AttributeModifier) entry.getValue());
        }
    }

    public void writeSettings(Entity2 playerThirteen, NodeRegistry bundle, int mod) {
        Iterator itr = settings.entrySet().iterator();
        while(itr.hasNext()) {
            Map.Entry entry = (Map.Entry) itr.next();
            AttributeContainer attribute = bundle.get((SettingValue) entry.getKey());
            if(attribute != null) {
                AttributeModifier base = (AttributeModifier) entry.getValue();
                // The base modifier is set first, and then a modifier with the base's UUID and
                // operation is passed to replaceAttribute. Its name is the description, a
                // separator and mod, and its amount comes from computeValue.
                attribute.setAttribute(base);
                attribute.replaceAttribute(new AttributeModifier(base.getUuid(), getDescription() + StringDecryptor.decrypt("", 1525203314) + mod, computeValue(mod, base), base.getOperation()));
            }
        }
    }

    public double computeValue(int mod, AttributeModifier attribute) {
        // The amount scales linearly with mod + 1. For example, SPEED's amount of about 0.2 gives
        // about 0.4 when mod is 1, and mod 0 leaves the amount unchanged.
        return attribute.getAmount() * (mod + 1);
    }
}
