// Stand-in for the SDK: the factories that AppComponent3 wires. Each get() builds a new value from
// its providers' current values; the listener bindings and sets run on AppExecutors.defaultExecutor
// unless an executor provider is given.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

final class SingletonSet {
    private SingletonSet() {
    }

    static <T> Set<T> of(T value) {
        return Collections.singleton(value);
    }
}

final class SharedExecutorFactory extends BuildFactory<ExecutorService> {
    static final SharedExecutorFactory INSTANCE = new SharedExecutorFactory();

    private SharedExecutorFactory() {
        super(() -> AppExecutors.defaultExecutor);
    }
}

final class RetryExecutorFactory extends BuildFactory<ExecutorService> {
    static final RetryExecutorFactory INSTANCE = new RetryExecutorFactory();

    private RetryExecutorFactory() {
        super(() -> AppExecutors.defaultExecutor);
    }
}

final class NetworkDefaultsFactory extends BuildFactory<NetworkDefaults> {
    static final NetworkDefaultsFactory INSTANCE = new NetworkDefaultsFactory();

    private NetworkDefaultsFactory() {
        super(NetworkDefaults::new);
    }
}

final class CommonDefaultsFactory extends BuildFactory<CommonDefaults> {
    static final CommonDefaultsFactory INSTANCE = new CommonDefaultsFactory();

    private CommonDefaultsFactory() {
        super(CommonDefaults::new);
    }
}

final class ConfigurationKeyFactory {
    private ConfigurationKeyFactory() {
    }

    static String provideKey(ConfigurationModule configuration) {
        return configuration.context.getPackageName();
    }
}

final class PreferencesFactory extends BuildFactory<Preferences> {
    PreferencesFactory(ConfigurationModule configuration) {
        super(() -> providePreferences(configuration));
    }

    static Preferences providePreferences(ConfigurationModule configuration) {
        return new Preferences(configuration.context);
    }
}

final class StorageFactory extends BuildFactory<Storage> {
    StorageFactory(ConfigurationModule configuration) {
        super(() -> provideStorage(configuration));
    }

    static Storage provideStorage(ConfigurationModule configuration) {
        return new Storage(configuration.context);
    }
}

final class SettingsFactory extends BuildFactory<Settings> {
    SettingsFactory(Provider<SettingsSource> source) {
        super(() -> new Settings(source.get()));
    }
}

/** A new empty JSON object each time. */
final class JsonFactory extends BuildFactory<JSONObject> {
    JsonFactory(Provider<Preferences> preferences) {
        super(JSONObject::new);
    }
}

final class NetworkClientFactory extends BuildFactory<NetworkClient> {
    NetworkClientFactory(Provider<Preferences> preferences, Provider<HostTimer> timer, Provider<JSONObject> json, Provider<NetworkDefaults> defaults) {
        super(() -> new NetworkClient(preferences.get(), timer.get(), json.get(), defaults.get()));
    }
}

final class CacheStoreFactory extends BuildFactory<CacheStore> {
    CacheStoreFactory(Provider<Context> context, Provider<NetworkClient> client) {
        super(() -> new CacheStore(context.get(), client.get()));
    }
}

final class RetryPolicyFactory extends BuildFactory<RetryPolicy> {
    RetryPolicyFactory(Provider<NetworkClient> client, Provider<Settings> settings, Provider<Executor> executor) {
        super(() -> new RetryPolicy(client.get(), settings.get(), executor.get()));
    }
}

final class RequestBuilderFactory extends BuildFactory<RequestBuilder> {
    private RequestBuilderFactory(ValueProvider<RequestBuilder> build) {
        super(build);
    }

    static RequestBuilderFactory create(Provider<Settings> settings, Provider<CacheStore> cacheStore, Provider<Executor> sharedExecutor, Provider<RetryPolicy> retryPolicy, Provider<Executor> requestExecutor) {
        return new RequestBuilderFactory(() -> new RequestBuilder(settings.get(), cacheStore.get(), sharedExecutor.get(), retryPolicy.get(), requestExecutor.get()));
    }
}

// The request listener sets: one binding of a listener on the request builder and JSON.

