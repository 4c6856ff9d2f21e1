// Stand-in for the SDK: the provider interfaces that its wiring reads values through, and the
// shared part of its factories.
package unnamed;

/** A source of values; each get() may build a new one. */
interface ValueProvider<T> {
    T get();
}

/** The name that AppComponent3 and TimeoutFactory use for a ValueProvider. */
interface Provider<T> extends ValueProvider<T> {
}

/** A provider whose value type the SDK leaves open. */
interface ProviderFactory extends Provider<Object> {
}

/**
 * The factories' shared part: a factory hands its constructor a build over the providers it is
 * given, and each get() runs that build, making a new value from their current values.
 */
class BuildFactory<T> implements Provider<T> {
    private final ValueProvider<T> build;

    BuildFactory(ValueProvider<T> build) {
        this.build = build;
    }

    @Override
    public T get() {
        return build.get();
    }
}
