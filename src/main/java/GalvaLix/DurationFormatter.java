/*
 * Converts a tick count into the largest time unit whose value exceeds 0.5, dividing by 20, then
 * 60, 60, 24 and 365, and appends a decoded string to the number.
 */
package GalvaLix;

class DurationFormatter
implements Formatter {
    DurationFormatter() {
    }

    @Override
    public String format(int i) {
        double d = (double) i / 20.0;
        double d2 = d / 60.0;
        double d3 = d2 / 60.0;
        double d4 = d3 / 24.0;
        double d5 = d4 / 365.0;
        // With i=72000, d3=1.0 and d4≈0.042, so the d3 branch is chosen. At 36000 ticks d3 is
        // exactly 0.5, so the d2 branch is chosen instead, giving 30. The last branch prints d
        // unformatted.
        return d5 > 0.5 ? String.valueOf(Key.getDecimalFormat()
                .format(d5)) + StringDecoder.decrypt("", -1408946251) : (d4 > 0.5 ? String.valueOf(Key.getDecimalFormat()
                .format(d4)) + StringDecoder.decrypt("", -1965315328) : (d3 > 0.5 ? String.valueOf(Key.getDecimalFormat()
                .format(d3)) + StringDecoder.decrypt("", -2140304073) : (d2 > 0.5 ? String.valueOf(Key.getDecimalFormat()
                .format(d2)) + StringDecoder.decrypt("", 1706532555) : String.valueOf(d) + StringDecoder.decrypt("", -2043290209))));
    }
}
