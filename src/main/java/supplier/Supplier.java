package supplier;

/**
 * It has a single abstract method, so it can be the target of a lambda.
 */
public interface Supplier<T> {

    /**
     * Gets the supplied value.
     *
     * @return the supplied value.
     */
    T get();
}
