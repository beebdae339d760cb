package GalvaLix;

import client.core.modules.GalvaLix.Module;
import gui.GalvaLix.PacketEvent2;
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
	public void onTick()
	{
		String toggleable = (SettingsManager.instance.settings.fromName(StringDecryptor.decrypt("",1995768968)).getDescription());
		setDisplayName
		(getName()+StringDecryptor.decrypt("",-1410701321)+toggleable);
		if(toggleable.equalsIgnoreCase(StringDecryptor.decrypt("",-1045810507))) {
			if(Minecraft.Rendering.category) {
				Minecraft.Rendering.accept(new ActiveEffect(EffectType.FLY.moduleId,0,1));
					}
				}
		else if(toggleable.equalsIgnoreCase(StringDecryptor.decrypt("",1489924667))) {
			if(Minecraft.controller.isCancelled()) {
				RenderUtil.instance.accept(new PacketEvent2(PacketData.payload,Minecraft.objectMouseOver.getOptions(),Minecraft.objectMouseOver.label));
					}
			if(Minecraft.controller.NONE>0.75F) {
				Minecraft.controller.NONE = 1.00f;
			}
		}
		super.onTick();
	}
	@Override
	public void getId()
	{
	String nfp = SettingsManager.instance.settings.fromName
    (StringDecryptor.decrypt("",483701851)).getDescription();
	if (nfp.equalsIgnoreCase(StringDecryptor.decrypt("",-686188285))) {Minecraft.Rendering.toggle(EffectType.FLY.getId());}
    
	super.getId();
	}
		
}
