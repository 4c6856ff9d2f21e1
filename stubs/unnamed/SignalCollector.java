// Stand-in for the SDK: the collector that runs a set of signal sources on an executor.
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

final class SignalCollector<T> {
    final Executor executor;
    final Set<? extends SignalSource<?>> sources;

    SignalCollector(Executor executor, Set<? extends SignalSource<?>> sources) {
        this.executor = executor;
        this.sources = sources;
    }
}
