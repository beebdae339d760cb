package GalvaLix;

import base.core.client.GalvaLix.Lookup;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ConfigLoader2 {
	private static Lookup[][] cache = null;

	// Reset configuration
	public static void reset() {
		cache = null;
	}

	// Initialize configuration
	public static void initialize() {
		reset();
		if (Util.isDepthEnabled()) {
			cache = loadAll();
		}
	}

	// Load all configurations
	private static Lookup[][] loadAll() {
		Lookup[][] tempLookups = new Lookup[10][0]; // Temporary array to store lookups
		String basePath = StringDecoder.decrypt("", -1014115797);
		int lastValidIndex = -1; // Index of the last valid lookup

		for (int i = 0; i < tempLookups.length; i++) {
			String path = basePath + i + StringDecoder.decrypt("", -419478457);
			List<Lookup> lookups = new ArrayList<>(); // List to store valid lookups

			for (int j = 1; j < 1000; j++) {
				String fileName = path + j + StringDecoder.decrypt("", 2144021817);
				try {
					InputStream is = Util.openResource(new ResourceLocation(fileName)); // Open file resource
					if (is == null) {
						break; // No more files to load
					}
					Properties properties = new Properties();
					properties.load(is);
					is.close();

					Util.log(StringDecoder.decrypt("", -1297978745) + fileName);

					String propPath = path + j + StringDecoder.decrypt("", 749440226);
					Lookup lookup = new Lookup(properties, propPath); // Create lookup from properties
					if (lookup.validate(fileName)) {
						ResourceLocation lightmap = new ResourceLocation(lookup.label);
						CacheEntry entry = HandlerRegistry.loadEntry(lightmap); // Load entry from registry
						if (entry == null) {
							Util.warn(StringDecoder.decrypt("", -1372461256) + lightmap);
						} else {
							lookup.delay = entry.getValue();
							lookups.add(lookup);
							is.close();
						}
					}
				} catch (FileNotFoundException e) {
					break; // File not found, stop loading
				} catch (IOException e) {
					e.printStackTrace(); // Print IO exception
				}
			}

			if (lookups.size() > 0) {
				tempLookups[i] = lookups.toArray(new Lookup[lookups.size()]); // Store valid lookups
				lastValidIndex = i; // Update last valid index
			}
		}

		if (lastValidIndex < 0) {
			return null; // No valid lookups
		}

		Lookup[][] finalLookups = new Lookup[lastValidIndex + 1][0]; // Final array to store valid lookups
		for (int i = 0; i < finalLookups.length; i++) {
			finalLookups[i] = tempLookups[i];
		}
		return finalLookups;
	}

	// Render configuration
	public static void render(World world, PageCache context, float partialTicks, float maxPartialTicks) {
		if (cache != null && Util.getVersionInfo().major >= 8) {
			int value = world.lightMap.getRootValue(); // Get root value of lightmap
			if (value >= 0 && value < cache.length) {
				Lookup[] lookups = cache[value]; // Get lookups for current value
				if (lookups != null) {
					int daytime = (int) (world.getDayTime() % 24000L); // Get current daytime
					for (Lookup lookup : lookups) {
						if (lookup.isActive(world, daytime)) {
							lookup.renderFrame(daytime, partialTicks, maxPartialTicks); // Render frame
						}
					}
					RenderStateHelper.applyDefault(maxPartialTicks); // Set partial ticks
				}
			}
		}
	}

	// Check if world has lookups
	public static boolean hasLookups(World world) {
		if (cache == null) {
			return false;
		}
		if (Util.getVersionInfo().major < 8) {
			return false;
		}
		int value = world.lightMap.getRootValue();
		if (value < 0 || value >= cache.length) {
			return false;
		}
		Lookup[] lookups = cache[value];
		return lookups == null ? false : lookups.length > 0;
	}
}
