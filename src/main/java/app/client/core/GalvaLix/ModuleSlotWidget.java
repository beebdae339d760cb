package app.client.core.GalvaLix;

import GalvaLix.*;

class ModuleSlotWidget extends BaseWidget
{
	private final int			index;
	private final int			tier;
	final ClientHost		host;
	
	public ModuleSlotWidget(ClientHost host, int id, int x, int y, int moduleType, int tier)
	{
		this.host = host;
		super(id, x, y, WidgetDefaults.period
				, 0 + (Module.types[moduleType].getIndex() % 8 * 18)
				, 198 + (Module.types[moduleType].getIndex() / 8 * 18));
		index = moduleType;
		this.tier = tier;
	}

	@Override
	public void render(int mouseX, int mouseY)
	{
		String label = TextUtil.getDescription(Module.types[index].getDescription());
		if (tier >= 3)
			if (index != Module.NORMAL.id)
				label += StringDecryptor.decrypt("", (-1002073710));
		ClientHost.drawLabel(host,label, mouseX, mouseY);
	}
	
}
