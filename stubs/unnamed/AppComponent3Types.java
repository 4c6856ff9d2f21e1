// Stand-in for the SDK: the objects that AppComponent3's factories build, from which its host,
// presenter and dependencies are made, and the base class that it gives them out through.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * In this stub, ComponentBase only declares what a component gives out or builds, while each other
 * class here is either empty or just stores its constructor arguments in final fields, with no
 * checks and no behaviour; the listener sets are kept as passed.
 */
abstract class ComponentBase {
    abstract Config getConfig();
    abstract Analytics getAnalytics();
    abstract Repository getRepository();
    abstract Dependencies newDependencies();
    abstract Presenter getPresenter();
    abstract Host createHost();
    abstract Pager getPager();
}

final class Settings {
    final SettingsSource source;

    Settings(SettingsSource source) {
        this.source = source;
    }
}

final class Preferences {
    final Context context;

    Preferences(Context context) {
        this.context = context;
    }
}

final class Storage {
    final Context context;

    Storage(Context context) {
        this.context = context;
    }
}

final class NetworkDefaults { }

final class CommonDefaults { }

final class NetworkClient {
    final Preferences preferences;
    final HostTimer timer;
    final JSONObject json;
    final NetworkDefaults defaults;

    NetworkClient(Preferences preferences, HostTimer timer, JSONObject json, NetworkDefaults defaults) {
        this.preferences = preferences;
        this.timer = timer;
        this.json = json;
        this.defaults = defaults;
    }
}

final class CacheStore {
    final Context context;
    final NetworkClient client;

    CacheStore(Context context, NetworkClient client) {
        this.context = context;
        this.client = client;
    }
}

final class RetryPolicy {
    final NetworkClient client;
    final Settings settings;
    final Executor executor;

    RetryPolicy(NetworkClient client, Settings settings, Executor executor) {
        this.client = client;
        this.settings = settings;
        this.executor = executor;
    }
}

final class RequestBuilder {
    final Settings settings;
    final CacheStore cacheStore;
    final Executor sharedExecutor;
    final RetryPolicy retryPolicy;
    final Executor requestExecutor;

    RequestBuilder(Settings settings, CacheStore cacheStore, Executor sharedExecutor, RetryPolicy retryPolicy, Executor requestExecutor) {
        this.settings = settings;
        this.cacheStore = cacheStore;
        this.sharedExecutor = sharedExecutor;
        this.retryPolicy = retryPolicy;
        this.requestExecutor = requestExecutor;
    }
}

final class RequestListener implements Interceptor, LoggerListener, MessageListener, HeaderSetListener {
    final RequestBuilder requestBuilder;
    final JSONObject json;

    RequestListener(RequestBuilder requestBuilder, JSONObject json) {
        this.requestBuilder = requestBuilder;
        this.json = json;
    }
}

final class EventData implements Interceptor {
    final Clock clock;

    EventData(Clock clock) {
        this.clock = clock;
    }
}

final class Config {
    final Set<ExecutorBinding<Interceptor>> interceptors;

    Config(Set<ExecutorBinding<Interceptor>> interceptors) {
        this.interceptors = interceptors;
    }
}

final class Session implements TokenListener, LoggerListener, HeaderListener, ObserverListener {
    final Context context;
    final Storage storage;
    final Preferences preferences;
    final SessionSource source;
    final View view;
    final SessionSource coreSource;

    Session(Context context, Storage storage, Preferences preferences, SessionSource source, View view, SessionSource coreSource) {
        this.context = context;
        this.storage = storage;
        this.preferences = preferences;
        this.source = source;
        this.view = view;
        this.coreSource = coreSource;
    }
}

final class Repository {
    final Set<ExecutorBinding<LoggerListener>> loggers;

    Repository(Set<ExecutorBinding<LoggerListener>> loggers) {
        this.loggers = loggers;
    }
}

final class Mapper implements TokenListener {
    final Repository repository;
    final Preferences preferences;

    Mapper(Repository repository, Preferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }
}

final class Fetcher {
    final Context context;
    final FetcherSource source;

    Fetcher(Context context, FetcherSource source) {
        this.context = context;
        this.source = source;
    }
}

final class Toolbar implements TokenListener {
    final Fetcher fetcher;
    final Context context;
    final ToolbarSource source;
    final View anchor;
    final CommonDefaults defaults;

