package unnamed;

/** The entry picked in a tree (an archive's folder) that a sheet acts on. */
public class SelectedNode {
    public final String path;

    public SelectedNode(String path) {
        this.path = path;
    }
}
