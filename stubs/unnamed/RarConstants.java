package unnamed;

/** Stand-in for junrar's renamed block header class as a logger owner: the header log. */
public final class RarConstants {
    public static final Logger3 HEADER_LOG = LogFactory.getLogger(com.github.junrar.rarfile.BaseBlock.class);

    private RarConstants() {
    }
}
