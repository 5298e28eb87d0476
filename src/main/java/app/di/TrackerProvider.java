/*
 * Supplies a Tracker for the graph: each get() builds a new Tracker around whatever TimeSource the
 * given provider returns, and throws NullPointerException if the result is null. Caching comes
 * only from the wrapper that the caller applies.
 */
package app.di;

import app.kit.ui.time.TimeSource;
import app.kit.ui.view.tracking.event.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerProvider implements Factory {
    /**
     * Input interface dependencies.
     */
    public final Provider<TimeSource> timeSourceProvider;

    public TrackerProvider(final Provider<TimeSource> timeSourceProvider) {
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public Object get() {
        // Builds a Tracker from the current TimeSource.
        TimeSource timeSource = timeSourceProvider.get();
        Tracker tracker = new Tracker(timeSource);
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
