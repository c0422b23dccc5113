// Stand-in for a shrunk androidx helper class (b_2): starts a StringBuilder.
package androidx.activity;

public final class b_2 {

    private b_2() {
    }

    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }
}
