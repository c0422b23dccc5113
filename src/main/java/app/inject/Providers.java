/*
 * Wraps a Provider so that its delegate runs once and every caller shares the result.
 */
package app.inject;

import app.provider.Provider;

public final class Providers {

    private Providers() {}

    /**
     * Asks delegate once, on the first get, and returns that same instance from then on.
     */
    public static <T> Provider<T> cached(Provider<T> delegate) {
        return new Provider<T>() {
            private volatile T instance;

            @Override
            public T get() {
                // Double-checked: the volatile field lets the unlocked read see a fully set
                // instance, and the second check stops two threads from both calling delegate; a
                // null result is not kept, so delegate is asked again.
                if (instance == null) {
                    synchronized (this) {
                        if (instance == null) {
                            instance = delegate.get();
                        }
                    }
                }
                return instance;
            }
        };
    }
}
