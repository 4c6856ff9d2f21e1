/*
 * Builds an application-level dependency graph on top of a parent component. The constructor
 * combines the parent's sources, the caller's configuration and environment modules, and four
 * modules it creates itself into a chain of providers, each built from providers assigned before
 * it. Listener and interceptor bindings from the parent and from this component are merged into
 * sets by SetProviderBuilder, and each merged set feeds one consumer such as Config, Service,
 * Analytics or ListenerHub. The overridden accessors call get on these providers, while createHost
 * and newDependencies assemble composite objects from several of them at call time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponent3 extends ComponentBase {

    /**
     * Supplies the context, applicationContext, core timer and executors, and the listener
     * bindings that the set builders below merge with this component's own bindings.
     */
    public final ParentComponent parentComponent;
    /**
     * These four modules are created here rather than passed in; stateHolder, sessionHolder,
     * requestFactory and dispatcherHolder each reach exactly one factory (primary interceptor,
     * message interceptor, client and prefs store).
     */
    public final StateModule stateHolder;
    public final SessionModule sessionHolder;
    /**
     * Read in two ways: through the provider factories, and directly in createHost through static
     * PreferencesFactory, StorageFactory and ConfigurationKeyFactory calls.
     */
    public final ConfigurationModule configuration;
    /**
     * Passed to many of the static create methods below, and read field by field in createHost for
     * its clock and state.
     */
    public final EnvironmentModule environment;
    public final RequestFactoryModule requestFactory;
    public final DispatcherModule dispatcherHolder;

    /**
     * Provider fields are not final but are only assigned in the constructor, each one before any
     * factory that takes it as an argument.
     */
    public Provider<Settings> settingsProvider;
    public Provider<Preferences> preferencesProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<NetworkClient> networkClientProvider;
    public Provider<CacheStore> cacheStoreProvider;
    public Provider<RetryPolicy> retryPolicyProvider;
    public Provider<RequestBuilder> requestBuilderProvider;
    /**
     * Holds only this component's own interceptor set; the merged set that also includes the
     * parent's interceptors is secondaryInterceptorSetProvider.
     */
    public Provider<Set<ExecutorBinding<Interceptor>>> interceptorSetProvider;
    public Provider<Clock> clockProvider;
    public Provider<EventData> eventProvider;
    public Provider<ExecutorBinding<Interceptor>> primaryInterceptorProvider;
    public Provider<Set<ExecutorBinding<Interceptor>>> secondaryInterceptorSetProvider;
    public Provider<Config> configProvider;
    public Provider<Storage> storageProvider;
    public Provider<View> viewProvider;
    public Provider<Session> sessionProvider;
    public Provider<ExecutorBinding<TokenListener>> authInterceptorProvider;
    public Provider<ExecutorBinding<LoggerListener>> loggerInterceptorProvider;
    public Provider<Set<ExecutorBinding<LoggerListener>>> loggerSetProvider;
    public Provider<Set<ExecutorBinding<LoggerListener>>> extraLoggerSetProvider;
    public Provider<Repository> repositoryProvider;
    public Provider<Mapper> mapperProvider;
    public Provider<Set<ExecutorBinding<TokenListener>>> authInterceptorSetProvider;
    public Provider<Fetcher> fetcherProvider;
    public Provider<View> anchorViewProvider;
    public Provider<Toolbar> toolbarProvider;
    public Provider<ExecutorBinding<TokenListener>> tokenInterceptorProvider;
    public Provider<Set<ExecutorBinding<TokenListener>>> tokenInterceptorSetProvider;
    public Provider<Service> serviceProvider;
    public Provider<ExecutorBinding<HeaderListener>> headerInterceptorProvider;
    public Provider<Set<ExecutorBinding<HeaderListener>>> headerInterceptorSetProvider;
    public Provider<Analytics> analyticsProvider;
    public Provider<DataSource> dataSourceProvider;
    public Provider<ExecutorBinding<DataSourceListener>> dataSourceInterceptorProvider;
    public Provider<Set<ExecutorBinding<DataSourceListener>>> dataSourceInterceptorSetProvider;
    public Provider<Synchronizer> syncProvider;
    public Provider<ExecutorBinding<ObserverListener>> observerProvider;
    public Provider<Cache> cacheProvider;
    public Provider<ExecutorBinding<ObserverListener>> networkObserverProvider;
    public Provider<ExecutorBinding<ObserverListener>> cacheObserverProvider;
    public Provider<Set<ExecutorBinding<ObserverListener>>> observerSetProvider;
    public Provider<ListenerHub> listenerProvider;
    public Provider<Dispatch> dispatchProvider;
    public Provider<ExecutorBinding<MessageListener>> messageInterceptorProvider;
    public Provider<Set<ExecutorBinding<MessageListener>>> messageInterceptorSetProvider;
    public Provider<ExecutorBinding<MessageListener>> messageHandlerProvider;
    public Provider<Set<ExecutorBinding<MessageListener>>> messageHandlerSetProvider;
    public Provider<Router> routerProvider;
    public Provider<Set<ExecutorBinding<LifecycleHost.Callback>>> lifecycleCallbacksProvider;
    public Provider<Background> backgroundProvider;
    public Provider<Set<ExecutorBinding<TrackerListener>>> trackerSetProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<Job> jobProvider;
    public Provider<Set<ExecutorBinding<JobListener>>> jobSetProvider;
    public Provider<Set<ExecutorBinding<JobListener>>> jobExtraSetProvider;
    public Provider<Scheduler> schedulerProvider;
    public Provider<Worker> workerProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<ExecutorBinding<RouteListener>> routeProvider;
    public Provider<Set<ExecutorBinding<RouteListener>>> routeSetProvider;
    public Provider<Pager> pagerProvider;
    public Provider<Set<ExecutorBinding<HeaderSetListener>>> headerSetProvider;
    public Provider<Set<ExecutorBinding<HeaderSetListener>>> headerSetAllProvider;
    public Provider<ImageLoader> imageProvider;
    public Provider<PrefsStore> prefsProvider;
    public Provider<Client> clientProvider;
    public Provider<ExecutorBinding<EventHandler>> eventHandlerProvider;
    public Provider<Set<ExecutorBinding<EventHandler>>> eventHandlerSetProvider;
    public Provider<EventBus> eventBusProvider;
    public Provider<Presenter> presenterProvider;
    public Provider<FragmentHost> fragmentProvider;

    /**
     * Field order matters here: a factory receives the current value of a provider field, so
     * assigning a field after the factory that uses it would hand that factory null.
     */
    public AppComponent3(ParentComponent parentComponent, ConfigurationModule configuration, EnvironmentModule environment, ExtraModule extraModule) {
        this.parentComponent = parentComponent;
        this.stateHolder = new StateModule();
        this.sessionHolder = new SessionModule();
        this.configuration = configuration;
        this.environment = environment;
        this.requestFactory = new RequestFactoryModule();
        this.dispatcherHolder = new DispatcherModule();

        // Settings come from the parent core's settingsSource and are consumed by the retry policy
        // and the request builder.
        this.settingsProvider = Memoizer.memoize(new SettingsFactory(this.parentComponent.core.settingsSource));

        // Preferences and storage are plain factories over configuration, not passed through
        // Memoizer.memoize like most providers here; preferences feed about a dozen later
        // factories.
        this.preferencesProvider = new PreferencesFactory(configuration);

        this.jsonProvider = Memoizer.memoize(new JsonFactory(this.preferencesProvider));
        this.networkClientProvider = Memoizer.memoize(new NetworkClientFactory(this.preferencesProvider, this.parentComponent.core.timer, this.jsonProvider, NetworkDefaultsFactory.INSTANCE));
        this.cacheStoreProvider = Memoizer.memoize(new CacheStoreFactory(this.parentComponent.context, this.networkClientProvider));
        this.retryPolicyProvider = Memoizer.memoize(new RetryPolicyFactory(this.networkClientProvider, this.settingsProvider, (Provider) RetryExecutorFactory.INSTANCE));
        // The request builder is shared by four set factories (interceptor, logger, message and
        // header sets) and by the presenter; each of those set factories also takes
        // SharedExecutorFactory.INSTANCE and jsonProvider.
        this.requestBuilderProvider = Memoizer.memoize(RequestBuilderFactory.create(this.settingsProvider, this.cacheStoreProvider, this.parentComponent.core.sharedExecutor, this.retryPolicyProvider, this.parentComponent.core.requestExecutor));
        this.interceptorSetProvider = Memoizer.memoize(new InterceptorSetFactory(this.requestBuilderProvider, (Provider) SharedExecutorFactory.INSTANCE, this.jsonProvider));
        this.clockProvider = ClockFactory.create(environment);
        this.eventProvider = new EventDataFactory(this.clockProvider);
        // The only binding in this component that uses stateHolder, pairing it with event data
        // timestamped through the environment's clock.
        this.primaryInterceptorProvider = new PrimaryInterceptorFactory(this.stateHolder, this.eventProvider);
        // The two builder arguments match the number of single and set providers added next: one
        // single binding (primaryInterceptorProvider) and three sets (two from the parent plus
        // this component's own).
        SetProviderBuilder interceptorSetBuilder = SetProviders.builder(1, 3);
        interceptorSetBuilder.setProviders.add(this.parentComponent.primaryInterceptors);
        interceptorSetBuilder.setProviders.add(this.parentComponent.secondaryInterceptors);
        interceptorSetBuilder.setProviders.add(this.interceptorSetProvider);
        interceptorSetBuilder.singleProviders.add(this.primaryInterceptorProvider);
        this.secondaryInterceptorSetProvider = interceptorSetBuilder.build();
        // Config depends on the merged interceptor set and is later reused by jobProvider, the
        // presenter, getConfig and createHost.
        this.configProvider = Memoizer.memoize(new ConfigFactory(this.secondaryInterceptorSetProvider));
        this.storageProvider = new StorageFactory(configuration);

        this.viewProvider = ViewFactory.create(environment);
        // Session combines context, storage, preferences and two session sources from the parent;
        // the auth, logger, header and observer bindings are all built on it.
        this.sessionProvider = Memoizer.memoize(SessionFactory.create(this.parentComponent.context, this.storageProvider, this.preferencesProvider, ParentComponent.getSessionSource(this.parentComponent), this.viewProvider, this.parentComponent.core.sessionSource));
        this.authInterceptorProvider = new AuthInterceptorFactory(this.sessionProvider, (Provider) SharedExecutorFactory.INSTANCE);
        this.loggerInterceptorProvider = new LoggerInterceptorFactory(this.sessionProvider, (Provider) SharedExecutorFactory.INSTANCE);
        this.loggerSetProvider = Memoizer.memoize(new LoggerSetFactory(this.requestBuilderProvider, (Provider) SharedExecutorFactory.INSTANCE, this.jsonProvider));
        // Builder(3, 3): two parent singles plus loggerInterceptorProvider make three, and two
        // parent sets plus loggerSetProvider make three.
        SetProviderBuilder loggerSetBuilder = SetProviders.builder(3, 3);
        loggerSetBuilder.singleProviders.add(this.parentComponent.loggerListener);
        loggerSetBuilder.singleProviders.add(this.parentComponent.extraLoggerListener);
        loggerSetBuilder.setProviders.add(this.parentComponent.loggerListeners);
        loggerSetBuilder.setProviders.add(this.parentComponent.extraLoggerListeners);
        loggerSetBuilder.singleProviders.add(this.loggerInterceptorProvider);
        loggerSetBuilder.setProviders.add(this.loggerSetProvider);
        this.extraLoggerSetProvider = loggerSetBuilder.build();
        this.repositoryProvider = Memoizer.memoize(new RepositoryFactory(this.extraLoggerSetProvider));
        this.mapperProvider = Memoizer.memoize(MapperFactory.create(this.repositoryProvider, this.preferencesProvider));
        // The auth set depends on mapperProvider, which depends on repositoryProvider and so on
        // the merged logger set, which makes the token set below indirectly depend on logging
        // bindings.
        this.authInterceptorSetProvider = AuthInterceptorSetFactory.create(environment, this.mapperProvider);
        this.fetcherProvider = FetcherFactory.create(environment, this.parentComponent.context, ParentComponent.getFetcherSource(this.parentComponent));
        this.anchorViewProvider = AnchorViewFactory.create(environment);
        // The same toolbar provider feeds tokenInterceptorProvider and, in createHost, the single
        // ToolbarListeners binding.
        this.toolbarProvider = Memoizer.memoize(ToolbarFactory.create(this.fetcherProvider, this.parentComponent.context, this.parentComponent.core.toolbarSource, this.anchorViewProvider, CommonDefaultsFactory.INSTANCE));
        this.tokenInterceptorProvider = TokenInterceptorFactory.create(environment, this.toolbarProvider, (Provider) SharedExecutorFactory.INSTANCE);
        // Builder(4, 3): singles are the two parent token listeners, authInterceptorProvider and
        // tokenInterceptorProvider; sets are the two parent sets and authInterceptorSetProvider.
        SetProviderBuilder tokenSetBuilder = SetProviders.builder(4, 3);
        tokenSetBuilder.singleProviders.add(this.parentComponent.tokenListener);
        tokenSetBuilder.setProviders.add(this.parentComponent.tokenListeners);
        tokenSetBuilder.setProviders.add(this.parentComponent.extraTokenListeners);
        tokenSetBuilder.singleProviders.add(this.parentComponent.extraTokenListener);
        tokenSetBuilder.singleProviders.add(this.authInterceptorProvider);
        tokenSetBuilder.setProviders.add(this.authInterceptorSetProvider);
        tokenSetBuilder.singleProviders.add(this.tokenInterceptorProvider);
        this.tokenInterceptorSetProvider = tokenSetBuilder.build();
        // Service is the only consumer of the token set and is in turn used by dispatch,
        // navigator, presenter, fragment host and newDependencies.
        this.serviceProvider = Memoizer.memoize(new ServiceFactory(this.tokenInterceptorSetProvider));
        this.headerInterceptorProvider = new HeaderInterceptorFactory(this.sessionProvider, (Provider) SharedExecutorFactory.INSTANCE);
        // Builder(3, 2): two parent singles plus headerInterceptorProvider, and two parent sets;
        // the result feeds only Analytics.
        SetProviderBuilder headerSetBuilder = SetProviders.builder(3, 2);
        headerSetBuilder.singleProviders.add(this.parentComponent.headerListener);
        headerSetBuilder.singleProviders.add(this.parentComponent.extraHeaderListener);
        headerSetBuilder.setProviders.add(this.parentComponent.headerListeners);
        headerSetBuilder.setProviders.add(this.parentComponent.extraHeaderListeners);
        headerSetBuilder.singleProviders.add(this.headerInterceptorProvider);
        this.headerInterceptorSetProvider = headerSetBuilder.build();
        this.analyticsProvider = Memoizer.memoize(new AnalyticsFactory(this.headerInterceptorSetProvider));
        this.dataSourceProvider = Memoizer.memoize(new DataSourceFactory(this.preferencesProvider, ParentComponent.getSessionSource(this.parentComponent)));
        this.dataSourceInterceptorProvider = new DataSourceInterceptorFactory(this.dataSourceProvider, (Provider) SharedExecutorFactory.INSTANCE);
        // Builder(1, 1): the parent's data source listeners plus this component's single binding,
        // consumed only by the synchronizer.
        SetProviderBuilder dataSourceSetBuilder = SetProviders.builder(1, 1);
        dataSourceSetBuilder.setProviders.add(this.parentComponent.dataSourceListeners);
        dataSourceSetBuilder.singleProviders.add(this.dataSourceInterceptorProvider);
        this.dataSourceInterceptorSetProvider = dataSourceSetBuilder.build();
        this.syncProvider = Memoizer.memoize(new SynchronizerFactory(this.dataSourceInterceptorSetProvider));
        this.observerProvider = new ObserverFactory(this.sessionProvider, (Provider) SharedExecutorFactory.INSTANCE);
        // Cache uses context, clock, preferences and the core timer; it backs both
        // networkObserverProvider and messageHandlerProvider.
        this.cacheProvider = Memoizer.memoize(CacheFactory.create(this.parentComponent.context, this.clockProvider, this.preferencesProvider, this.parentComponent.core.timer, CommonDefaultsFactory.INSTANCE));
        this.networkObserverProvider = NetworkObserverFactory.create(environment, this.cacheProvider);

        this.cacheObserverProvider = CacheObserverFactory.create(environment, this.parentComponent.applicationContext, this.parentComponent.core.timer, this.preferencesProvider, ParentComponent.getFetcherSource(this.parentComponent));
        // Builder(7, 3): four single observers and three observer sets come from the parent, and
        // the last three singles (session, network and cache observers) are built here.
        SetProviderBuilder observerSetBuilder = SetProviders.builder(7, 3);
        observerSetBuilder.singleProviders.add(this.parentComponent.observerListener);
        observerSetBuilder.singleProviders.add(this.parentComponent.secondObserverListener);
        observerSetBuilder.singleProviders.add(this.parentComponent.thirdObserverListener);
        observerSetBuilder.setProviders.add(this.parentComponent.observerListeners);
        observerSetBuilder.setProviders.add(this.parentComponent.secondObserverListeners);
        observerSetBuilder.setProviders.add(this.parentComponent.thirdObserverListeners);
        observerSetBuilder.singleProviders.add(this.parentComponent.fourthObserverListener);
        observerSetBuilder.singleProviders.add(this.observerProvider);
        observerSetBuilder.singleProviders.add(this.networkObserverProvider);
        observerSetBuilder.singleProviders.add(this.cacheObserverProvider);
        this.observerSetProvider = observerSetBuilder.build();

        this.listenerProvider = Memoizer.memoize(new ListenerHubFactory(this.observerSetProvider));

        // Dispatch depends on serviceProvider and so on the token set; it is used by the message
        // interceptor and handed to Host in createHost.
        this.dispatchProvider = Memoizer.memoize(new DispatchFactory(this.serviceProvider));
        this.messageInterceptorProvider = new MessageInterceptorFactory(this.sessionHolder, this.dispatchProvider);
        this.messageInterceptorSetProvider = Memoizer.memoize(MessageInterceptorSetFactory.create(this.requestBuilderProvider, (Provider) SharedExecutorFactory.INSTANCE, this.jsonProvider));
        this.messageHandlerProvider = MessageHandlerFactory.create(environment, this.cacheProvider);
        // Builder(2, 2): sets are the parent's message listeners and
        // messageInterceptorSetProvider; singles are the message interceptor and the cache-backed
        // message handler.
        SetProviderBuilder messageSetBuilder = SetProviders.builder(2, 2);
        messageSetBuilder.setProviders.add(this.parentComponent.messageListeners);
        messageSetBuilder.singleProviders.add(this.messageInterceptorProvider);
        messageSetBuilder.setProviders.add(this.messageInterceptorSetProvider);
        messageSetBuilder.singleProviders.add(this.messageHandlerProvider);
        this.messageHandlerSetProvider = messageSetBuilder.build();
        // Router is shared by the worker, presenter, fragment host and newDependencies.
        this.routerProvider = Memoizer.memoize(new RouterFactory(this.messageHandlerSetProvider));

        // Builder(0, 1): the lifecycle set holds only the parent's callbacks, with no bindings
        // added here.
        SetProviderBuilder lifecycleSetBuilder = SetProviders.builder(0, 1);
        lifecycleSetBuilder.setProviders.add(this.parentComponent.lifecycleCallbacks);
        this.lifecycleCallbacksProvider = lifecycleSetBuilder.build();

        this.backgroundProvider = Memoizer.memoize(new BackgroundFactory(this.lifecycleCallbacksProvider));

        SetProviderBuilder trackerSetBuilder = SetProviders.builder(0, 1);
        trackerSetBuilder.setProviders.add(this.parentComponent.trackerListeners);
        this.trackerSetProvider = trackerSetBuilder.build();
        this.trackerProvider = Memoizer.memoize(new TrackerFactory(this.trackerSetProvider));

        // Jobs are derived from config, turned into a set by JobSetFactory, and passed once more
        // through a builder(0, 1) before reaching the scheduler.
        this.jobProvider = Memoizer.memoize(JobFactory.create(this.configProvider));
        this.jobSetProvider = JobSetFactory.create(this.jobProvider);
        SetProviderBuilder jobSetBuilder = SetProviders.builder(0, 1);
        jobSetBuilder.setProviders.add(this.jobSetProvider);
        this.jobExtraSetProvider = jobSetBuilder.build();
        this.schedulerProvider = Memoizer.memoize(SchedulerFactory.create(this.jobExtraSetProvider));

        this.workerProvider = Memoizer.memoize(WorkerFactory.create(this.routerProvider, this.schedulerProvider));
        this.navigatorProvider = Memoizer.memoize(new NavigatorFactory(this.serviceProvider, this.preferencesProvider));
        // The route set contains only this single binding, hence builder(1, 0), and it feeds only
        // the pager.
        this.routeProvider = new RouteFactory(environment, this.navigatorProvider);
        SetProviderBuilder routeSetBuilder = SetProviders.builder(1, 0);
        routeSetBuilder.singleProviders.add(this.routeProvider);
        this.routeSetProvider = routeSetBuilder.build();
        this.pagerProvider = Memoizer.memoize(new PagerFactory(this.routeSetProvider));
        this.headerSetProvider = Memoizer.memoize(new HeaderSetFactory(this.requestBuilderProvider, (Provider) SharedExecutorFactory.INSTANCE, this.jsonProvider));
        // Builder(0, 2): the parent's header-set listeners and this component's own header set,
        // consumed by the image loader.
        SetProviderBuilder headerSetAllBuilder = SetProviders.builder(0, 2);
        headerSetAllBuilder.setProviders.add(this.parentComponent.headerSetListeners);
        headerSetAllBuilder.setProviders.add(this.headerSetProvider);
        this.headerSetAllProvider = headerSetAllBuilder.build();

        this.imageProvider = Memoizer.memoize(new ImageLoaderFactory(this.parentComponent.applicationContext, this.headerSetAllProvider, this.preferencesProvider));

        // The prefs store is the only user of dispatcherHolder and is shared by clientProvider and
        // the presenter.
        this.prefsProvider = Memoizer.memoize(PrefsStoreFactory.create(this.dispatcherHolder, this.parentComponent.applicationContext, this.parentComponent.core.timer, this.preferencesProvider, this.parentComponent.core.prefsSource));

        // The client is the only user of requestFactory.
        this.clientProvider = Memoizer.memoize(new ClientFactory(this.requestFactory, this.parentComponent.applicationContext, this.prefsProvider));

        this.eventHandlerProvider = EventHandlerFactory.create(environment, this.parentComponent.core.sharedExecutor);
        // Builder(1, 1): the parent's event handlers plus the environment-built handler on the
        // core shared executor, feeding the event bus.
        SetProviderBuilder eventHandlerSetBuilder = SetProviders.builder(1, 1);
        eventHandlerSetBuilder.setProviders.add(this.parentComponent.eventHandlers);
        eventHandlerSetBuilder.singleProviders.add(this.eventHandlerProvider);
        this.eventHandlerSetProvider = eventHandlerSetBuilder.build();

        this.eventBusProvider = Memoizer.memoize(new EventBusFactory(this.eventHandlerSetProvider));

        // The presenter takes thirteen inputs, so it can only be assigned after analytics,
        // service, router, image loader, client, config, prefs store and event bus are all set.
        this.presenterProvider = Memoizer.memoize(PresenterFactory.create(this.analyticsProvider, this.serviceProvider, ParentComponent.getPresenterSource(this.parentComponent), this.routerProvider, this.parentComponent.externalService, this.parentComponent.core.sharedExecutor, this.imageProvider, this.requestBuilderProvider, this.clientProvider, this.configProvider, this.prefsProvider, this.parentComponent.core.sessionSource, this.eventBusProvider));

        // The fragment host takes nine inputs, seven of which are also the arguments of
        // newDependencies, plus tracker and pager.
        this.fragmentProvider = Memoizer.memoize(new FragmentHostFactory(this.analyticsProvider, this.repositoryProvider, this.serviceProvider, this.listenerProvider, this.trackerProvider, this.parentComponent.externalService, this.backgroundProvider, this.routerProvider, this.pagerProvider));
    }

    /**
     * This and the other one-line accessors resolve their provider at call time, so they rely on
     * the constructor having run to completion.
     */
    @Override
    public final Config getConfig() {
        return this.configProvider.get();
    }

    @Override
    public final Analytics getAnalytics() {
        return this.analyticsProvider.get();
    }

    @Override
    public final Repository getRepository() {
        return this.repositoryProvider.get();
    }

    /**
     * Each call constructs a new Dependencies, resolving seven providers in argument order, one of
     * them the parent's externalService.
     */
    @Override
    public final Dependencies newDependencies() {
        return new Dependencies(this.analyticsProvider.get(), this.repositoryProvider.get(), this.serviceProvider.get(), this.listenerProvider.get(), this.parentComponent.externalService.get(), this.routerProvider.get(), this.backgroundProvider.get());
    }

    @Override
    public final Presenter getPresenter() {
        return this.presenterProvider.get();
    }

    /**
     * Assembles Host from a freshly built HostConfig, values taken directly from the environment
     * module, a one-element toolbar listener set, and several providers resolved at call time.
     */
    @Override
    public final Host createHost() {
        // Storage and preferences are obtained through static calls on configuration rather than
        // through storageProvider and preferencesProvider, and preferences are requested twice in
        // HostConfig and once more for Host.
        HostConfig hostConfig = new HostConfig(StorageFactory.provideStorage(this.configuration),
                PreferencesFactory.providePreferences(this.configuration),
                this.configProvider.get(),
                this.listenerProvider.get(),
                this.parentComponent.settings.hostSettings,
                new ConfigInfo(PreferencesFactory.providePreferences(this.configuration), ConfigurationKeyFactory.provideKey(this.configuration)));
        Context context = this.parentComponent.applicationContext.get();
        EnvironmentBase environmentBase = this.environment;
        // The clock is read straight from the environment field, not through clockProvider, and
        // unlike state it is not null-checked.
        Clock clock = environmentBase.clock;
        EnvironmentState state = environmentBase.state;
        NullCheck.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
        // Pairs the memoized toolbar with AppExecutors.defaultExecutor; this binding becomes the
        // only element of the SingletonSet given to ToolbarListeners.
        ExecutorBinding toolbarBinding = new ExecutorBinding<>(this.toolbarProvider.get(), AppExecutors.defaultExecutor);
        NullCheck.checkNotNull(toolbarBinding, "Cannot return null from a non-@Nullable @Provides method");
        // Job service and app state come from the parent component, while tracker and dispatch are
        // this component's providers.
        return new Host(
                hostConfig,
                context,
                clock,
                state,
                new ToolbarListeners(SingletonSet.of(toolbarBinding)),
                this.trackerProvider.get(),
                this.parentComponent.jobService.get(),
                this.dispatchProvider.get(),
                PreferencesFactory.providePreferences(this.configuration),
                this.parentComponent.core.appState.get());
    }

    @Override
    public final Pager getPager() {
        return this.pagerProvider.get();
    }

}
