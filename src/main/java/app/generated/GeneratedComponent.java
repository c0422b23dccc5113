package app.generated;

/**
 * Marks every component that AppComponent generates.
 */
public interface GeneratedComponent {
}