    Toolbar(Fetcher fetcher, Context context, ToolbarSource source, View anchor, CommonDefaults defaults) {
        this.fetcher = fetcher;
        this.context = context;
        this.source = source;
        this.anchor = anchor;
        this.defaults = defaults;
    }
}

final class Service {
    final Set<ExecutorBinding<TokenListener>> tokenListeners;

    Service(Set<ExecutorBinding<TokenListener>> tokenListeners) {
        this.tokenListeners = tokenListeners;
    }
}

final class Analytics {
    final Set<ExecutorBinding<HeaderListener>> headerListeners;

    Analytics(Set<ExecutorBinding<HeaderListener>> headerListeners) {
        this.headerListeners = headerListeners;
    }
}

final class DataSource implements DataSourceListener {
    final Preferences preferences;
    final SessionSource source;

    DataSource(Preferences preferences, SessionSource source) {
        this.preferences = preferences;
        this.source = source;
    }
}

final class Synchronizer {
    final Set<ExecutorBinding<DataSourceListener>> listeners;

    Synchronizer(Set<ExecutorBinding<DataSourceListener>> listeners) {
        this.listeners = listeners;
    }
}

final class Cache implements ObserverListener, MessageListener {
    final Context context;
    final Clock clock;
    final Preferences preferences;
    final HostTimer timer;
    final CommonDefaults defaults;

    Cache(Context context, Clock clock, Preferences preferences, HostTimer timer, CommonDefaults defaults) {
        this.context = context;
        this.clock = clock;
        this.preferences = preferences;
        this.timer = timer;
        this.defaults = defaults;
    }
}

final class CacheObserver implements ObserverListener {
    final Context context;
    final HostTimer timer;
    final Preferences preferences;
    final FetcherSource source;

    CacheObserver(Context context, HostTimer timer, Preferences preferences, FetcherSource source) {
        this.context = context;
        this.timer = timer;
        this.preferences = preferences;
        this.source = source;
    }
}

final class ListenerHub {
    final Set<ExecutorBinding<ObserverListener>> observers;

    ListenerHub(Set<ExecutorBinding<ObserverListener>> observers) {
        this.observers = observers;
    }
}

final class Dispatch implements MessageListener {
    final Service service;

    Dispatch(Service service) {
        this.service = service;
    }
}

final class Router {
    final Set<ExecutorBinding<MessageListener>> handlers;

    Router(Set<ExecutorBinding<MessageListener>> handlers) {
        this.handlers = handlers;
    }
}

final class Background {
    final Set<ExecutorBinding<LifecycleHost.Callback>> callbacks;

    Background(Set<ExecutorBinding<LifecycleHost.Callback>> callbacks) {
        this.callbacks = callbacks;
    }
}

final class Job implements JobListener {
    final Config config;

    Job(Config config) {
        this.config = config;
    }
}

final class Scheduler {
    final Set<ExecutorBinding<JobListener>> jobs;

    Scheduler(Set<ExecutorBinding<JobListener>> jobs) {
        this.jobs = jobs;
    }
}

final class Worker {
    final Router router;
    final Scheduler scheduler;

    Worker(Router router, Scheduler scheduler) {
        this.router = router;
        this.scheduler = scheduler;
    }
}

final class Navigator implements RouteListener {
    final Service service;
    final Preferences preferences;

    Navigator(Service service, Preferences preferences) {
        this.service = service;
        this.preferences = preferences;
    }
}

final class Pager {
    final Set<ExecutorBinding<RouteListener>> routes;

    Pager(Set<ExecutorBinding<RouteListener>> routes) {
        this.routes = routes;
    }
}

final class ImageLoader {
    final Context context;
    final Set<ExecutorBinding<HeaderSetListener>> headerSetListeners;
    final Preferences preferences;

    ImageLoader(Context context, Set<ExecutorBinding<HeaderSetListener>> headerSetListeners, Preferences preferences) {
        this.context = context;
        this.headerSetListeners = headerSetListeners;
        this.preferences = preferences;
    }
}

final class PrefsStore {
    final Context context;
    final HostTimer timer;
    final Preferences preferences;
    final PrefsSource source;

    PrefsStore(Context context, HostTimer timer, Preferences preferences, PrefsSource source) {
        this.context = context;
        this.timer = timer;
        this.preferences = preferences;
        this.source = source;
    }
}

