package GalvaLix;

import java.util.concurrent.Callable;

class ValueStringCallable implements Callable
{
  private static final String EMPTY_TEXT = "";
  final ModuleContext target;
  private final ConfigStore source;

  ValueStringCallable(ModuleContext ct, ConfigStore ap)
  {
    this.target = ct;
    this.source = ap;
  }

  @Override
  public String call()
  {
    return String.valueOf(this.source.getValue());
  }
}
