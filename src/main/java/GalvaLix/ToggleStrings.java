package GalvaLix;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

public class ToggleStrings {
	private static final Splitter keySplitter = Splitter.on('=').limit(2);

	private static final Pattern stripPattern = Pattern.compile(StringDecoder.decrypt("", 1937641763));

	/**
	 * Builds the list of entry file paths (the default name and, if it differs, the selected one)
	 * and reads them from the primary pack and then from every other pack into the shared map.
	 */
	public static void loadAll()
	{
		Map<String, String> entries = ClientFonts.random();
		List<String> paths = new ArrayList<String>();
		java.lang.String prefix = StringDecoder.decrypt("", -863374757);
		String defaultName = StringDecoder.decrypt("", 1322721799);
		String suffix = StringDecoder.decrypt("", -42503398);
		paths.add(new StringBuilder(String.valueOf(prefix)).append(defaultName).append(suffix).toString());

		if (!GameUtils.getSettings().targetName.equals(defaultName)) {
			paths.add(new StringBuilder(String.valueOf(prefix)).append(GameUtils.getSettings().targetName).append(suffix).toString());
		}

		String[] pathArray = paths.toArray(new String[paths.size()]);

		loadEntries(GameUtils.getPrimaryPack(), pathArray, entries);

		ResourcePackInfo[] packs = GameUtils.getAllPacks();

		for (int i = 0; i < packs.length; ++i)
		{
			ResourcePackInfo pack = packs[i];
			loadEntries(pack, pathArray, entries);
		}
	}

	/**
	 * Opens every path that exists in the given pack and reads its entries into the map.
	 * 
	 * @param pack
	 * @param paths
	 * @param entries
	 */
	private static void loadEntries(ResourcePackInfo pack, String[] paths, Map<String, String> entries)
	{
		try
		{
			for (int i = 0; i < paths.length; ++i)
			{
				String path = paths[i];
				ResourceLocation location = new ResourceLocation(path);

				if (pack.exists(location))
				{
					InputStream stream = pack.openStream(location);

					if (stream != null)
					{
						loadStream(stream, entries);
					}
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Reads the stream line by line, skips empty lines and lines starting with '#',
	 * and puts each "key=value" pair into the map after cleaning the value with stripPattern.
	 * 
	 * @param stream
	 * @param entries
	 */
	public static void loadStream(InputStream stream, Map<String, String> entries) throws IOException
	{
		Iterator lines = IOUtils.readLines(stream, Charsets.UTF_8).iterator();

		while (lines.hasNext())
		{
			String line = (String)lines.next();

			if (!line.isEmpty() && line.charAt(0) != 35)
			{
				String[] parts = Iterables.toArray(keySplitter.split(line), String.class);

				if (parts != null && parts.length == 2)
				{
					String key = parts[0];
					String value = stripPattern.matcher(parts[1]).replaceAll(StringDecoder.decrypt("", -329113015));
					entries.put(key, value);
				}
			}
		}
	}

	/**
	 * Looks up the given key.
	 * @param key
	 */
	public static String lookup(String key) { return ClientFonts.random(key); }

	/**
	 * Looks up the given key; returns the fallback when there is no value or the value equals the key.
	 * @param key
	 * @param fallback
	 */
	public static String lookupOrDefault(String key, String fallback) {
		String result = ClientFonts.random(key);

		return (result == null || result.equals(key)) ? fallback : result;
	}

	public static String getPrefix() {
		return ClientFonts.random(StringDecoder.decrypt("", -919263438));
	}
	
	public static String getSuffix() {
		return ClientFonts.random(StringDecoder.decrypt("", -2088138512));
	}
	
	public static String getSeparator() {
		return ClientFonts.random(StringDecoder.decrypt("", 1197228789));
	}
	
	public static String getCommentMarker() {
		return ClientFonts.random(StringDecoder.decrypt("", 1759099405));
	}
	
	public static String getFallbackName() {
		return ClientFonts.random(StringDecoder.decrypt("", -2028789801));
	}
}
