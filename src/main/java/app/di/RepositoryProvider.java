package app.di;

import app.kit.ui.time.TimeSource;
import app.kit.ui.view.tracking.event.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProvider implements Factory {
    /**
     * Input interface dependencies.
     */
    public final Provider<TimeSource> repoProvider;

    public RepositoryProvider(final Provider<TimeSource> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        // Builds a Tracker from the current TimeSource. The class name does not match its product:
        // it yields a Tracker, not a Repository.
        TimeSource timeSource = repoProvider.get();
        Tracker tracker = new Tracker(timeSource);
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
