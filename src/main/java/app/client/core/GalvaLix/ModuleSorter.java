package app.client.core.GalvaLix;

class ModuleSorter implements Sorter
{
	// Delegates to the configured records when present, otherwise falls back to the default value
	@Override
	public int compare(Tickable o1, Position o2)
	{
		return Settings.auxRecords() != null ? Settings.auxRecords().compare(o1, o2) : HashLookup.defaultValue();
	}

	@Override
	public boolean isAscending()
	{
		return (Settings.auxRecords() == null);
	}
	
}
