/*
 * Joins the command arguments into one chat message and sends it as a chat packet through the
 * player's network handler.
 */
package GalvaLix;

public class ArgumentJoiner extends NameHolder {

	public ArgumentJoiner(String[] al) {
		super(al);
		this.setSyntax(StringDecryptor.decrypt("", -311764279));
	}

	@Override
	public void execute(String[] s) {
		String message = StringDecryptor.decrypt("", -1499603756);
		// With no arguments, only the syntax hint is printed locally.
		if(s.length < 1) {
			ChatLogger.instance.print(new StringBuilder(StringDecryptor.decrypt("", 1249021270)).append(getSyntax()).toString());
			return;
		}

		// Argument s[0] is left out; each later argument is appended with a decrypted suffix.
		for(int a = 1; a < s.length; ++a) {
			message += s[a] + StringDecryptor.decrypt("", -1517832880);
		}

		GameClient2.getInstance().player.netHandler.sendPacket(new ChatMessagePacket(message));
	}

}
