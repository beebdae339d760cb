/*
 * Times nested, named sections of work and reports how the time splits between them. startSection
 * pushes a full path and a nanosecond start time onto two parallel stacks, and endSection pops
 * both and adds the elapsed time to a per-path total in sectionDurations. getProfilingData turns
 * the totals for the direct children of one path into percentages and then shrinks every total by
 * 5%. Calls made while tracking must pair up, because endSection pops whatever startSection last
 * pushed. startSection also starts and stops FrameTimeGraph timers and sets
 * GlStateManager.stateActive when the section name matches certain fixed names.
 */
package gui.GalvaLix;

import GalvaLix.*;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Profiler
{
	private static final Logger logger = LogManager.getLogger();

	/** List of parent sections */
	private final List pathStack = Lists.newArrayList();
	/** List of timestamps (System.nanoTime) */
	private final List startTimes = Lists.newArrayList();
	/** Flag profiling enabled */
	public boolean tracking;
	/** Current profiling section */
	private String currentPath = StringDecryptor.decrypt("", 1465479836);

	/**
	 * Maps profiling sections to how long they've taken
	 */
	private final Map sectionDurations = Maps.newHashMap();
	private static final String EMPTY_PATH = "";

	/** Controls whether the profiler is active */
	public boolean enabled = true;
	/**
	 * Copied from enabled here and again in reset and getProfilingData, so a change to enabled
	 * takes effect only at one of those calls.
	 */
	private boolean running = enabled;

	/**
	 * Clear profiling.
	 */
	public void reset()
	{
		this.sectionDurations.clear();
		this.currentPath = StringDecryptor.decrypt("", -1728795769);
		this.pathStack.clear();
		this.running = enabled;
	}

	private static final String emptyText1 = "";
	private static final String emptyText2 = "";
	private static final String emptyText3 = "";
	private static final String emptyText4 = "";
	private static final String emptyText5 = "";
	/**
	 * These hashes let startSection compare an int first; the equals call runs only when the hash
	 * matches, which guards against hash collisions.
	 */
	private static final int resetKeyHash = StringDecryptor.decrypt("", 1243700433).hashCode();
	private static final int endKeyHash = StringDecryptor.decrypt("", 1680364056).hashCode();
	private static final int flushKeyHash = StringDecryptor.decrypt("", -203460461).hashCode();
	private static final int enableKeyHash = StringDecryptor.decrypt("", 1195483808).hashCode();
	private static final int disableKeyHash = StringDecryptor.decrypt("", 1627435473).hashCode();

	/**
	 * Start section
	 */
	public void startSection(String name)
	{
		if (FrameTimeGraph.active)
		{

			int hashCode = name.hashCode();
			if (hashCode == resetKeyHash && name.equals(StringDecryptor.decrypt("", -1937450859)))
			{
				FrameTimeGraph.tickTimer.start();
			}
			else if (hashCode == endKeyHash && name.equals(StringDecryptor.decrypt("", 139280742)) && Debugger.isSectionEnabled())
			{
				// The tick timer stops and the update timer starts at the same name, so the two
				// measure back-to-back intervals.
				FrameTimeGraph.tickTimer.stop();
				FrameTimeGraph.updateTimer.start();
			}
			else if (hashCode == flushKeyHash && name.equals(StringDecryptor.decrypt("", -1482515797)))
			{
				FrameTimeGraph.updateTimer.stop();
			}
		}

		if (Debugger.isPrimaryFlagSet())
		{

			int hashCode = name.hashCode();
			if (hashCode == enableKeyHash && name.equals(StringDecryptor.decrypt("", -1520768250)))
			{
				// The first name clears GlStateManager.stateActive and the second sets it, but
				// only while Debugger.isPrimaryFlagSet() is true.
				GlStateManager.stateActive = false;
			}
			else if (hashCode == disableKeyHash && name.equals(StringDecryptor.decrypt("", -23946734)))
			{
				GlStateManager.stateActive = true;
			}

		}

		if (this.running && this.tracking)
		{
			// The separator is added only under an open parent, so a top-level section's path is
			// just its name; under "a", starting "b" gives "a" + separator + "b".
			if (this.currentPath.length() > 0)
			{
				this.currentPath = new StringBuilder(String.valueOf(this.currentPath)).append(StringDecryptor.decrypt("", -814212627)).toString();
			}
			this.currentPath = new StringBuilder(String.valueOf(this.currentPath)).append(name).toString();
			this.pathStack.add(this.currentPath);
			this.startTimes.add(Long.valueOf(System.nanoTime()));
		}
	}

	/**
	 * End section
	 */
	public void endSection()
	{
		if (this.running)
		{
			if (this.tracking)
			{
				long now = System.nanoTime();
				// Needs a matching startSection made while tracking; otherwise the list is empty
				// and remove(-1) throws.
				long startTime = ((Long) this.startTimes.remove(this.startTimes.size() - 1)).longValue();
				this.pathStack.remove(this.pathStack.size() - 1);
				long elapsed = now - startTime;

				// Totals keep adding up each time the same path is entered, until getProfilingData
				// decays them.
				if (this.sectionDurations.containsKey(this.currentPath))
				{
					this.sectionDurations.put(this.currentPath, Long.valueOf(((Long) this.sectionDurations.get(this.currentPath)).longValue() + elapsed));
				}
				else
				{
					this.sectionDurations.put(this.currentPath, Long.valueOf(elapsed));
				}

				// 100,000,000 ns is 100 ms; for example, 150,000,000 ns is logged as 150.0 after
				// dividing by 1,000,000.
				if (elapsed > 100000000L)
				{
					logger.warn(new StringBuilder(StringDecryptor.decrypt("", 1643957700)).append(this.currentPath).append(StringDecryptor.decrypt("", -186117425)).append(elapsed / 1000000.0).append(StringDecryptor.decrypt("", 598702809)).toString());
				}

				// The new top of the stack is the enclosing section's full path, so the next
				// section nests under the right parent.
				this.currentPath = !this.pathStack.isEmpty() ? (String) this.pathStack.get(this.pathStack.size() - 1) : StringDecryptor.decrypt("", -336036048);
			}
		}
	}

	/**
	 * Get the list of results for the specified prefix
	 */
	public List getProfilingData(String prefix)
	{
		// When disabled, returns one placeholder entry with zero percentages; when enabled but not
		// tracking, returns null, which callers must handle.
		this.running = enabled;
		if (!this.running)
		{
			return new ArrayList(Arrays.asList(new Entity4[]{new Entity4(StringDecryptor.decrypt("", -1747591797), 0.0D, 0.0D)}));
		}
		else if (!this.tracking)
		{
			return null;
		}
		else
		{
			long totalTime = this.sectionDurations.containsKey(StringDecryptor.decrypt("", -1201810868)) ? ((Long) this.sectionDurations.get(StringDecryptor.decrypt("", 207884942))).longValue() : 0L;
			// A value of -1 for an unknown prefix keeps prefixTime from ever raising childrenTime.
			long prefixTime = this.sectionDurations.containsKey(prefix) ? ((Long) this.sectionDurations.get(prefix)).longValue() : -1L;
			ArrayList results = Lists.newArrayList();

			if (prefix.length() > 0)
			{
				prefix = new StringBuilder(String.valueOf(prefix)).append(StringDecryptor.decrypt("", -744284504)).toString();
			}

			long childrenTime = 0L;

			for (Object key : this.sectionDurations.keySet())
			{
				// A direct child is longer than the prefix, starts with it, and has no further
				// separator after the prefix.
				if (((String) key).length() > prefix.length() && ((String) key).startsWith(prefix) && ((String) key).indexOf(StringDecryptor.decrypt("", 1881515023), prefix.length() + 1) < 0)
				{
					childrenTime += ((Long) this.sectionDurations.get(key)).longValue();
				}
			}

			float childrenSum = childrenTime;

			// Raising the child total to the parent's own time lets untracked parent time show up.
			// For example, a parent of 100 with children of 80 gives each child a share of 100,
			// plus a remainder entry of 20%.
			if (childrenTime < prefixTime)
			{
				childrenTime = prefixTime;
			}

			if (totalTime < childrenTime)
			{
				totalTime = childrenTime;
			}

			for (String section : (Set<String>) this.sectionDurations.keySet())
			{
				if (section.length() > prefix.length() && section.startsWith(prefix) && section.indexOf(StringDecryptor.decrypt("", 1863138651), prefix.length() + 1) < 0)
				{
					long duration = ((Long) this.sectionDurations.get(section)).longValue();
					double relativePercent = duration * 100.0D / childrenTime;
					double globalPercent = duration * 100.0D / totalTime;
					String childName = section.substring(prefix.length());
					results.add(new Entity4(childName, relativePercent, globalPercent));
				}
			}

			// Decay all recorded durations by 5%
			for (Object section : this.sectionDurations.keySet())
			{
				// Integer math truncates, so 1000 becomes 950 and 1 becomes 0. This runs after the
				// percentages, so the current call still sees the undecayed totals.
				this.sectionDurations.put(section, Long.valueOf(((Long) this.sectionDurations.get(section)).longValue() * 950L / 1000L));
			}

			if (childrenTime > childrenSum)
			{
				results.add(new Entity4(StringDecryptor.decrypt("", -2063790525), (childrenTime - childrenSum) * 100.0D / childrenTime, (childrenTime - childrenSum) * 100.0D / totalTime));
			}

			// The entry for the prefix itself is added after sorting so it stays at index 0, with
			// 100% relative share.
			Collections.sort(results);
			results.add(0, new Entity4(prefix, 100.0D, childrenTime * 100.0D / totalTime));
			return results;
		}
	}

	/**
	 * End current section and start a new section
	 */
	public void switchSection(String name)
	{
		// Does nothing while not running, so no section is ended or started.
		if (this.running)
		{
			this.endSection();
			this.startSection(name);
		}
	}

	public String getCurrentPath()
	{
		// Gives the innermost open section's path, or a fixed default when no section is open.
		return this.pathStack.size() == 0 ? StringDecryptor.decrypt("", 1826374394) : (String) this.pathStack.get(this.pathStack.size() - 1);
	}
}
