package app.lifecycle;

/**
 * The lifecycle of a component that outlives its activity's configuration changes.
 */
public interface RetainedLifecycle {
}
