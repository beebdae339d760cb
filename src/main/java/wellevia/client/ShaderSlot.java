package wellevia.client;

import client.core.lib.Nexus_Hack_Client_Made_by_TheNexus.RowIndex;

public class ShaderSlot {
    public int startIndex;
    public int endIndex;
    public RowIndex mode;
    public int weight;

    public ShaderSlot(int start, int end, RowIndex rowIndex) {
        startIndex = start;
        endIndex = end;
        mode = rowIndex;
    }
}