final class InterceptorSetFactory extends BuildFactory<Set<ExecutorBinding<Interceptor>>> {
    InterceptorSetFactory(Provider<RequestBuilder> builder, Provider<Executor> executor, Provider<JSONObject> json) {
        super(() -> SingletonSet.of(new ExecutorBinding<>(new RequestListener(builder.get(), json.get()), executor.get())));
    }
}

final class LoggerSetFactory extends BuildFactory<Set<ExecutorBinding<LoggerListener>>> {
    LoggerSetFactory(Provider<RequestBuilder> builder, Provider<Executor> executor, Provider<JSONObject> json) {
        super(() -> SingletonSet.of(new ExecutorBinding<>(new RequestListener(builder.get(), json.get()), executor.get())));
    }
}

final class MessageInterceptorSetFactory extends BuildFactory<Set<ExecutorBinding<MessageListener>>> {
    private MessageInterceptorSetFactory(ValueProvider<Set<ExecutorBinding<MessageListener>>> build) {
        super(build);
    }

    static MessageInterceptorSetFactory create(Provider<RequestBuilder> builder, Provider<Executor> executor, Provider<JSONObject> json) {
        return new MessageInterceptorSetFactory(() -> SingletonSet.of(new ExecutorBinding<>(new RequestListener(builder.get(), json.get()), executor.get())));
    }
}

final class HeaderSetFactory extends BuildFactory<Set<ExecutorBinding<HeaderSetListener>>> {
    HeaderSetFactory(Provider<RequestBuilder> builder, Provider<Executor> executor, Provider<JSONObject> json) {
        super(() -> SingletonSet.of(new ExecutorBinding<>(new RequestListener(builder.get(), json.get()), executor.get())));
    }
}

// What the environment module gives.

final class ClockFactory extends BuildFactory<Clock> {
    private ClockFactory(EnvironmentModule environment) {
        super(() -> environment.clock);
    }

    static ClockFactory create(EnvironmentModule environment) {
        return new ClockFactory(environment);
    }
}

final class ViewFactory extends BuildFactory<View> {
    private ViewFactory(EnvironmentModule environment) {
        super(() -> environment.view);
    }

    static ViewFactory create(EnvironmentModule environment) {
        return new ViewFactory(environment);
    }
}

final class AnchorViewFactory extends BuildFactory<View> {
    private AnchorViewFactory(EnvironmentModule environment) {
        super(() -> environment.view);
    }

    static AnchorViewFactory create(EnvironmentModule environment) {
        return new AnchorViewFactory(environment);
    }
}

final class EventDataFactory extends BuildFactory<EventData> {
    EventDataFactory(Provider<Clock> clock) {
        super(() -> new EventData(clock.get()));
    }
}

final class PrimaryInterceptorFactory extends BuildFactory<ExecutorBinding<Interceptor>> {
    PrimaryInterceptorFactory(StateModule state, Provider<EventData> event) {
        super(() -> new ExecutorBinding<>(event.get(), AppExecutors.defaultExecutor));
    }
}

final class ConfigFactory extends BuildFactory<Config> {
    ConfigFactory(Provider<Set<ExecutorBinding<Interceptor>>> interceptors) {
        super(() -> new Config(interceptors.get()));
    }
}

final class SessionFactory extends BuildFactory<Session> {
    private SessionFactory(ValueProvider<Session> build) {
        super(build);
    }

    static SessionFactory create(Provider<Context> context, Provider<Storage> storage, Provider<Preferences> preferences, Provider<SessionSource> source, Provider<View> view, Provider<SessionSource> coreSource) {
        return new SessionFactory(() -> new Session(context.get(), storage.get(), preferences.get(), source.get(), view.get(), coreSource.get()));
    }
}

// The session bound as each kind of listener.

final class AuthInterceptorFactory extends BuildFactory<ExecutorBinding<TokenListener>> {
    AuthInterceptorFactory(Provider<Session> session, Provider<Executor> executor) {
        super(() -> new ExecutorBinding<>(session.get(), executor.get()));
    }
}

final class LoggerInterceptorFactory extends BuildFactory<ExecutorBinding<LoggerListener>> {
    LoggerInterceptorFactory(Provider<Session> session, Provider<Executor> executor) {
        super(() -> new ExecutorBinding<>(session.get(), executor.get()));
    }
}

