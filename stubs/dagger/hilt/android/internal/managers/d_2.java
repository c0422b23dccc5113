// Stand-in for Hilt's ApplicationComponentManager (shrunk name d_2): creates the application's
// component once, from its supplier, and keeps it.
package dagger.hilt.android.internal.managers;

public final class d_2 {
    private final e_2 supplier;
    private volatile Object component;

    public d_2(e_2 supplier) {
        this.supplier = supplier;
    }

    public Object f() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
