/*
 * Maps any item stack to a resource location built from the same two decoded strings, without
 * reading the stack.
 */
package GalvaLix;

class ResponseFactory implements ResultMapper {
   private static final String EMPTY = "";
   final ModuleContext delegate;

   ResponseFactory(ModuleContext context) {
      this.delegate = context;
   }

   @Override
   public ParsedResourceLocation map(ItemStack store) {
      return new ParsedResourceLocation(StringDecoder.decrypt("", -267290261), StringDecoder.decrypt("", 447556649));
   }
}
