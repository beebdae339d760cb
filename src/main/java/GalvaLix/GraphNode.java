/*
 * A graph node with six neighbour slots, one per direction index. attach links two nodes both
 * ways, refreshConnected marks filled slots, and hasCycle walks those marked links, using depth as
 * the marker for each walk.
 */
package GalvaLix;

class GraphNode {

    int index;
    GraphNode[] children = new GraphNode[6];
    boolean[] connected = new boolean[6];
    boolean locked;
    boolean visited;
    int depth;

    public GraphNode(int index) {
        this.index = index;
    }

    public void attach(Direction2 direction, GraphNode neighbor) {
        this.children[direction.getIndex()] = neighbor;
        // Also fills the opposite slot on the neighbour so the link holds both ways; whatever
        // either slot held before is overwritten.
        neighbor.children[direction.getOpposite().getIndex()] = this;
    }

    public void refreshConnected() {
        for (int i = 0; i < 6; i++) {
            this.connected[i] = this.children[i] != null;
        }
    }

    /**
     * Returns true only on reaching a node whose visited flag is set. Nodes already stamped with
     * this i are skipped, so each new walk needs an i no node holds yet.
     */
    public boolean hasCycle(int i) {
        if (this.visited) {
            return true;
        }
        this.depth = i;
        for (int j = 0; j < 6; j++) {
            if (this.children[j] != null && this.connected[j] && this.children[j].depth != i &&
                    this.children[j].hasCycle(i)) {
                return true;
            }
        }

        return false;
    }

    public boolean isDeep() {
        if (this.index >= 75) {
            return true;
        }

        return false;
    }

    public int countConnected() {
        int count = 0;
        for (int i = 0; i < 6; i++) {
            if (connected[i]) {
                count++;
            }
        }
        return count;
    }
}
