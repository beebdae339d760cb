package GalvaLix;

import client.core.modules.GalvaLix.Module;
import java.util.ArrayList;

public class ChatFilterModule extends Module
 {
	public ChatFilterModule()
	{ 
		super(StringDecryptor.decrypt("",617249160),0, Category2.CHAT);
		
	}
	@Override
	public void isCancelable()
	{
		ArrayList<Object> chatfilterModes = new ArrayList<>(); 
		chatfilterModes.add(StringDecryptor.decrypt("",16603557));
		chatfilterModes.add(StringDecryptor.decrypt("",-1552652170));
		SettingsManager.instance.settings.addSetting(new Entry(StringDecryptor.decrypt("",-1227460954), StringDecryptor.decrypt("",-2018316395),
				this, StringDecryptor.decrypt("",544076848), chatfilterModes));
		
		super.isCancelable();
	}
	@Override
	public void getKey()
	{
		String toggleable = (SettingsManager.instance.settings.fromName(StringDecryptor.decrypt("",1995768968)).getDescription());
		setDisplayName
		(isVisible()+StringDecryptor.decrypt("",-1410701321)+toggleable);
		if(toggleable.equalsIgnoreCase(StringDecryptor.decrypt("",-1045810507))) {
			if(PresenceListener.BUNNY_HOP.category) {
				PresenceListener.BUNNY_HOP.accept(new ItemStackEntry(Modules.FLY.moduleId,0,1));
					}
				}
		else if(toggleable.equalsIgnoreCase(StringDecryptor.decrypt("",1489924667))) {
			if(PresenceListener.SPEED.isCancelled()) {
				RenderUtil.instance.accept(new ActionPacket2(PacketData.payload,PresenceListener.SLOW_STEP.getValue(),PresenceListener.SLOW_STEP.NONE));
					}
			if(PresenceListener.SPEED.NONE>0.75F) {
				PresenceListener.SPEED.NONE = 1.00f;
			}
		}
		super.getKey();
	}
	@Override
	public void getId()
	{
	String nfp = SettingsManager.instance.settings.fromName
    (StringDecryptor.decrypt("",483701851)).getDescription();
	if (nfp.equalsIgnoreCase(StringDecryptor.decrypt("",-686188285))) {PresenceListener.BUNNY_HOP.toggle(Modules.FLY.getId());}
    
	super.getId();
	}
		
}
