/*
 * Holds a layered description: an ordered list of rows, each with a count, a block and a meta
 * value, plus a width and a map from style names to string property maps. parse splits an input
 * string into fields (version, rows, width, styles), builds the rows through parseSegments and
 * parseSegment, then calls layout so each row's extra is its running start offset. toString writes
 * the same parts back out. An unreadable row, a version outside 0 to 3 or an empty row list makes
 * parse return createEmpty's three-row default.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class StyledText
{
	/**
	 * Raw list of EntryRow; layout and toString cast every element to EntryRow, so any other type
	 * stored here fails at that cast.
	 */
	private final List segments = Lists.newArrayList();
	/**
	 * Maps a style name to a String-to-String property map; toString casts keys and values to
	 * String.
	 */
	private final Map styles = Maps.newHashMap();
	private int width;
	
	public int getWidth()
	{
		return this.width;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
	}
	
	public Map getStyles()
	{
		return this.styles;
	}
	
	public List getSegments()
	{
		return this.segments;
	}

	/**
	 * Returns the same live list as getSegments, so changes through either are seen by both.
	 */
	public List getEntries()
	{
		return this.segments;
	}

	/**
	 * Gives each segment its starting offset, the sum of the counts of the segments before it.
	 */
	public void layout()
	{
		// Must be rerun after rows change; for counts 1, 2, 1 the extras become 0, 1, 3.
		int offset = 0;
		
		for (EntryRow segment : (List<EntryRow>)this.segments)
		{
			segment.setExtra(offset);
			offset += segment.getCount();
		}
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		// Always writes 3 as the leading field, whatever version the rows were parsed with.
		builder.append(3);
		builder.append(StringDecryptor.decrypt("",
				-1206987558));
		
		// A separator goes between rows, never before the first.
		for (int index = 0; index < this.segments.size(); ++index)
		{
			if (index > 0)
			{
				builder.append(StringDecryptor.decrypt("",
						-984115692));
			}
			
			builder.append(((EntryRow)this.segments.get(index)).toString());
		}
		
		builder.append(StringDecryptor.decrypt("",
				-1875444916));
		builder.append(this.width);

		if (!this.styles.isEmpty())
		{
			builder.append(StringDecryptor.decrypt("",
					-1932220235));
			int styleIndex = 0;
			
			// Styles come from a HashMap, so they and their properties are written in no fixed
			// order.
			for (Map.Entry style : (Set<Map.Entry>)this.styles.entrySet())
			{
				if (styleIndex++ > 0)
				{
					builder.append(StringDecryptor.decrypt("",
							-1165751283));
				}

				// Names are lowercased here, as parse lowercases the whole style field.
				builder.append(((String)style.getKey()).toLowerCase());
				Map properties = (Map)style.getValue();
				
				if (!properties.isEmpty())
				{
					builder.append(StringDecryptor.decrypt("",
							1214825667));
					int propertyIndex = 0;
					
					for (Map.Entry property : (Set<Map.Entry>)properties.entrySet())
					{
						if (propertyIndex++ > 0)
						{
							builder.append(StringDecryptor.decrypt("",
									857193459));
						}

						builder.append((String)property.getKey());
						builder.append(StringDecryptor.decrypt("",
								-1590694809));
						builder.append((String)property.getValue());
					}

					builder.append(StringDecryptor.decrypt("",
							-2120086181));
				}
			}
		}
		else
		{
			builder.append(StringDecryptor.decrypt("",
					-1607248809));
		}

		return builder.toString();
	}

	/**
	 * Version 3 and above split count from block on a different separator than older versions.
	 * With one part the count stays 1. The count is cut so the run ends at 256: extra 250 with
	 * count 10 gives 6, and extra 300 gives -44, raised to 0. A non-numeric count returns null.
	 */
	private static EntryRow parseSegment(int version, String segment, int extra)
	{
		String[] parts = version >= 3 ? segment.split(StringDecryptor.decrypt("",
				-692757808),
				2) : segment.split(StringDecryptor.decrypt("",
						836312874), 2);
		int count = 1;
		int meta = 0;

		if (parts.length == 2)
		{
			try
			{
				count = Integer.parseInt(parts[0]);
				
				if (extra + count >= 256)
				{
					count = 256 - extra;
				}

				if (count < 0)
				{
					count = 0;
				}
			}
			catch (Throwable e)
			{
				return null;
			}
		}

		Block block = null;

		try
		{
			// The last part is the block text, or the whole segment when no count was given.
			String blockPart = parts[parts.length - 1];

			// Before version 3 the block is a numeric id, with an optional meta after a separator.
			if (version < 3)
			{
				String[] idParts = blockPart.split(StringDecryptor.decrypt("",
						-941721080),
						2);

				if (idParts.length > 1)
				{
					meta = Integer.parseInt(idParts[1]);
				}

				block = Block.getById(Integer.parseInt(idParts[0]));
			}
			else
			{
				// First tries the first two pieces joined as the name, with a third piece as meta;
				// if no block has that name, the first piece alone is the name and the second is
				// meta. An unknown name returns null.
				String[] nameParts = blockPart.split(StringDecryptor.decrypt("",
						685713383),
						3);
				block = nameParts.length > 1 ? Block.getByName((new StringBuilder(String.valueOf(nameParts[0]))).append(StringDecryptor.decrypt("",
								1231954516)).append(nameParts[1]).toString()) : null;

				if (block != null)
				{
					meta = nameParts.length > 2 ? Integer.parseInt(nameParts[2]) : 0;
				}
				else
				{
					block = Block.getByName(nameParts[0]);

					if (block != null)
					{
						meta = nameParts.length > 1 ? Integer.parseInt(nameParts[1]) : 0;
					}
				}

				if (block == null)
				{
					return null;
				}
			}

			// The guard block always gets meta 0.
			if (block == ConstantHolder.guard)
			{
				meta = 0;
			}

			// Meta is kept in 0 to 15; anything else becomes 0.
			if (meta < 0 || meta > 15)
			{
				meta = 0;
			}
		}
		catch (Throwable e)
		{
			// Any exception, such as a bad meta number, rejects the row.
			return null;
		}

		EntryRow row = new EntryRow(version, count, block, meta);
		row.setExtra(extra);
		return row;
	}

	/**
	 * Null or empty input gives null. The offset sums earlier counts so parseSegment caps each row
	 * against the running total; one rejected piece discards the whole list.
	 */
	private static List parseSegments(int version, String segment)
	{
		if (segment != null && segment.length() >= 1)
		{
			List result = Lists.newArrayList();
			String[] pieces = segment.split(StringDecryptor.decrypt("",
					-1718520867));
			int offset = 0;
			String[] pieceArray = pieces;
			int pieceCount = pieces.length;

			for (int index = 0; index < pieceCount; ++index)
			{
				String piece = pieceArray[index];
				EntryRow row = parseSegment(version, piece, offset);

				if (row == null)
				{
					return null;
				}

				result.add(row);
				offset += row.getCount();
			}

			return result;
		}
		else
		{
			return null;
		}
	}
	
	public static StyledText parse(String param)
	{
		if (param == null)
		{
			return createEmpty();
		}
		else
		{
			// A limit of -1 keeps trailing empty fields. With a single field the version is 0 and
			// that field holds the rows.
			String[] fields = param.split(StringDecryptor.decrypt("",
					664445435),
					-1);
			int version = fields.length == 1 ? 0 : MathHelper.parseIntOrDefault(fields[0],
					0);

			if (version >= 0 && version <= 3)
			{
				StyledText text = new StyledText();
				int fieldIndex = fields.length == 1 ? 0 : 1;
				List parsedSegments = parseSegments(version, fields[fieldIndex++]);

				if (parsedSegments != null && !parsedSegments.isEmpty())
				{
					text.getSegments().addAll(parsedSegments);
					text.layout();
					int parsedWidth = AbstractTintSource.Defaults.width;

					// Width and styles are read only for version above 0; a non-numeric width
					// keeps the default.
					if (version > 0 && fields.length > fieldIndex)
					{
						parsedWidth = MathHelper.parseIntOrDefault(fields[fieldIndex++], parsedWidth);
					}

					text.setWidth(parsedWidth);

					if (version > 0 && fields.length > fieldIndex)
					{
						String[] styleEntries = fields[fieldIndex++].toLowerCase().split(StringDecryptor.decrypt("",
								2085191277));
						String[] styleArray = styleEntries;
						int styleCount = styleEntries.length;

						for (int styleIndex = 0; styleIndex < styleCount; ++styleIndex)
						{
							String styleEntry = styleArray[styleIndex];
							String[] styleParts = styleEntry.split(StringDecryptor.decrypt("",
									-1525317664),
									2);
							Map properties = Maps.newHashMap();

							// Empty names are skipped, and a repeated name replaces the earlier
							// entry. Properties are read only when the second part ends with the
							// closing marker and is longer than it; pairs without a key-value
							// separator are dropped.
							if (styleParts[0].length() > 0)
							{
								text.getStyles().put(styleParts[0], properties);

								if (styleParts.length > 1 && styleParts[1].endsWith(StringDecryptor.decrypt("",
										-1424007562)) && styleParts[1].length() > 1)
								{
									String[] propertyEntries = styleParts[1].substring(0, styleParts[1].length() - 1).split(StringDecryptor.decrypt("",
											-263564613));

									for (int propertyIndex = 0; propertyIndex < propertyEntries.length; ++propertyIndex)
									{
										String[] keyValue = propertyEntries[propertyIndex].split(StringDecryptor.decrypt("",
												-1059483230),
												2);

										if (keyValue.length == 2)
										{
											properties.put(keyValue[0], keyValue[1]);
										}
									}
								}
							}
						}
					}
					else
					{
						// With no style field, one fixed style with no properties is added.
						text.getStyles().put(StringDecryptor.decrypt("",
								1776514485),
								Maps.newHashMap());
					}

					return text;
				}
				else
				{
					return createEmpty();
				}
			}
			else
			{
				return createEmpty();
			}
		}
	}

	/**
	 * Three rows with counts 1, 2, 1 get extras 0, 1, 3, plus the default width and one fixed
	 * style.
	 */
	public static StyledText createEmpty()
	{
		StyledText text = new StyledText();
		text.setWidth(AbstractTintSource.Defaults.width);
		text.getSegments().add(new EntryRow(1, ConstantHolder.primaryValue));
		text.getSegments().add(new EntryRow(2, ConstantHolder.secondaryValue));
		text.getSegments().add(new EntryRow(1, ConstantHolder.typedValue));
		text.layout();
		text.getStyles().put(StringDecryptor.decrypt("",
				-1447786047),
				Maps.newHashMap());
		return text;
	}
}
