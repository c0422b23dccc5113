package pair;

import android.graphics.Rect;

/**
 * Immutable pair. Equality and hash depend only on the two held values, and either value may be
 * null.
 */
public final class RectPair<F, S> {

    /** Type F value. */

    public final F first;

    /** Type S value. */

    public final S second;

    /**
     * Constructor for a RectPair.
     */
    public RectPair(Rect first, Rect second) {
        this.first = (F) first;
        this.second = (S) second;

    }

    /**
     * Checks the two objects for equality by comparing their respective first and second values.
     *
     * @param o the {@link RectPair} to which this one is to be checked for equality
     * @return true if the underlying objects of the RectPair are both considered equals
     */
    @Override
    public final boolean equals(final Object o) {
        // The instanceof check ignores the type arguments, so two pairs holding equal values are
        // equal whatever their F and S.
        if (!(o instanceof RectPair)) {
            return false;
        }
        final RectPair p = (RectPair) o;
        return ObjectUtils.areEqual(p.first, first) && ObjectUtils.areEqual(p.second, second);
    }

    /**
     * Compute a hashcode using the hashcode of each underlying object.
     * @return a hashcode of the Pair
     */
    @Override
    public final int hashCode() {
        // A null value counts as 0. XOR is symmetric, so swapping first and second gives the same
        // hash. For example, hashes 3 and 5 give 6, and two equal values give 0.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("Pair{");
        // Writes the two values separated by one space and closes the text with "}".
        builder.append(first).append(" ").append(second).append("}");
        return builder.toString();
    }
}
