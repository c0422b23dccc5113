/*
 * One setup call with no arguments and no result.
 */
package app.screen;

/**
 * Implemented by AppComponent. HiltApplicationBase calls it before the application starts.
 */
public interface ApplicationInitializer {
    void initialize();
}
