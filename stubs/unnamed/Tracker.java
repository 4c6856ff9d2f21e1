// Stand-in for the SDK: the tracker that AppComponent2 builds from its measurement and
// AppComponent3 from its tracker listeners, with the factory that both use.
package unnamed;

final class Tracker {
    final Object source;

    Tracker(Object source) {
        this.source = source;
    }
}

final class TrackerFactory extends BuildFactory<Tracker> {
    TrackerFactory(ValueProvider<?> source) {
        super(() -> new Tracker(source.get()));
    }
}

/** Handed to AppComponent2 by the SDK and created by AppComponent3 for itself. */
final class SessionModule { }
