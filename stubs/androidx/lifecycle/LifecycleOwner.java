// Stand-in for androidx's LifecycleOwner: a marker for things that have a lifecycle.
package androidx.lifecycle;

/**
 * Declares no getLifecycle(), unlike androidx.
 */
public interface LifecycleOwner {
}