final class HeaderInterceptorFactory extends BuildFactory<ExecutorBinding<HeaderListener>> {
    HeaderInterceptorFactory(Provider<Session> session, Provider<Executor> executor) {
        super(() -> new ExecutorBinding<>(session.get(), executor.get()));
    }
}

final class ObserverFactory extends BuildFactory<ExecutorBinding<ObserverListener>> {
    ObserverFactory(Provider<Session> session, Provider<Executor> executor) {
        super(() -> new ExecutorBinding<>(session.get(), executor.get()));
    }
}

final class RepositoryFactory extends BuildFactory<Repository> {
    RepositoryFactory(Provider<Set<ExecutorBinding<LoggerListener>>> loggers) {
        super(() -> new Repository(loggers.get()));
    }
}

final class MapperFactory extends BuildFactory<Mapper> {
    private MapperFactory(ValueProvider<Mapper> build) {
        super(build);
    }

    static MapperFactory create(Provider<Repository> repository, Provider<Preferences> preferences) {
        return new MapperFactory(() -> new Mapper(repository.get(), preferences.get()));
    }
}

final class AuthInterceptorSetFactory extends BuildFactory<Set<ExecutorBinding<TokenListener>>> {
    private AuthInterceptorSetFactory(Provider<Mapper> mapper) {
        super(() -> SingletonSet.of(new ExecutorBinding<>(mapper.get(), AppExecutors.defaultExecutor)));
    }

    static AuthInterceptorSetFactory create(EnvironmentModule environment, Provider<Mapper> mapper) {
        return new AuthInterceptorSetFactory(mapper);
    }
}

final class FetcherFactory extends BuildFactory<Fetcher> {
    private FetcherFactory(ValueProvider<Fetcher> build) {
        super(build);
    }

    static FetcherFactory create(EnvironmentModule environment, Provider<Context> context, Provider<FetcherSource> source) {
        return new FetcherFactory(() -> new Fetcher(context.get(), source.get()));
    }
}

final class ToolbarFactory extends BuildFactory<Toolbar> {
    private ToolbarFactory(ValueProvider<Toolbar> build) {
        super(build);
    }

    static ToolbarFactory create(Provider<Fetcher> fetcher, Provider<Context> context, Provider<ToolbarSource> source, Provider<View> anchor, Provider<CommonDefaults> defaults) {
        return new ToolbarFactory(() -> new Toolbar(fetcher.get(), context.get(), source.get(), anchor.get(), defaults.get()));
    }
}

final class TokenInterceptorFactory extends BuildFactory<ExecutorBinding<TokenListener>> {
    private TokenInterceptorFactory(Provider<Toolbar> toolbar, Provider<Executor> executor) {
        super(() -> new ExecutorBinding<>(toolbar.get(), executor.get()));
    }

    static TokenInterceptorFactory create(EnvironmentModule environment, Provider<Toolbar> toolbar, Provider<Executor> executor) {
        return new TokenInterceptorFactory(toolbar, executor);
    }
}

final class ServiceFactory extends BuildFactory<Service> {
    ServiceFactory(Provider<Set<ExecutorBinding<TokenListener>>> tokenListeners) {
        super(() -> new Service(tokenListeners.get()));
    }
}

final class AnalyticsFactory extends BuildFactory<Analytics> {
    AnalyticsFactory(Provider<Set<ExecutorBinding<HeaderListener>>> headerListeners) {
        super(() -> new Analytics(headerListeners.get()));
    }
}

final class DataSourceFactory extends BuildFactory<DataSource> {
    DataSourceFactory(Provider<Preferences> preferences, Provider<SessionSource> source) {
        super(() -> new DataSource(preferences.get(), source.get()));
    }
}

final class DataSourceInterceptorFactory extends BuildFactory<ExecutorBinding<DataSourceListener>> {
    DataSourceInterceptorFactory(Provider<DataSource> dataSource, Provider<Executor> executor) {
        super(() -> new ExecutorBinding<>(dataSource.get(), executor.get()));
    }
}

final class SynchronizerFactory extends BuildFactory<Synchronizer> {
    SynchronizerFactory(Provider<Set<ExecutorBinding<DataSourceListener>>> listeners) {
        super(() -> new Synchronizer(listeners.get()));
    }
}

