package GalvaLix;

public class DefaultPanel extends Module2
{
  public DefaultPanel()
  {
    super(StringDecryptor.decrypt("", -998275772), 0, Defaults.DEFAULT_CATEGORY);
  }
}
