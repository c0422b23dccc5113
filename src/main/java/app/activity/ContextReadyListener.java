/*
 * A callback that BaseActivity runs before super.onCreate, so injection comes before any view
 * exists.
 */
package app.activity;

/**
 * Told by BaseActivity once the activity's context is ready, before its views are made.
 */
public interface ContextReadyListener {
    void inject();
}