final class CacheFactory extends BuildFactory<Cache> {
    private CacheFactory(ValueProvider<Cache> build) {
        super(build);
    }

    static CacheFactory create(Provider<Context> context, Provider<Clock> clock, Provider<Preferences> preferences, Provider<HostTimer> timer, Provider<CommonDefaults> defaults) {
        return new CacheFactory(() -> new Cache(context.get(), clock.get(), preferences.get(), timer.get(), defaults.get()));
    }
}

final class NetworkObserverFactory extends BuildFactory<ExecutorBinding<ObserverListener>> {
    private NetworkObserverFactory(Provider<Cache> cache) {
        super(() -> new ExecutorBinding<>(cache.get(), AppExecutors.defaultExecutor));
    }

    static NetworkObserverFactory create(EnvironmentModule environment, Provider<Cache> cache) {
        return new NetworkObserverFactory(cache);
    }
}

final class CacheObserverFactory extends BuildFactory<ExecutorBinding<ObserverListener>> {
    private CacheObserverFactory(ValueProvider<ExecutorBinding<ObserverListener>> build) {
        super(build);
    }

    static CacheObserverFactory create(EnvironmentModule environment, Provider<Context> context, Provider<HostTimer> timer, Provider<Preferences> preferences, Provider<FetcherSource> source) {
        return new CacheObserverFactory(() -> new ExecutorBinding<>(new CacheObserver(context.get(), timer.get(), preferences.get(), source.get()), AppExecutors.defaultExecutor));
    }
}

final class ListenerHubFactory extends BuildFactory<ListenerHub> {
    ListenerHubFactory(Provider<Set<ExecutorBinding<ObserverListener>>> observers) {
        super(() -> new ListenerHub(observers.get()));
    }
}

final class DispatchFactory extends BuildFactory<Dispatch> {
    DispatchFactory(Provider<Service> service) {
        super(() -> new Dispatch(service.get()));
    }
}

final class MessageInterceptorFactory extends BuildFactory<ExecutorBinding<MessageListener>> {
    MessageInterceptorFactory(SessionModule session, Provider<Dispatch> dispatch) {
        super(() -> new ExecutorBinding<>(dispatch.get(), AppExecutors.defaultExecutor));
    }
}

final class MessageHandlerFactory extends BuildFactory<ExecutorBinding<MessageListener>> {
    private MessageHandlerFactory(Provider<Cache> cache) {
        super(() -> new ExecutorBinding<>(cache.get(), AppExecutors.defaultExecutor));
    }

    static MessageHandlerFactory create(EnvironmentModule environment, Provider<Cache> cache) {
        return new MessageHandlerFactory(cache);
    }
}

final class RouterFactory extends BuildFactory<Router> {
    RouterFactory(Provider<Set<ExecutorBinding<MessageListener>>> handlers) {
        super(() -> new Router(handlers.get()));
    }
}

final class BackgroundFactory extends BuildFactory<Background> {
    BackgroundFactory(Provider<Set<ExecutorBinding<LifecycleHost.Callback>>> callbacks) {
        super(() -> new Background(callbacks.get()));
    }
}

final class JobFactory extends BuildFactory<Job> {
    private JobFactory(Provider<Config> config) {
        super(() -> new Job(config.get()));
    }

    static JobFactory create(Provider<Config> config) {
        return new JobFactory(config);
    }
}

final class JobSetFactory extends BuildFactory<Set<ExecutorBinding<JobListener>>> {
    private JobSetFactory(Provider<Job> job) {
        super(() -> SingletonSet.of(new ExecutorBinding<>(job.get(), AppExecutors.defaultExecutor)));
    }

    static JobSetFactory create(Provider<Job> job) {
        return new JobSetFactory(job);
    }
}

final class SchedulerFactory extends BuildFactory<Scheduler> {
    private SchedulerFactory(Provider<Set<ExecutorBinding<JobListener>>> jobs) {
        super(() -> new Scheduler(jobs.get()));
    }

    static SchedulerFactory create(Provider<Set<ExecutorBinding<JobListener>>> jobs) {
        return new SchedulerFactory(jobs);
    }
}

final class WorkerFactory extends BuildFactory<Worker> {
    private WorkerFactory(Provider<Router> router, Provider<Scheduler> scheduler) {
        super(() -> new Worker(router.get(), scheduler.get()));
    }

