/*
 * An xb5 subclass whose only behaviour is printing itself as "<Head>".
 */
package unnamed;

public final class HeadNode extends xb5 {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
