/*
 * Supplies a DefaultService that is created once, when the shared INSTANCE is constructed, and
 * kept in a ValueHolder; get returns the value stored in that holder.
 */
package unnamed;

public final class SingletonHolder implements Provider2 {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public final ValueHolder holder;

    public SingletonHolder() {
        DefaultService service = new DefaultService();
        this.holder = new ValueHolder(service);
    }

    @Override
    public Object get() {
        return ((DefaultService) holder.value);
    }
}
