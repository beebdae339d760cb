package GalvaLix;

public class ArgumentFormatException extends IllegalArgumentException
{
	public ArgumentFormatException(MessageTemplate template, String arg)
	{
		super(String.format(StringDecryptor.decrypt("", 1292232873), template, arg));
	}
	
	public ArgumentFormatException(MessageTemplate section, int arg)
	{
		super(String.format(StringDecryptor.decrypt("", -200075161), arg, section));
	}
	
	public ArgumentFormatException(MessageTemplate section, Throwable rootCause)
	{
		super(String.format(StringDecryptor.decrypt("", -759559722), section), rootCause);
	}
}
