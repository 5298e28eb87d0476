package app.di;

/**
 * Stand-in: the fragment component's interface.
 */
public interface FragmentComponent {
}
