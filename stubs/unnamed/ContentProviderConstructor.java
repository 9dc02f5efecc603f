package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Stands in for Guava's AbstractFuture under its renamed name, with set and setException callable from here. */
public class ContentProviderConstructor extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
