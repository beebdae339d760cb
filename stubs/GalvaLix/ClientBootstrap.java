// Stand-in for the game's bootstrap (the host, not rebuilt): run once at start, before items are looked up; registers them.
package GalvaLix;

public class ClientBootstrap {
    private static boolean ready;

    public static boolean isReady() {
        return ready;
    }

    // What a dispenser does with each kind of item it holds.
    private static void registerDispenserBehaviours() {
        MathUtil2.HookRegistry.register(Constants.ammo, new ResolutionCopier());
        MathUtil2.HookRegistry.register(ConstantHolder.BARRIER, new ProjectileFactory());
        MathUtil2.HookRegistry.register(Constants.fireworks, new EntityBoundsHandler());
        MathUtil2.HookRegistry.register(Constants.flintAndSteel, new StepAssist());
        MathUtil2.HookRegistry.register(Constants.dye, new ActionHandler2());
        MathUtil2.HookRegistry.register(ConstantHolder.renderer, new CooldownHandler());
    }

    public static void register() {
        if (!ready) {
            ready = true;
            EntityRenderer.registerItems();
            // the game's blocks by their ids: the client's bed breaker looks for the bed's (26); the bed item places it
            BlockState.registry.insert(26, new ResourceLocation("bed"), new client.core.game.GalvaLix.Angles());
            ClientStarter.initItemStats();
            registerDispenserBehaviours();
        }
    }
}
