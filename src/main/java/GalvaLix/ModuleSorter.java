package GalvaLix;

class ModuleSorter implements Sorter
{
	// Delegates to the configured records when present, otherwise falls back to the default value
	@Override
	public int compare(Tickable o1, BlockPos o2)
	{
		return ColorSettings.auxRecords() != null ? ColorSettings.auxRecords().compare(o1, o2) : ColorLookup.colorThree();
	}

	@Override
	public boolean isAscending()
	{
		return (ColorSettings.auxRecords() == null);
	}
	
}
