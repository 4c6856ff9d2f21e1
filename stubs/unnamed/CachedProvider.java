// Stand-in for the SDK: its DI helpers that wrap a provider or an instance.
package unnamed;

/** Calls its source once, on the first get(), and then returns that same value. */
final class CachedProvider<T> implements Provider<T> {
    private final ValueProvider<T> source;
    private boolean resolved;
    private T value;

    private CachedProvider(ValueProvider<T> source) {
        this.source = NullCheck.checkNotNull(source, "source");
    }

    static <T> CachedProvider<T> of(ValueProvider<T> source) {
        return new CachedProvider<>(source);
    }

    @Override
    public synchronized T get() {
        if (!resolved) {
            value = source.get();
            resolved = true;
        }
        return value;
    }
}

/** AppComponent2's names for CachedProvider. */
final class CachedProviders {
    private CachedProviders() {
    }

    static <T> ValueProvider<T> cached(ValueProvider<T> source) {
        return CachedProvider.of(source);
    }

    /** Resolved on its first get(), not when it is handed on. */
    static <T> ValueProvider<T> lazy(ValueProvider<T> source) {
        return CachedProvider.of(source);
    }
}

/** AppComponent3's name for CachedProvider. */
final class Memoizer {
    private Memoizer() {
    }

    static <T> Provider<T> memoize(Provider<T> source) {
        return CachedProvider.of(source);
    }
}

/** Providers of one fixed instance. */
final class InstanceProviders {
    private InstanceProviders() {
    }

    static <T> Provider<T> ofInstance(T instance) {
        NullCheck.checkNotNull(instance, "instance cannot be null");
        return () -> instance;
    }

    static <T> Provider<T> ofModule(T module) {
        return ofInstance(module);
    }
}
