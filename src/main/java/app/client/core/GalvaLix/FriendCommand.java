/*
 * Handles a chat command that adds, updates or removes a key/value StringPair in the list held by
 * ModuleRegistry2, and reports each outcome through ChatPrinter. execute chooses the sub-command
 * from args[1] and looks up any existing entry by the key in args[2]. After any sub-command,
 * including an unrecognised one, it reloads the ConfigFileManager config file.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import java.io.IOException;
import java.util.HashMap;

public class FriendCommand extends NameHolder {
	public static HashMap instance = new HashMap<>();

	public FriendCommand(String[] pars) {
		super(pars);
		setName(StringDecryptor.decrypt("",1378144872));
	}

	@Override
	public void execute(String[] args) {
		
		// With fewer than three arguments it logs a message containing the command name and
		// returns before the config reload.
		if(args.length < 3) {
			ChatPrinter.instance.log(new StringBuilder(StringDecryptor.decrypt("",691183327)).append(getName()).toString());
			return;
		} else {

			String arg_name = args[1];
			String arg_arg = args[2];
			// Without a fourth argument the value defaults to the key, so {cmd, sub, "bob"} stores
			// "bob" -> "bob".
			String arg_value = args.length > 3 ? args[3] : arg_arg;
			// The lookup runs once before the branches, and both sub-commands share it; p is null
			// when no entry has that key.
			StringPair p = (ModuleRegistry2.getModuleNamed(arg_arg));

			if(arg_name.equalsIgnoreCase(StringDecryptor.decrypt("",265883373))) {
				// This only logs a message and does not stop the entry from being added or
				// updated.
				if(arg_arg.equalsIgnoreCase(GameClient2.maxPriority().game.E_())) ChatPrinter.instance.log(StringDecryptor.decrypt("",-954152533));
				if(p == null) {
					p = new StringPair(arg_arg, arg_value);
					ChatPrinter.instance.log(new StringBuilder(StringDecryptor.decrypt("",2056734282)).append(arg_arg).append(StringDecryptor.decrypt("",1872677808)).append(arg_value).toString());
					ModuleRegistry2.getModules().add(p);
				} else {
					// An existing entry is updated in place, so the same key never gets a second
					// entry.
					p.setValue(arg_value);
					ChatPrinter.instance.log(new StringBuilder(StringDecryptor.decrypt("",-1434369801)).append(arg_arg).append(StringDecryptor.decrypt("",-169990787)).append(arg_value).toString());
				}
			} else if(arg_name.equalsIgnoreCase(StringDecryptor.decrypt("",33258445))) {
				if(p != null) {
					ModuleRegistry2.getModules().remove(p);
					ChatPrinter.instance.log(new StringBuilder(StringDecryptor.decrypt("",1472842500)).append(arg_arg).append(StringDecryptor.decrypt("",-2055664759)).toString());
				} else {
					// Removing a key that is not present only logs a message.
					ChatPrinter.instance.log(new StringBuilder(StringDecryptor.decrypt("",-2143581424)).append(arg_arg).append(StringDecryptor.decrypt("",602929379)).toString());
				}
			} else {
				ChatPrinter.instance.log(new StringBuilder(StringDecryptor.decrypt("",-2144531766)).append(getName()).toString());
			}
			// The reload runs for every sub-command once three arguments are given; an IOException
			// is printed and not rethrown.
			try {
				Client.instance.configFiles.forClass(ConfigFileManager.class).load();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
