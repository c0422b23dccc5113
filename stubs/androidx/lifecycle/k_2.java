// Stand-in for androidx's LifecycleOwner (shrunk name k_2): a marker for things that have a lifecycle.
package androidx.lifecycle;

public interface k_2 {
}
