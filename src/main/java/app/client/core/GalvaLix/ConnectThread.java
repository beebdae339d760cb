/*
 * Opens a server connection on its own named thread for a DiscordRpcScreen, reading and writing
 * that screen's state through its static accessors. It resolves the host, then connects through
 * PacketHandler.connect and stores the result as the screen's handler. It then starts a
 * LoginSessionHandler, a PlayerEntry and a ProfileEntry on the screen's session, in that order.
 * Any failure is logged and shown in a MenuScreen4, unless the screen is stopped by then.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import java.net.InetAddress;
import java.net.UnknownHostException;

class ConnectThread
extends Thread {
    private final String host;
    private final int port;
    final DiscordRpcScreen context;

    ConnectThread(DiscordRpcScreen screen, String name, String host, int port) {
        super(name);
        this.context = screen;
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        // Declared outside the try so the general catch can tell whether the lookup got through;
        // it stays null when getByName throws.
        InetAddress inetAddress = null;
        try {
            if (DiscordRpcScreen.isStopped(this.context)) {
                return;
            }
            inetAddress = InetAddress.getByName(this.host);
            DiscordRpcScreen.setHandler(this.context, PacketHandler.connect(inetAddress, this.port, DiscordRpcScreen.getClient(this.context).InventoryRefillModule.MoveState()));
            DiscordRpcScreen.getSession(this.context).start(new LoginSessionHandler(DiscordRpcScreen.getSession(this.context), DiscordRpcScreen.getClient(this.context), DiscordRpcScreen.getTimeout(this.context)));
            DiscordRpcScreen.getSession(this.context).start(new PlayerEntry(47, this.host, this.port, MessageType.ConfigEntry2));
            DiscordRpcScreen.getSession(this.context).start(new ProfileEntry(DiscordRpcScreen.getClient(this.context).createProfile().getOptions()));
        }
        catch (UnknownHostException unknownHostException) {
            // Checked again because the lookup can block, so a screen stopped meanwhile shows no
            // error.
            if (DiscordRpcScreen.isStopped(this.context)) {
                return;
            }
            DiscordRpcScreen.getLogger().error(StringDecryptor.decrypt("", 83763675), unknownHostException);
            DiscordRpcScreen.getClient(this.context).openScreen(new MenuScreen4(DiscordRpcScreen.getTimeout(this.context), StringDecryptor.decrypt("", 83095313), new MessageTemplate(StringDecryptor.decrypt("", -1470800014), StringDecryptor.decrypt("", 1203836838))));
        }
        catch (Exception exception) {
            if (DiscordRpcScreen.isStopped(this.context)) {
                return;
            }
            DiscordRpcScreen.getLogger().error(StringDecryptor.decrypt("", 36714574), exception);
            String message = exception.toString();
            // Only set if resolution succeeded, so failures before it leave the message untouched.
            if (inetAddress != null) {
                // Replace the resolved address and port in the shown message
                String addressText = new StringBuilder(String.valueOf(inetAddress.toString())).append(StringDecryptor.decrypt("", -250767288)).append(this.port).toString();
                // replaceAll reads addressText as a regular expression, so each dot in the address
                // matches any character.
                message = message.replaceAll(addressText, StringDecryptor.decrypt("", -1235929698));
            }
            DiscordRpcScreen.getClient(this.context).openScreen(new MenuScreen4(DiscordRpcScreen.getTimeout(this.context), StringDecryptor.decrypt("", 35990400), new MessageTemplate(StringDecryptor.decrypt("", 1454386822), message)));
        }
    }
}
