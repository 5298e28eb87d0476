package app.kit.ui.view.tracking.event;

import app.kit.ui.time.TimeSource;

/**
 * Stand-in: a type of the dependency graph, made from its time source.
 */
public class Tracker {

    public final TimeSource timeSource;

    public Tracker(TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}
