/*
 * Hands out a value of T on each get; Providers.cached reuses one.
 */
package app.provider;

public interface Provider<T> {
    T get();
}
