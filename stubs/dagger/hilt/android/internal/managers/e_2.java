// Stand-in for Hilt's ComponentSupplier (shrunk name e_2): makes the application's component.
package dagger.hilt.android.internal.managers;

public interface e_2 {
    Object get();
}
