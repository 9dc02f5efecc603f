/*
 * Wraps a PageState and exposes it as a Scrollable: scrolling goes through ScrollSupport, while
 * value mapping and readiness come from the delegate's scroll state. SERIALIZER pairs an
 * IndexedFunction saver with DispatchFunction kind 18, which rebuilds a wrapper from a saved
 * Integer and Float.
 */
package unnamed;

public final class ProcessorWrapper implements Scrollable {
    public final PageState delegate;
    public static final StateSaver SERIALIZER = SerializerFactoryKt.create(new IndexedFunction(11, (byte) 0), new DispatchFunction(18));

    public ProcessorWrapper(int var1, float var2, ValueSupplier var3) {
        this.delegate = new PageState(var1, var2, var3);
    }

    @Override
    public Object process(ScrollPriority var1, SuspendFunction2 var2, ContinuationParam var3) {
        PageState var4 = this.delegate;
        var4.getClass();
        Object var5 = ScrollSupport.scroll(var4, var1, var2, var3);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // reported as iv8.a.
        return var5 == oq1.COROUTINE_SUSPENDED ? var5 : iv8.a;
    }

    @Override
    public float mapValue(float var1) {
        return this.delegate.scrollState.mapValue(var1);
    }

    @Override
    public boolean isReady() {
        return this.delegate.scrollState.isReady();
    }
}
