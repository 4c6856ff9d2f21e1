// Stand-in for the SDK: its builder of merged set providers, under the names each component uses.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class SetProviderBuilder {
    final List<ValueProvider<?>> singleProviders;
    final List<ValueProvider<? extends Collection<?>>> setProviders;
    /** AppComponent and AppComponent2 read the same two lists under these names. */
    final List<ValueProvider<?>> individualProviders;
    final List<ValueProvider<? extends Collection<?>>> collectionProviders;

    SetProviderBuilder(int singleCount, int setCount) {
        this.singleProviders = new ArrayList<>(singleCount);
        this.setProviders = new ArrayList<>(setCount);
        this.individualProviders = this.singleProviders;
        this.collectionProviders = this.setProviders;
    }

    /** Each get() merges the single providers' values and the set providers' sets, in order. */
    @SuppressWarnings("unchecked")
    <T> Provider<Set<T>> build() {
        List<ValueProvider<?>> singles = new ArrayList<>(singleProviders);
        List<ValueProvider<? extends Collection<?>>> sets = new ArrayList<>(setProviders);
        return () -> {
            Set<T> merged = new LinkedHashSet<>();
            for (ValueProvider<?> single : singles) {
                merged.add((T) single.get());
            }
            for (ValueProvider<? extends Collection<?>> set : sets) {
                merged.addAll((Collection<T>) set.get());
            }
            return Collections.unmodifiableSet(merged);
        };
    }
}

/** AppComponent's name for SetProviderBuilder. */
final class ProviderSetBuilder extends SetProviderBuilder {
    ProviderSetBuilder(int singleCount, int setCount) {
        super(singleCount, setCount);
    }
}

final class SetProviders {
    private SetProviders() {
    }

    static SetProviderBuilder builder(int singleCount, int setCount) {
        return new SetProviderBuilder(singleCount, setCount);
    }
}

final class SetProviderFactory {
    private SetProviderFactory() {
    }

    static SetProviderBuilder builder(int individualCount, int collectionCount) {
        return new SetProviderBuilder(individualCount, collectionCount);
    }
}

final class ProviderSetFactory {
    private ProviderSetFactory() {
    }

    static ProviderSetBuilder builder(int individualCount, int collectionCount) {
        return new ProviderSetBuilder(individualCount, collectionCount);
    }
}
