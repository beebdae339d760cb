package GalvaLix;

class ResponseFactory implements ResultMapper {
   private static final String EMPTY = "";
   final ModuleContext delegate;

   ResponseFactory(ModuleContext context) {
      this.delegate = context;
   }

   @Override
   public Response map(ConfigStore store) {
      return new Response(StringDecoder.decrypt("", -267290261), StringDecoder.decrypt("", 447556649));
   }
}
