/*
 * Signals a malformed argument, with a message built by String.format from a StringDecryptor
 * format string and the given chat message.
 */
package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;

public class ArgumentFormatException extends IllegalArgumentException
{
	public ArgumentFormatException(ChatMessage3 template, String arg)
	{
		super(String.format(StringDecryptor.decrypt("", 1292232873), template, arg));
	}
	
	public ArgumentFormatException(ChatMessage3 section, int arg)
	{
		// The arguments are passed as arg then section, the reverse of the first constructor.
		super(String.format(StringDecryptor.decrypt("", -200075161), arg, section));
	}
	
	public ArgumentFormatException(ChatMessage3 section, Throwable rootCause)
	{
		// rootCause becomes the exception's cause.
		super(String.format(StringDecryptor.decrypt("", -759559722), section), rootCause);
	}
}
