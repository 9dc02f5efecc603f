/*
 * Leaf ChainNode with a fixed size. Its clamp, flag and option calls all return the same instance,
 * so none of them changes it, and getSize always reports the constructor value.
 */
package unnamed;

import java.util.Comparator;

public final class SizedNode extends ChainNode {
    public final int size;

    public SizedNode(int size) {
        this.size = size;
    }

    @Override
    public final ChainNode clampBounds(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ChainNode clampRange(int i, int i2) {
        return this;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ChainNode setFlags(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ChainNode setOptions(boolean z, boolean z2) {
        return this;
    }
}