    static WorkerFactory create(Provider<Router> router, Provider<Scheduler> scheduler) {
        return new WorkerFactory(router, scheduler);
    }
}

final class NavigatorFactory extends BuildFactory<Navigator> {
    NavigatorFactory(Provider<Service> service, Provider<Preferences> preferences) {
        super(() -> new Navigator(service.get(), preferences.get()));
    }
}

final class RouteFactory extends BuildFactory<ExecutorBinding<RouteListener>> {
    RouteFactory(EnvironmentModule environment, Provider<Navigator> navigator) {
        super(() -> new ExecutorBinding<>(navigator.get(), AppExecutors.defaultExecutor));
    }
}

final class PagerFactory extends BuildFactory<Pager> {
    PagerFactory(Provider<Set<ExecutorBinding<RouteListener>>> routes) {
        super(() -> new Pager(routes.get()));
    }
}

final class ImageLoaderFactory extends BuildFactory<ImageLoader> {
    ImageLoaderFactory(Provider<Context> context, Provider<Set<ExecutorBinding<HeaderSetListener>>> headerSetListeners, Provider<Preferences> preferences) {
        super(() -> new ImageLoader(context.get(), headerSetListeners.get(), preferences.get()));
    }
}

final class PrefsStoreFactory extends BuildFactory<PrefsStore> {
    private PrefsStoreFactory(ValueProvider<PrefsStore> build) {
        super(build);
    }

    static PrefsStoreFactory create(DispatcherModule dispatcher, Provider<Context> context, Provider<HostTimer> timer, Provider<Preferences> preferences, Provider<PrefsSource> source) {
        return new PrefsStoreFactory(() -> new PrefsStore(context.get(), timer.get(), preferences.get(), source.get()));
    }
}

final class ClientFactory extends BuildFactory<Client> {
    ClientFactory(RequestFactoryModule requestFactory, Provider<Context> context, Provider<PrefsStore> prefs) {
        super(() -> new Client(context.get(), prefs.get()));
    }
}

/** A new event handler, bound on the given executor. */
final class EventHandlerFactory extends BuildFactory<ExecutorBinding<EventHandler>> {
    private EventHandlerFactory(Provider<Executor> executor) {
        super(() -> new ExecutorBinding<>(new EventHandler() { }, executor.get()));
    }

    static EventHandlerFactory create(EnvironmentModule environment, Provider<Executor> executor) {
        return new EventHandlerFactory(executor);
    }
}

final class EventBusFactory extends BuildFactory<EventBus> {
    EventBusFactory(Provider<Set<ExecutorBinding<EventHandler>>> handlers) {
        super(() -> new EventBus(handlers.get()));
    }
}

final class PresenterFactory extends BuildFactory<Presenter> {
    private PresenterFactory(ValueProvider<Presenter> build) {
        super(build);
    }

    static PresenterFactory create(Provider<Analytics> analytics, Provider<Service> service, Provider<PresenterSource> source, Provider<Router> router, Provider<ExternalService> externalService, Provider<Executor> executor, Provider<ImageLoader> imageLoader, Provider<RequestBuilder> requestBuilder, Provider<Client> client, Provider<Config> config, Provider<PrefsStore> prefs, Provider<SessionSource> sessionSource, Provider<EventBus> eventBus) {
        return new PresenterFactory(() -> new Presenter(analytics.get(), service.get(), source.get(), router.get(), externalService.get(), executor.get(), imageLoader.get(), requestBuilder.get(), client.get(), config.get(), prefs.get(), sessionSource.get(), eventBus.get()));
    }
}

final class FragmentHostFactory extends BuildFactory<FragmentHost> {
    FragmentHostFactory(Provider<Analytics> analytics, Provider<Repository> repository, Provider<Service> service, Provider<ListenerHub> listenerHub, Provider<Tracker> tracker, Provider<ExternalService> externalService, Provider<Background> background, Provider<Router> router, Provider<Pager> pager) {
        super(() -> new FragmentHost(analytics.get(), repository.get(), service.get(), listenerHub.get(), tracker.get(), externalService.get(), background.get(), router.get(), pager.get()));
    }
}
