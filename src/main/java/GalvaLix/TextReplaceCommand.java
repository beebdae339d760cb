/*
 * A chat command that joins its arguments from the third one onward into one string. If the second
 * argument matches a keyword, the text, after a substitution, is stored in `MobSpawner.value` and
 * echoed back. After that, the ModuleE module is reloaded.
 */
package GalvaLix;

import client.core.modules.GalvaLix.MobSpawner;

import java.io.IOException;

public class TextReplaceCommand extends NameHolder {
	public TextReplaceCommand(String[] aliases) {
		super(aliases);
		
		setName(StringDecryptor.decrypt("", 97079900));
	}

	@Override
	public void execute(String[] args) {
		String delimiter = StringDecryptor.decrypt("", 2123332439);
		
		// At least three arguments are needed: the first is ignored and the second picks the
		// action.
		if (args.length < 3) {
			ChatPrinter.output.sendMessage(new StringBuilder(StringDecryptor.decrypt("", -740226073)).append(getName()).toString());
		} else {
			String full = delimiter;
			
			// Each argument is followed by the separator, so with arguments a and b the result is
			// delimiter+a+sep+b+sep, including a trailing separator.
			for (int index = 2; index < args.length; index++)
				full = new StringBuilder(String
						.valueOf(String.valueOf(String.valueOf(full)))).append(args[index])
								.append(StringDecryptor.decrypt("", -27044086)).toString();
			
			if (args[1].equalsIgnoreCase(StringDecryptor.decrypt("", -302776183))) {
				// The stored value and the echoed text each apply their own replace pair to the
				// same joined string.
				MobSpawner.value = full.replace(StringDecryptor.decrypt("", -627336884), StringDecryptor.decrypt("", -1250199879));
				
				ChatPrinter.output.sendMessage(new StringBuilder(StringDecryptor.decrypt("", 2439412))
						.append(full.replace(StringDecryptor.decrypt("", 2108082695), StringDecryptor.decrypt("", 1863490820))).toString());
			} else {
				ChatPrinter.output.sendMessage(new StringBuilder(StringDecryptor.decrypt("", -373756416)).append(getName()).toString());
			}

			// This runs whenever three or more arguments are given, even when the keyword did not
			// match; an IOException is only printed.
			try {
				EMPTY_TEXT.getInstance.moduleManager.getModule(ModuleE.class).load();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
