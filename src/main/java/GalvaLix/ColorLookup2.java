package GalvaLix;

public class ColorLookup2 {

    private static int[] table = new int[256 * 256];

    public static void setTable(int[] table) {
        ColorLookup2.table = table;
    }

    public static int lookup(double saturation, double brightness) {
        // High byte and low byte of the index each come from one scaled component
        int table_index = (int) ((1.0d - saturation * brightness) * 255.0d) << 8 | (int) ((1.0d - saturation) * 255.0d);
        // If setTable installs a smaller table, larger indices return 0xFFFF00FF.
        if(table_index >= table.length)
            return 0xFFFF00FF;
        return table[table_index];
    }
}
