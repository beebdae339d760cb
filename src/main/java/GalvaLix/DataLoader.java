package GalvaLix;

import app.core.data.GalvaLix.CommandTable;

import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataLoader
extends NamedToggleModule
{
	private static final Logger LOGGER = LogManager.getLogger();
	private CommandTable nodeIndex;
	private CompoundTag config;
	
	public DataLoader()
	{
		this(StringDecryptor.decrypt("",-2032708799));
	}
	
	public DataLoader(String name)
	{
		super(name);
	}
	
	public void setNodeIndex(CommandTable nodeIndex)
	{
		this.nodeIndex = nodeIndex;
		
		// replay data that arrived before the index was set
		if(config != null)
			onEventIn(config);
	}
	
	@Override
	public void onEventIn(CompoundTag in)
	{
		if(nodeIndex == null)
			config = in;
		else
		{
			loadNodes(in.getTag(StringDecryptor.decrypt("",-1999343277), 10));
			loadPartSequences(in.getTag(StringDecryptor.decrypt("",1550874131), 10));
			
			if(in.hasTag(StringDecryptor.decrypt("",-787696503), 10))
				loadSlots(in.getCompound(StringDecryptor.decrypt("",1972801485)));
			
			if(in.hasTag(StringDecryptor.decrypt("",1850762236), 9))
				loadGroups(in.getTag(StringDecryptor.decrypt("",-922048902), 10));
		}
	}
	
	protected void loadGroups(ListTag groups)
	{
		for(int i = 0; i < groups.size(); i++)
		{
			CompoundTag ele = groups.getCompound(i);
			String key =
				ele.getString(StringDecryptor.decrypt("",2043984187));
			if(key.length() > 16)
				key = key.substring(0, 16);
			ToggleSetting group = nodeIndex.addGroup(key);
			
			String title =
				ele.getString(StringDecryptor.decrypt("",976508987));
			if(title.length() > 32)
				title = title.substring(0, 32);
			group.setName(title);
			
			if(ele.hasTag(StringDecryptor.decrypt("",-1934930834), 8))
				group.setCallback(
					ChatBadges.lookup(ele.getString(StringDecryptor.decrypt("",1928969658))));
			
			group.setPrefix(
				ele.getString(StringDecryptor.decrypt("",1063175156)));
			group.setSuffix(
				ele.getString(StringDecryptor.decrypt("",-542669029)));
			
			if(ele.hasTag(StringDecryptor.decrypt("",-665277340), 99))
				group.setEnabled(
					ele.getBoolean(StringDecryptor.decrypt("",130778833)));
			
			if(ele.hasTag(StringDecryptor.decrypt("",2011281165), 99))
				group.setVisible(
					ele.getBoolean(StringDecryptor.decrypt("",1491022222)));
			
			if(ele.hasTag(StringDecryptor.decrypt("",-842635935), 8))
			{
				Marker3 defaultMode =
					Marker3.fromName(
						ele.getString(StringDecryptor.decrypt("",1585421048)));
				if(defaultMode != null)
					group.setDefaultMode(defaultMode);
			}
			
			if(ele.hasTag(StringDecryptor.decrypt("",2133693266), 8))
			{
				Marker3 mode =
					Marker3.fromName(
						ele.getString(StringDecryptor.decrypt("",-2088729048)));
				if(mode != null)
					group.setMode(mode);
			}
			
			loadEntries(group,
				ele.getTag(StringDecryptor.decrypt("",1542485365), 8));
		}
	}
	
	protected void loadEntries(ToggleSetting group, ListTag entries)
	{
		for(int i = 0; i < entries.size(); i++)
			nodeIndex.bindAlias(entries.getString(i), group.getKey());
	}
	
	protected void loadSlots(CompoundTag in)
	{
		for(int i = 0; i < 19; i++)
			if(in.hasTag(StringDecryptor.decrypt("",-1493599165) + i, 8))
			{
				String key = in.getString(StringDecryptor.decrypt("",1958875817) + i);
				EntityTarget entry = nodeIndex.getNode(key);
				nodeIndex.setNodeSlot(i, entry);
			}
	}
	
	protected void loadNodes(ListTag nodes)
	{
		for(int i = 0; i < nodes.size(); i++)
		{
			CompoundTag ele = nodes.getCompound(i);
			
			NodeCategory category =
				NodeCategory.categories.get(
					ele.getString(StringDecryptor.decrypt("",-1749673680)));
			if(category == null)
				continue;
			
			String key = ele.getString(StringDecryptor.decrypt("",916900913));
			if(key.length() > 16)
				key = key.substring(0, 16);
			EntityTarget entry = nodeIndex.addNode(key, category);
			entry.setLabel(ele.getString(StringDecryptor.decrypt("",1308748644)));
			entry.setKind(ResourceType.fromName(ele.getString(StringDecryptor.decrypt("",-924074649))));
		}
	}
	
	protected void loadPartSequences(ListTag entries)
	{
		for(int i = 0; i < entries.size(); i++)
		{
			CompoundTag ele = entries.getCompound(i);
			EntityTarget entry =
				nodeIndex.getNode(
					ele.getString(StringDecryptor.decrypt("",1318750704)));
			String key = ele.getString(StringDecryptor.decrypt("",-1870793983));
			if(key.length() > 40)
				key = key.substring(0, 40);
			PartSequence seq =
				nodeIndex.getOrCreateEntry(key, entry);
			seq.setIndex(ele.getInt(StringDecryptor.decrypt("",-1698052313)));
			if(ele.getBoolean(StringDecryptor.decrypt("",-1308092416)))
				seq
					.setVisible(ele.getBoolean(StringDecryptor.decrypt("",-711297048)));
		}
	}
	
	@Override
	public void onEventOut(CompoundTag out)
	{
		if(nodeIndex == null)
			LOGGER.warn(StringDecryptor.decrypt("",-1540420833));
		else
		{
			out.put(StringDecryptor.decrypt("",-45118716), saveNodes());
			out.put(StringDecryptor.decrypt("",955594002), saveEntries());
			out.put(StringDecryptor.decrypt("",-1082875356), saveGroups());
			saveSlots(out);
		}
	}
	
	protected ListTag saveGroups()
	{
		ListTag groups = new ListTag();
		for(ToggleSetting toggleSetting : nodeIndex.getGroups())
		{
			CompoundTag ele = new CompoundTag();
			ele.put(StringDecryptor.decrypt("",198012442), toggleSetting.getKey());
			ele.put(StringDecryptor.decrypt("",-1386439686), toggleSetting.getName());
			
			if(toggleSetting.getCallback().getId() >= 0)
				ele.put(StringDecryptor.decrypt("",878798189), toggleSetting.getCallback()
					.getLabel());
			
			ele.put(StringDecryptor.decrypt("",-135666999), toggleSetting.getPrefix());
			ele.put(StringDecryptor.decrypt("",1094741217), toggleSetting.getSuffix());
			ele.put(StringDecryptor.decrypt("",1309775874), toggleSetting.isEnabled());
			ele.put(StringDecryptor.decrypt("",-724696901), toggleSetting.isVisible());
			ele.put(StringDecryptor.decrypt("",-62441423), toggleSetting.getMode().state);
			ele.put(StringDecryptor.decrypt("",1556955665),
				toggleSetting.getDefaultMode().state);
			
			ListTag nodes = new ListTag();
			
			for(String node : toggleSetting.getListeners())
				nodes.add(new StringTag(node));
			
			ele.put(StringDecryptor.decrypt("",1028183548), nodes);
			groups.add(ele);
		}
		return groups;
	}
	
	protected void saveSlots(CompoundTag out)
	{
		CompoundTag slots = new CompoundTag();
		boolean present = false;
		for(int i = 0; i < 19; i++)
		{
			EntityTarget node = nodeIndex.getNodeSlot(i);
			if(node == null)
				continue;
			slots.put(StringDecryptor.decrypt("",-241182368) + i, node.getName());
			present = true;
		}
		
		// only written when at least one slot is assigned
		if(present)
			out.put(StringDecryptor.decrypt("",-1806794072), slots);
	}
	
	protected ListTag saveNodes()
	{
		ListTag nodes = new ListTag();
		for(EntityTarget node : nodeIndex.getAllNodes())
		{
			if(node.getOwner() == null)
				continue;
			CompoundTag ele = new CompoundTag();
			ele.put(StringDecryptor.decrypt("",231086961), node.getName());
			ele.put(StringDecryptor.decrypt("",849725118), node.getOwner().getKey());
			ele.put(StringDecryptor.decrypt("",568420359), node.getLabel());
			ele.put(StringDecryptor.decrypt("",1279080588), node.getKind().getName());
			nodes.add(ele);
		}
		
		return nodes;
	}
	
	protected ListTag saveEntries()
	{
		ListTag entries = new ListTag();
		for(PartSequence part : nodeIndex.getAllEntries())
		{
			if(part.getBody() == null)
				continue;
			CompoundTag ele = new CompoundTag();
			ele.put(StringDecryptor.decrypt("",490913081), part.getBoxName());
			ele.put(StringDecryptor.decrypt("",-639875496), part.getBody().getName());
			ele.put(StringDecryptor.decrypt("",-893824175), part.getIndex());
			ele.put(StringDecryptor.decrypt("",-1885622611), part.isVisible());
			entries.add(ele);
		}
		return entries;
	}
}
