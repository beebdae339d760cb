package GalvaLix;

public class DefaultModule extends BaseModule {
   protected DefaultModule() {
      super(false);
   }
}
