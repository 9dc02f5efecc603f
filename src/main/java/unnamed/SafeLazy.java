/*
 * Lazily computes a value once, safe across threads, by double-checked locking. The sentinel tp0.B
 * marks a value that has not been computed, so a null result can also be cached.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazy implements ml4, Serializable {
    public lb3 initializer;
    /**
     * volatile lets the unlocked read in getValue see a fully published value.
     */
    public volatile Object cachedValue;
    public final Object lock;

    public SafeLazy(lb3 initializer) {
        this.initializer = initializer;
        this.cachedValue = tp0.B;
        // Locks on the instance itself.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object current = this.cachedValue;
        Object uninitialized = tp0.B;
        if (current != uninitialized) {
            return current;
        } else {
            Object result;
            synchronized(this.lock) {
                // checked again under the lock so the initializer runs once
                result = this.cachedValue;
                if (result == uninitialized) {
                    lb3 provider = this.initializer;
                    provider.getClass();
                    // If invoke throws, nothing is cached and the initializer is kept, so the next
                    // call retries.
                    result = provider.invoke();
                    this.cachedValue = result;
                    // The initializer is dropped once used so that whatever it references can be
                    // collected.
                    this.initializer = null;
                }
            }

            return result;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != tp0.B;
    }

    @Override
    public final String toString() {
        // Printing never triggers initialization.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
