/*
 * Provider factory that builds a new TimeoutHolder on each get from the current token and time
 * source, with a fixed 10000L argument.
 */
package unnamed;

public final class TimeoutFactory implements ProviderFactory {

    public final Provider<Token> tokenProvider;
    public final Provider<TimeSource> timerProvider;

    public TimeoutFactory(Provider<Token> tokenProvider, Provider<TimeSource> timerProvider) {
        this.tokenProvider = tokenProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {

        // Both providers are queried on every call, not captured once at construction.
        TimeoutHolder holder = new TimeoutHolder<>(this.tokenProvider.get(), 10000L, this.timerProvider.get());

        NullCheck.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");

        return holder;
    }

}
