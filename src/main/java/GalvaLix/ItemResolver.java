/*
 * Maps an item stack to one of two fixed resource locations, chosen by whether
 * MetaFlags.hasHighFlag is set on its damage value; each location's two strings come from
 * StringDecoder.
 */
package GalvaLix;

class ItemResolver implements ResultMapper
{
  private static final String EMPTY_TEXT = "";

  final ModuleContext context;

  ItemResolver(ModuleContext moduleContext)
  {
    context = moduleContext;
  }

  @Override
  public ParsedResourceLocation map(ItemStack stack)
  {
    return MetaFlags.hasHighFlag(stack.getItemDamage())
      ? new ParsedResourceLocation(StringDecoder.decode(EMPTY_TEXT, 720068423), StringDecoder.decode(EMPTY_TEXT, -1203782009))
      : new ParsedResourceLocation(StringDecoder.decode(EMPTY_TEXT, 364279772), StringDecoder.decode(EMPTY_TEXT, 194770363));
  }
}
