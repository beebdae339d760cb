package GalvaLix;

public abstract interface ClientTickable
{
  public abstract void process(Session session);
  
  public abstract void discard(Session session);
  
  public abstract boolean isReady();
}
