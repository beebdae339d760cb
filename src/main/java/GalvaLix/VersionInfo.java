/*
 * Pairs a BlockPos key with a BlockState label and orders instances by epoch, then revision, then
 * a build number drawn from a static counter at construction. Equality uses the key and matching
 * labels, while hashing uses the key alone, so equal instances always hash alike.
 */
package GalvaLix;

public class VersionInfo implements Comparable {
	private static long counter = 0;
	private final BlockState label;
	public final BlockPos key;
	public long epoch;
	public int revision;
	/**
	 * Each new instance takes the next counter value, so build records creation order.
	 */
	private long build = VersionInfo.counter++;
	public VersionInfo(final BlockPos key, final BlockState label) {
		this.key = key;
		this.label = label;
	}

	public boolean equals(final Object other) {
		if (!(other instanceof VersionInfo)) {
			return false;
		}
		final VersionInfo otherInfo = (VersionInfo)other;
		if (this.key.equals(otherInfo.key) && BlockState.matches(this.label,
				otherInfo.label)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashing only the key is consistent with equals, which requires equal keys.
	 */
	public int hashCode() {
		return this.key.hashCode();
	}

	public VersionInfo setEpoch(final long epoch) {
		this.epoch = epoch;
		return this;
	}

	public void setRevision(final int rev) {
		this.revision = rev;
	}

	public int compareVersion(final VersionInfo other) {
		// Equal epochs with revisions 5 and 3 give 2; if revisions also match, the earlier-built
		// instance compares as -1.
		return (this.epoch < other.epoch) ? -1 : ((this.epoch > other.epoch) ? 1
				: ((this.revision != other.revision) ? (this.revision
				- other.revision)
				: ((this.build < other.build) ? -1 : ((this.build > other.build) ? 1 : 0))));
	}

	public String toString() {
		// Joins the label description, key, epoch, revision and build with decoded separator
		// strings.
		return BlockState.describe(this.label) + StringDecoder.decrypt(""
		,-1621685140) + this.key
				+ StringDecoder.decrypt(""
				,-1017507085) + this.epoch
				+ StringDecoder.decrypt(""
				,-1850274033) + this.revision
				+ StringDecoder.decrypt(""
				,1459969073) + this.build;
	}

	public BlockState getLabel() {
		return this.label;
	}

	@Override
	public int compareTo(final Object o) {
		// Throws ClassCastException for a non-VersionInfo argument.
		return this.compareVersion((VersionInfo)o);
	}
}
