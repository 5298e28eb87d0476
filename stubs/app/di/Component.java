package app.di;

/**
 * Stand-in: the application component's interface.
 */
public interface Component {
}
