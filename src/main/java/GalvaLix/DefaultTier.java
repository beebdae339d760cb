package GalvaLix;

public class DefaultTier extends Module
{
    public DefaultTier() {
        super(StringDecryptor.decrypt("", -1595434284), 0, Defaults.CONFIG_ENTRY);
    }
}
