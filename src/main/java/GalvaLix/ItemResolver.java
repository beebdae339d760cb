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
  public StringHolder map(ItemStack stack)
  {
    return ItemDamage.hasHighFlag(stack.getItemDamage())
      ? new StringHolder(StringDecoder.decode(EMPTY_TEXT, 720068423), StringDecoder.decode(EMPTY_TEXT, -1203782009))
      : new StringHolder(StringDecoder.decode(EMPTY_TEXT, 364279772), StringDecoder.decode(EMPTY_TEXT, 194770363));
  }
}
