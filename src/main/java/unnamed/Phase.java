/*
 * Wraps one label; toString starts with Phase(' and hands the label and the "')" suffix to
 * PathJoiner.appendPair.
 */
package unnamed;

public final class Phase {
    public final String label;

    public Phase(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Phase('");
        return PathJoiner.appendPair(label, "')", builder);
    }
}
