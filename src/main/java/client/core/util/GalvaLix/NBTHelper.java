/*
 * Converts GameProfile objects to and from NBT compounds, and compares NBT trees. readProfile
 * reads an optional name and an optional id string, parses the id as a UUID, and rebuilds the
 * profile's property multimap from a nested compound. In that compound, each key maps to a list of
 * compounds, and each of those holds a value and an optional signature. writeProfile builds the
 * same nested shape from a profile. nbtEquals recursively checks whether the first element is
 * contained in the second, and the short wrappers at the end forward to these methods unchanged.
 */
package client.core.util.GalvaLix;

import GalvaLix.*;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.UUID;

public final class NBTHelper
{
	
	public static GameProfile readProfile(final NbtCompound compound)
	{
		String profileName = null;
		String id = null;
		
		if(compound.hasKey(
			StringDecoder.decrypt("", 582292028),
			8))
			profileName = compound.getString(
				StringDecoder.decrypt("", 1125903996));
		if(compound.hasKey(
			StringDecoder.decrypt("", 492382785),
			8))
			id = compound.getString(
				StringDecoder.decrypt("", -1114921883));
		// Null is returned only when both are null or empty, so a compound with just a name or
		// just an id still yields a profile.
		if(FormatUtils.isNullOrEmpty(profileName)
			&& FormatUtils.isNullOrEmpty(id))
			return null;
		
		UUID uuid;
		// A missing or malformed id (UUID.fromString throws on null) leaves the UUID null instead
		// of failing the read, so a name-only compound gives a profile with a null id.
		try
		{
			uuid = UUID.fromString(id);
		}
		catch(final Throwable e)
		{
			uuid = null;
		}
		
		final GameProfile profile = new GameProfile(uuid, profileName);
		if(compound.hasKey(
			StringDecoder.decrypt("", 1884059270),
			10))
		{
			final NbtCompound compoundProps = compound.getCompound(
				StringDecoder.decrypt("", -1850224351));
			// Each key becomes a property name, and its list elements are read as compounds. Each
			// element adds one Property under that key, and the Property carries a signature only
			// when the signature key is present.
			for(final String key : compoundProps.keySet())
			{
				final NbtList list = compoundProps.getList(key,
					10);
				for(int index = 0; index < list.size(); ++index)
				{
					final NbtCompound listCompound =
						list.getCompound(index);
					final String value = listCompound.getString(
						StringDecoder.decrypt("",
							1206138092));
					if(listCompound.hasKey(
						StringDecoder.decrypt("",
							174729038),
						8))
						profile.getProperties()
							.put(
								key,
								new Property(
									key,
									value,
									listCompound.getString(
										StringDecoder.decrypt(
											"",
											-646851025)))); //$NON-NLS-1$
					else
						profile.getProperties()
							.put(
								key,
								new Property(
									key,
									value));
				}
			}
		}
		return profile;
	}
	
	public static NbtCompound writeProfile(final NbtCompound compound,
		final GameProfile profile)
	{
		// The name and id are written only when they are set, which matches readProfile's
		// null-or-empty check.
		if(!FormatUtils.isNullOrEmpty(profile.getName()))
			compound.putString(
				StringDecoder.decrypt("", -194290400),
				profile.getName());
		if(profile.getId() != null)
			compound.putString(
				StringDecoder.decrypt("", -102330142),
				profile.getId().toString());
		// An empty property map writes no properties compound at all.
		if(!profile.getProperties().isEmpty())
		{
			final NbtCompound compoundProps = new NbtCompound();
			for(final String name : profile.getProperties().keySet())
			{
				final NbtList list = new NbtList();
				// Each Property under this name becomes one list element, so a name with two
				// values produces a two-element list.
				for(final Property property : profile.getProperties()
					.get(name))
				{
					final NbtCompound anotherCompound = new NbtCompound();
					anotherCompound.putString(
						StringDecoder.decrypt("",
							960907241),
						property.getValue());
					if(property.hasSignature())
						anotherCompound.putString(
							StringDecoder.decrypt("",
								672306898),
							property.getSignature());
					list.add(anotherCompound);
				}
				compoundProps.put(name, list);
			}
			compound.put(
				StringDecoder.decrypt("", -775856845),
				compoundProps);
		}
		// The caller's compound is returned after it is filled in, which allows chained calls.
		return compound;
	}
	
	// A null first element matches anything; with ignoreList, lists match
	// when every element of the first has an equal element in the second.
	public static boolean nbtEquals(final NbtElement nbt1,
		final NbtElement nbt2, final boolean ignoreList)
	{
		// Identical references match at once, and this includes the case where both are null.
		if(nbt1 == nbt2)
			return true;
		
		if(nbt1 == null)
			return true;
			
		if(nbt2 == null)
			return false;
			
		// Elements of different runtime classes never match, whatever their contents.
		if(!nbt1.getClass().equals(nbt2.getClass()))
			return false;
			
		// Lists compared without ignoreList, and all other element types, fall through to plain
		// equals, where list order matters.
		if(nbt1 instanceof NbtCompound)
		{
			final NbtCompound nbt1c = (NbtCompound)nbt1;
			final NbtCompound nbt2c = (NbtCompound)nbt2;
			// Only the first compound's keys are checked, so extra keys in the second compound do
			// not prevent a match.
			for(final String key : nbt1c.keySet())
			{
				final NbtElement nbt1e = nbt1c.get(key);
				final NbtElement nbt2e = nbt2c.get(key);
				if(nbtEquals(nbt1e, nbt2e, ignoreList))
					continue;
				else
					return false;
			}
			return true;
		}else if(nbt1 instanceof NbtList && ignoreList)
		{
			final NbtList nbt1c = (NbtList)nbt1;
			final NbtList nbt2c = (NbtList)nbt2;
			
			// An empty first list matches only an empty second list, which differs from the
			// containment rule below.
			if(nbt1c.size() == 0)
			{
				if(nbt2c.size() == 0)
					return true;
				else
					return false;
			}
			
			// Each element of the first list needs some match anywhere in the second, ignoring
			// order and count. For example, [a, a] against [a, b] matches, but [a, c] against [a,
			// b] fails. This costs size1 × size2 recursive comparisons.
			for(int i = 0; i < nbt1c.size(); ++i)
			{
				final NbtElement nbt1e = nbt1c.get(i);
				boolean atLeastOne = false;
				for(int i2 = 0; i2 < nbt2c.size(); ++i2)
				{
					final NbtElement nbt2e = nbt2c.get(i2);
					if(nbtEquals(nbt1e, nbt2e, ignoreList))
					{
						atLeastOne = true;
						break;
					}
				}
				if(!atLeastOne)
					return false;
			}
			return true;
		}else
			return nbt1.equals(nbt2);
	}
	
	// The names other files call these by.
	public static GameProfile readGameProfile(final NbtCompound compound) { return readProfile(compound); }
	public static NbtCompound writeGameProfile(final NbtCompound compound, final GameProfile profile) { return writeProfile(compound, profile); }
	/**
	 * Forwards to nbtEquals with the same arguments and returns its result.
	 */
	public static boolean mergeCompound(final NbtElement nbt1, final NbtElement nbt2, final boolean ignoreList) { return nbtEquals(nbt1, nbt2, ignoreList); }
}
