/*
 * A FactoryBase subclass with a static SafeLazy, built from DefaultInitializer.INSTANCE, that
 * holds a default callable shared by all instances.
 */
package unnamed;

public final class SharedCallableFactory extends FactoryBase {

    public static final SafeLazy DEFAULT_CALLABLE = new SafeLazy(DefaultInitializer.INSTANCE);

    public SharedCallableFactory(FactoryContext var1) {
        super(var1);
    }
}
