/*
 * Loads key=value translation lines from every resource domain into a map and formats messages
 * from it. load clears the map, then for each requested name and each domain reads the matching
 * resources through loadResources and parseStream, so later files overwrite earlier keys. It then
 * recomputes the unicode flag. format looks the key up, falls back to the key itself, and applies
 * String.format; if the arguments do not fit the pattern, it returns a fixed prefix followed by
 * the pattern.
 */
package GalvaLix;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

public class TranslationTable {

	private static final Splitter keyValueSplitter;
	private static final Pattern escapePattern;

	static {
		// limit(2) splits on the first '=' only, so values may themselves contain '='. For
		// example, a=b=c gives key a and value b=c.
		keyValueSplitter = Splitter.on('=').limit(2);
		escapePattern = Pattern.compile(StringDecryptor.decrypt("", 301022038));
	}
	Map translations = Maps.newHashMap();
	private boolean needsUnicodeFont;

	/**
	 * An IOException from one domain is ignored, and the remaining domains still load.
	 */
	public synchronized void load(final ResourceLoader2 resourceLoader2, final List list) {
		this.translations.clear();
		for (final String s : (List<String>) list) {
			final String format = String.format(StringDecryptor.decrypt("", -766675899), s);
			for (final String s2 : (Set<String>) resourceLoader2.getDomains()) {
				try {
					this.loadResources(resourceLoader2.getAllResources(new ResourceLocation(s2, format)));
				}
				catch (IOException ex) {}
			}
		}
		this.updateUnicodeFlag();
	}

	public boolean isNeedsUnicodeFont() {
		return this.needsUnicodeFont;
	}

	// the unicode font is needed once more than a tenth of all characters lie above Latin-1
	private void updateUnicodeFlag() {
		this.needsUnicodeFont = false;
		int n = 0;
		int n2 = 0;
		for (final String s : (Collection<String>) this.translations.values()) {
			final int length = s.length();
			n2 += length;
			for (int i = 0; i < length; ++i) {
				if (s.charAt(i) >= '\u0100') {
					++n;
				}
			}
		}
		// With no text at all, n2 is 0, so the float division yields NaN; NaN > 0.1 is false, and
		// the flag stays off.
		this.needsUnicodeFont = ((float) n / n2 > 0.1);
	}

	private void loadResources(final List list) throws IOException {
		for (final Resource resource : (List<Resource>) list) {
			final InputStream openStream = resource.openStream();
			try {
				this.parseStream(openStream);
			}
			finally {
				IOUtils.closeQuietly(openStream);
			}
		}
	}

	private void parseStream(final InputStream inputStream) throws IOException {
		for (final String s : (List<String>) IOUtils.readLines(inputStream, Charsets.UTF_8)) {
			if (!s.isEmpty() && s.charAt(0) != '#') {
				final String[] array = (String[]) Iterables.toArray(TranslationTable.keyValueSplitter.split(s), String.class);
				// A non-comment line with no '=' yields a single element and is skipped.
				if (array == null || array.length != 2) {
					continue;
				}
				final String s2 = array[0];
				this.translations.put(s2, TranslationTable.escapePattern.matcher(array[1]).replaceAll(StringDecryptor.decrypt("", -370254030)));
			}
		}
	}

	private String translateKey(final String s) {
		final String s2 = (String) this.translations.get(s);
		return (s2 == null) ? s : s2;
	}

	public String format(final String s, final Object[] array) {
		final String translateKey = this.translateKey(s);
		try {
			return String.format(translateKey, array);
		}
		catch (IllegalFormatException ex) {
			return new StringBuilder(StringDecryptor.decrypt("", 1341968692)).append(translateKey).toString();
		}
	}
}
