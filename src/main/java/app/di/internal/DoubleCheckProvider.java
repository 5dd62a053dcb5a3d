/*
 * Caches the first value the wrapped Factory returns and hands that same object to every later
 * get() call. of() wraps a delegate unless it is already a DoubleCheckProvider. get() reads the
 * volatile instance without locking and only takes the lock while it still holds the UNINITIALIZED
 * marker. After storing the value, get() drops the delegate.
 */
package app.di.internal;

import dagger.internal.Factory;

public final class DoubleCheckProvider<T> implements Factory<T> {

    private volatile Factory<T> delegate;

    private volatile Object instance = UNINITIALIZED;
    // Marks that the delegate has not been asked for a value yet.
    private static final Object UNINITIALIZED = new Object();

    private DoubleCheckProvider(Factory<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Factory<T>, T> Factory<T> of(P delegate) {
        Preconditions.checkNotNull(delegate);
        return delegate instanceof DoubleCheckProvider ? delegate : new DoubleCheckProvider<>(delegate);
    }

    /**
     * A delegate that re-entered get() may already have stored a value; a different object then
     * throws, while the same reference passes.
     */
    private static Object checkNonReentrant(Object currentInstance, Object value) {
        if (currentInstance != UNINITIALIZED && currentInstance != value) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning " + "different results: " + currentInstance + " & " + value + ". This is likely " + "due to a circular dependency.");
        } else {
            return value;
        }
    }

    @Override
    public T get() {
        Object currentInstance = this.instance;
        if (currentInstance == UNINITIALIZED) {
            synchronized(this) {
                currentInstance = this.instance;
                if (currentInstance == UNINITIALIZED) {
                    // If this throws, instance stays UNINITIALIZED and delegate is kept, so the
                    // next call tries again.
                    T value = this.delegate.get();
                    currentInstance = this.instance;
                    this.instance = checkNonReentrant(currentInstance, value);
                    // Once instance is set, get() never reaches the delegate again, so the
                    // reference is released.
                    this.delegate = null;
                    currentInstance = value;
                }
            }
        }

        return (T) currentInstance;
    }
}
