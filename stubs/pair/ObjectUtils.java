// Stand-in for an object utility class: null-safe equality.
package pair;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
