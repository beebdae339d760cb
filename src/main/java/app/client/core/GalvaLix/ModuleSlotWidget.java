/*
 * Shows one module slot, choosing its icon from the module's key and drawing a description label
 * on render.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;
import root.client.core.GalvaLix.Module;

class ModuleSlotWidget extends BaseWidget
{
	private final int			index;
	private final int			tier;
	final ClientHost		host;
	
	public ModuleSlotWidget(ClientHost host, int id, int x, int y, int moduleType, int tier)
	{
		// Keys lay out in rows of eight 18-pixel cells, with rows starting at 198, so key 10 gives
		// 36 and 216.
		super(id, x, y, WidgetDefaults.period
				, 0 + (Module.EMPTY_TEXT[moduleType].getKey() % 8 * 18)
				, 198 + (Module.EMPTY_TEXT[moduleType].getKey() / 8 * 18));
		this.host = host;
		index = moduleType;
		this.tier = tier;
	}

	@Override
	public void render(int mouseX, int mouseY)
	{
		String label = TextUtil.getDescription(Module.EMPTY_TEXT[index].getDescription());
		// Only tier 3 and up, excluding NORMAL, get the extra suffix.
		if (tier >= 3)
			if (index != Module.NORMAL.moduleId)
				label += StringDecryptor.decrypt("", (-1002073710));
		ClientHost.drawLabel(host,label, mouseX, mouseY);
	}
	
}
