// Stand-in for the game's default dispense behaviour (the host, not rebuilt; BaseModule2 is another name of it): a
// dispense takes the stack's part and then plays the dispenser's sound. The behaviours name those two parts each in
// their own way, so each name hands on to the next and a behaviour overrides one of each; at the end of the line the
// item is dropped (one taken) with the plain click.
package GalvaLix;

public class EventHandler implements Helper {
    public ItemStack dispense(PlayerContext source, ItemStack stack) {
        ItemStack left = dispenseStack(source, stack);
        // No dispense particles follow here, unlike the game.
        playDispenseSound(source);
        return left;
    }

    protected ItemStack dispenseStack(PlayerContext source, ItemStack stack) {
        return process(source, stack);
    }

    protected ItemStack process(PlayerContext source, ItemStack stack) {
        return useItem(source, stack);
    }

    protected ItemStack useItem(PlayerContext source, ItemStack stack) {
        return renderPath(new ClientContext(source), stack);
    }

    protected ItemStack renderPath(ClientContext source, ItemStack stack) {
        return onMessage(source, stack);
    }

    protected ItemStack onMessage(ClientContext source, ItemStack stack) {
        return onUpdate(source, stack);
    }

    protected ItemStack onUpdate(ClientContext source, ItemStack stack) {
        // The split-off item is dropped nowhere here; the game spawns it in front of the
        // dispenser.
        stack.split(1);
        return stack;
    }

    protected void playDispenseSound(PlayerContext source) {
        tick(source);
    }

    protected void tick(PlayerContext source) {
        onEvent(new ClientContext(source));
    }

    protected void onEvent(ClientContext source) {
        scheduleSend(source);
    }

    protected void scheduleSend(ClientContext source) {
        onInit(source);
    }

    protected void onInit(ClientContext source) {
        source.getWorld().playEvent(1000, source.getData(), 0);
    }
}
