/*
 * Picks a color for a position: a period tint defers to primary records when they exist, and every
 * other case asks the tint source itself.
 */
package GalvaLix;

class FallbackResolver implements Sorter {
	@Override
	public int compare(Tickable cache, BlockPos pos) {
		AbstractTintSource tintSource = ColorSettings.getTintSource(cache, pos);
		return ColorSettings.primaryRecords() != null && tintSource == AbstractTintSource.period ? ColorSettings.primaryRecords().tintFor(tintSource, pos) : tintSource.getColorAt(pos);
	}

	@Override
	public boolean isAscending() {
		return false;
	}
}