final class Client {
    final Context context;
    final PrefsStore prefs;

    Client(Context context, PrefsStore prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}

final class EventBus {
    final Set<ExecutorBinding<EventHandler>> handlers;

    EventBus(Set<ExecutorBinding<EventHandler>> handlers) {
        this.handlers = handlers;
    }
}

final class Presenter {
    final Analytics analytics;
    final Service service;
    final PresenterSource source;
    final Router router;
    final ExternalService externalService;
    final Executor executor;
    final ImageLoader imageLoader;
    final RequestBuilder requestBuilder;
    final Client client;
    final Config config;
    final PrefsStore prefs;
    final SessionSource sessionSource;
    final EventBus eventBus;

    Presenter(Analytics analytics, Service service, PresenterSource source, Router router, ExternalService externalService, Executor executor, ImageLoader imageLoader, RequestBuilder requestBuilder, Client client, Config config, PrefsStore prefs, SessionSource sessionSource, EventBus eventBus) {
        this.analytics = analytics;
        this.service = service;
        this.source = source;
        this.router = router;
        this.externalService = externalService;
        this.executor = executor;
        this.imageLoader = imageLoader;
        this.requestBuilder = requestBuilder;
        this.client = client;
        this.config = config;
        this.prefs = prefs;
        this.sessionSource = sessionSource;
        this.eventBus = eventBus;
    }
}

final class FragmentHost {
    final Analytics analytics;
    final Repository repository;
    final Service service;
    final ListenerHub listenerHub;
    final Tracker tracker;
    final ExternalService externalService;
    final Background background;
    final Router router;
    final Pager pager;

    FragmentHost(Analytics analytics, Repository repository, Service service, ListenerHub listenerHub, Tracker tracker, ExternalService externalService, Background background, Router router, Pager pager) {
        this.analytics = analytics;
        this.repository = repository;
        this.service = service;
        this.listenerHub = listenerHub;
        this.tracker = tracker;
        this.externalService = externalService;
        this.background = background;
        this.router = router;
        this.pager = pager;
    }
}

final class Dependencies {
    final Analytics analytics;
    final Repository repository;
    final Service service;
    final ListenerHub listenerHub;
    final ExternalService externalService;
    final Router router;
    final Background background;

    Dependencies(Analytics analytics, Repository repository, Service service, ListenerHub listenerHub, ExternalService externalService, Router router, Background background) {
        this.analytics = analytics;
        this.repository = repository;
        this.service = service;
        this.listenerHub = listenerHub;
        this.externalService = externalService;
        this.router = router;
        this.background = background;
    }
}

final class ConfigInfo {
    final Preferences preferences;
    final String key;

    ConfigInfo(Preferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }
}

final class HostConfig {
    final Storage storage;
    final Preferences preferences;
    final Config config;
    final ListenerHub listenerHub;
    final HostSettings hostSettings;
    final ConfigInfo info;

    HostConfig(Storage storage, Preferences preferences, Config config, ListenerHub listenerHub, HostSettings hostSettings, ConfigInfo info) {
        this.storage = storage;
        this.preferences = preferences;
        this.config = config;
        this.listenerHub = listenerHub;
        this.hostSettings = hostSettings;
        this.info = info;
    }
}

final class ToolbarListeners {
    final Set<ExecutorBinding<Toolbar>> listeners;

    ToolbarListeners(Set<ExecutorBinding<Toolbar>> listeners) {
        this.listeners = listeners;
    }
}

final class Host {
    final HostConfig config;
    final Context context;
    final Clock clock;
    final EnvironmentState state;
    final ToolbarListeners toolbarListeners;
    final Tracker tracker;
    final JobService jobService;
    final Dispatch dispatch;
    final Preferences preferences;
    final AppState appState;

    Host(HostConfig config, Context context, Clock clock, EnvironmentState state, ToolbarListeners toolbarListeners, Tracker tracker, JobService jobService, Dispatch dispatch, Preferences preferences, AppState appState) {
        this.config = config;
        this.context = context;
        this.clock = clock;
        this.state = state;
        this.toolbarListeners = toolbarListeners;
        this.tracker = tracker;
        this.jobService = jobService;
        this.dispatch = dispatch;
        this.preferences = preferences;
        this.appState = appState;
    }
}
