package app.di;

/**
 * Interface for the component that holds dependencies and functionality for an
 * activity scope.
 *
 */
public interface ActivityComponent {
}
