/*
 * Keeps the state of a named command sender: a stored address string, a name, an enabled flag, a
 * count and the last message it received. On each server-side tick it asks the server's data
 * source for a count tied to the address. Messages it receives while enabled on a server world are
 * kept with a timestamp prefix and then handed to the subclass through sendPending. Its fields are
 * written to and read from a CompoundTag, and the ModuleHandler's own state goes into the same tag
 * after them.
 */
package GalvaLix;

import app.core.main.GalvaLix.ModuleHandler;

import app.client.core.GalvaLix.TextComponent;

import io.netty.buffer.ByteBuf;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractChatModule implements CommandSender {
    /**
     * One formatter is shared by every instance and is used only to stamp incoming messages.
     */
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat(StringDecryptor.decrypt("", -112488320));
    /**
     * Holds the result of the last countOf call; it is zeroed when the address changes or when a
     * tick cannot run.
     */
    private int tickCount;
    private boolean enabled = true;
    private TextComponent lastMessage = null;
    private String address = StringDecryptor.decrypt("", -1826717519);
    private String name = StringDecryptor.decrypt("", 1943841281);
    private final ModuleHandler moduleHandler = new ModuleHandler();

    public int getTickCount() {
        return tickCount;
    }

    public TextComponent getLastMessage() {
        return lastMessage;
    }

    /**
     * The last message is written only when it is non-null and the sender is enabled, so a
     * disabled sender never saves it.
     */
    public void writeSettings(CompoundTag tag) {
        tag.putString(StringDecryptor.decrypt("", -168169925), address);
        tag.putInt(StringDecryptor.decrypt("", 987562271), tickCount);
        tag.putString(StringDecryptor.decrypt("", -1961160814), name);
        tag.putBoolean(StringDecryptor.decrypt("", 2116615115), enabled);
        if (lastMessage != null && enabled) {
            tag.putString(StringDecryptor.decrypt("", 842531287), JsonNodeAdapter.toJson((AbstractPair) lastMessage));
        }

        moduleHandler.save(tag);
    }

    /**
     * Address and count are always read, but name and enabled keep their current values when their
     * keys are absent.
     */
    public void load(CompoundTag tag) {
        address = tag.getString(StringDecryptor.decrypt("", 983031313));
        tickCount = tag.getInt(StringDecryptor.decrypt("", -1495372920));
        if (tag.hasKey(StringDecryptor.decrypt("", -1444360307), 8))
            name = tag.getString(StringDecryptor.decrypt("", 1974957022));
        if (tag.hasKey(StringDecryptor.decrypt("", -1307852059), 1))
            enabled = tag.getBoolean(StringDecryptor.decrypt("", -1768959616));
        // Enabled is loaded first, so this check uses the flag just read from the tag.
        if (tag.hasKey(StringDecryptor.decrypt("", 625035949), 8) && enabled) {
            lastMessage = JsonNodeAdapter.fromJson(tag.getString(StringDecryptor.decrypt("", 1058821571)));
        }

        moduleHandler.load(tag);
    }

    @Override
    public boolean canUseCommand(int level, String commandName) {
        // Levels 0 through 2, and any negative level, are allowed; 3 and above are refused.
        if (level <= 2)
            return true;
        return false;
    }

    public void setAddress(String value) {
        address = value;
        // The old count belonged to the previous address, so it is cleared.
        tickCount = 0;
    }

    public String getAddress() {
        return address;
    }

    public void tick(World world) {
        if (world.isClientSide) {
            tickCount = 0;
            return;
        }

        MinecraftServer client = MinecraftServer.ready();
        if (client == null || !client.isInWorld() || !client.isConnected()) {
            tickCount = 0;
            return;
        }

        BlockDataSource dataSource = client.getDataSource();
        try {
            // Cleared before the count is taken, so only a message set during or after this tick
            // remains.
            lastMessage = null;
            tickCount = dataSource.countOf(this, address);
        } catch (Throwable e) {
            ErrorReport report = ErrorReport.create(e, StringDecryptor.decrypt("", -135877548));
            StackReport stack = report.addCategory(StringDecryptor.decrypt("", 1399416413));
            stack.addEntry(StringDecryptor.decrypt("", 1420618334), new ModuleDetails(this));
            stack.addEntry(StringDecryptor.decrypt("", -1089409495), new ModuleCallable(this));
            throw new ReportedException(report);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public TextComponent getDisplayName() {
        return new TextNode(getName());
    }

    public void setName(String value) {
        name = value;
    }

    @Override
    public void sendMessage(TextComponent message) {
        // Messages are dropped when the sender is disabled, has no world, or runs on the client
        // side.
        if (enabled && getWorld() != null && !getWorld().isClientSide) {
            // The text is a fixed prefix, the current time and a fixed suffix, with the incoming
            // message appended after it.
            lastMessage = new TextNode(new StringBuilder(StringDecryptor.decrypt("", -131077101)).append(DATE_FORMAT.format(new Date())).append(StringDecryptor.decrypt("", 437766339)).toString()).append(message);
            sendPending();
        }
    }

    @Override
    public boolean isChatAllowed() {
        MinecraftServer client = MinecraftServer.ready();
        // Returns false only when a server is ready and in a world and its first world's rules
        // lack the checked rule; with no server it returns true.
        if (client != null && client.isInWorld() && !client.worlds[0].getGameRules().contains(StringDecryptor.decrypt("", -1583499215))) {
            return false;
        }
        return true;
    }

    @Override
    public void onWorldEvent(Chat2 event, int i) {
        moduleHandler.runSlot(this, event, i);
    }

    public abstract void sendPending();

    public abstract int getChannelId();

    public abstract void encode(ByteBuf buf);

    public void setLastMessage(TextComponent message) {
        lastMessage = message;
    }

    public void setEnabled(boolean flag) {
        enabled = flag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean tryAttach(PlayerEntity module) {
        // Non-creative players are refused; creative players always succeed, but onAttach is
        // called only when their world is client-side.
        if (!module.capabilities.creative) {
            return false;
        }

        if (module.getWorld().isClientSide) {
            module.onAttach(this);
        }

        return true;
    }

    public ModuleHandler getModuleHandler() {
        return moduleHandler;
    }
}
