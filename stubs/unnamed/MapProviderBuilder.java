// Stand-in for the SDK: its builder of map providers, under the names each component uses.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

class MapProviderBuilder {
    /** Keeps insertion order. */
    final LinkedHashMap<Object, ValueProvider<?>> entries;

    MapProviderBuilder(int size) {
        this.entries = new LinkedHashMap<>(size);
    }

    void put(Object key, ValueProvider<?> provider) {
        entries.put(NullCheck.checkNotNull(key, "key"), NullCheck.checkNotNull(provider, "provider"));
    }

    /** Each get() maps every key to its provider's current value. */
    @SuppressWarnings("unchecked")
    <K, V> Provider<Map<K, V>> build() {
        Map<Object, ValueProvider<?>> fixed = new LinkedHashMap<>(entries);
        return () -> {
            Map<K, V> values = new LinkedHashMap<>();
            for (Map.Entry<Object, ValueProvider<?>> entry : fixed.entrySet()) {
                values.put((K) entry.getKey(), (V) entry.getValue().get());
            }
            return Collections.unmodifiableMap(values);
        };
    }
}

/** AppComponent's name for MapProviderBuilder. */
final class ProviderMapBuilder extends MapProviderBuilder {
    ProviderMapBuilder(int size) {
        super(size);
    }
}

final class MapProviderFactory {
    private MapProviderFactory() {
    }

    static MapProviderBuilder builder(int size) {
        return new MapProviderBuilder(size);
    }
}

final class ProviderMapFactory {
    private ProviderMapFactory() {
    }

    static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(size);
    }
}
