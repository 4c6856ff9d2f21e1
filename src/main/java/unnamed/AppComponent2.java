/*
 * Builds the object graph for loading AppOpenAd ads and hands out the engine and session objects
 * built from it. The constructor chains ValueProvider factories from the passed modules and the
 * parent component's providers, assigning every provider field in an order where each factory only
 * receives providers assigned above it. Listener providers are merged with SetProviderFactory
 * builders and passed to dispatcher factories, and 25 signal sources are merged into one set that
 * feeds a Bundle signal collector. createSignalsEngine calls get on many of these providers to
 * assemble an AdLoadEngine, so it relies on the constructor having finished. newSession binds a
 * SessionComponentImpl to this component, and three static accessors expose single providers to
 * other code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Overrides BaseComponent's getConfig, createSignalsEngine, getExecutor and newSession. Seven of
 * the constructor's modules are kept in public final fields; retryModule, coordinatorModule and
 * permissionModule are read only while wiring and are not stored.
 */
public final class AppComponent2 extends BaseComponent {
    /**
     * Parent component whose providers (time source, scheduled executor, contexts, version info,
     * identity service and others) are shared into this graph; createSignalsEngine also reads its
     * applicationModule directly.
     */
    public final ParentComponent parentModule;
    public final ConfigModule configModule;
    public final NetworkModule networkModule;
    public final RendererModule rendererModule;
    public final SessionModule sessionModule;
    public final ClockModule clockModule;
    public final ExecutorModule executorModule;
    /**
     * Built from configModule alone; feeds both deviceInfoProvider and installerProvider.
     */
    public ValueProvider<String> packageNameProvider;
    public ValueProvider<DeviceInfo> deviceInfoProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<AdSettings> settingsProvider;
    public ValueProvider<LocalStorage> storageProvider;
    public ValueProvider<ListenerRegistration<LoadEventListener>> signalsProvider;
    public ValueProvider<String> userAgentProvider;
    public ValueProvider<String> scriptUrlProvider;
    public ValueProvider<AdStorage> adStorageProvider;
    public ValueProvider<PermissionModule> permissionModuleProvider;
    public ValueProvider<AdRequest> requestProvider;
    public ValueProvider<ListenerRegistration<LoadEventListener>> adRequestSignalsProvider;
    public ValueProvider<AdCache> cacheProvider;
    public ValueProvider<AdFetcher> fetcherProvider;
    public ValueProvider<ListenerRegistration<LoadEventListener>> fetcherSignalsProvider;
    public ValueProvider<Mediation> mediationProvider;
    public ValueProvider<Set<ListenerRegistration<LoadEventListener>>> signalSetProvider;
    public ValueProvider<Set<ListenerRegistration<LoadEventListener>>> extraSignalSetProvider;
    public ValueProvider<Renderer> signalsRendererProvider;
    public ValueProvider<Renderer> rendererProvider;
    public ValueProvider<Map<RendererType, Renderer>> renderersByTypeProvider;
    public ValueProvider<RendererRegistry> rendererFactoryProvider;
    public ValueProvider<Set<ListenerRegistration<TaskEventListener>>> eventSetProvider;
    /**
     * Raw-typed set provider that holds only DefaultTagProvider; its one consumer in this class is
     * AdLoggerFactory.
     */
    public ValueProvider tagSetProvider;
    public ValueProvider<AdLogger> loggerProvider;
    public ValueProvider<ListenerRegistration<TaskEventListener>> eventProvider;
    public ValueProvider<Set<ListenerRegistration<TaskEventListener>>> interceptorSetProvider;
    public ValueProvider<DelayPolicy> delayProvider;
    public ValueProvider<TaskScheduler> schedulerProvider;
    public ValueProvider<ListenerRegistration<TaskEventListener>> schedulerEventProvider;
    public ValueProvider<Set<ListenerRegistration<TaskEventListener>>> listenerSetProvider;
    /**
     * Raw-typed hub built over listenerSetProvider; EventPipelineFactory receives it as the
     * task-listener source.
     */
    public ValueProvider taskListenerHubProvider;
    public ValueProvider<EventPipeline> eventPipelineProvider;
    public ValueProvider<Threading> threadingProvider;
    public ValueProvider<Token> tokenProvider;
    public ValueProvider<Pinger> pingProvider;
    public ValueProvider<String> cookieProvider;
    public ValueProvider<GatewaySignalSource> gatewayProvider;
    public ValueProvider<SetupSignalSource> setupProvider;
    public ValueProvider<DelegateSignalSource> delegateProvider;
    public ValueProvider<Set<String>> stringSetProvider;
    public ValueProvider<ConfigSignalSource> configProvider;
    public ValueProvider<Context> appContextProvider;
    public ValueProvider<LifecycleSignalSource> lifecycleProvider;
    /**
     * Raw-typed signal source built over stringSetProvider and added to the 25 signal sources.
     */
    public ValueProvider keysProvider;
    public ValueProvider<Bundle> bundleProvider;
    public ValueProvider<MetadataSignalSource> metadataProvider;
    public ValueProvider<VersionSignalSource> versionProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<SigningSignalSource> signingProvider;
    public ValueProvider<InstallerSignalSource> installerProvider;
    public ValueProvider<PreferencesSignalSource> preferencesProvider;
    public ValueProvider<IdentifierSignalSource> identifierProvider;
    public ValueProvider<PermissionSignalSource> permissionProvider;
    public ValueProvider<FutureValue<String>> advertisingIdProvider;
    public ValueProvider<FlagSignalSource> flagProvider;
    public ValueProvider<NetworkSignalSource> networkProvider;
    public ValueProvider<ConnectivitySignalSource> connectivityProvider;
    public ValueProvider<LocaleSignalSource> localeProvider;
    public ValueProvider<DisplaySignalSource> displayProvider;
    public ValueProvider<ScreenSignalSource> screenProvider;
    public ValueProvider<OrientationSignalSource> orientationProvider;
    public ValueProvider<TelephonySignalSource> telephonyProvider;
    public ValueProvider<Mraid> mraidProvider;
    public ValueProvider<VendorSignalSource> vendorProvider;
    public ValueProvider<AppStateSignalSource> appStateProvider;
    /**
     * Set of the 25 signal sources merged in the constructor; SignalCollectorFactory receives it
     * as a raw ValueProvider.
     */
    public ValueProvider<Set<SignalSource<? extends Signal<Bundle>>>> signalCollectorsProvider;
    public ValueProvider<SignalCollector<Bundle>> bundleSignalProvider;
    public ValueProvider<FutureValue<Bundle>> bundleListProvider;
    public ValueProvider<ScarSignals> scarProvider;
    public ValueProvider<SessionSignals> sessionProvider;
    public ValueProvider<Measurement> measurementProvider;
    public ValueProvider<Tracker> trackerProvider;
    public ValueProvider<ListenerRegistration<LoadEventListener>> adSignalProvider;
    /**
     * Merged load listeners, made of four single providers and two sets, that
     * loadEventDispatcherProvider is built over.
     */
    public ValueProvider<Set<ListenerRegistration<LoadEventListener>>> adSignalSetProvider;
    public ValueProvider<LoadEventDispatcher> loadEventDispatcherProvider;
    public ValueProvider<ListenerRegistration<EngineEventListener>> auctionSignalProvider;
    public ValueProvider<UrlSource> urlProvider;
    public ValueProvider<Bridge> bridgeProvider;
    public ValueProvider<ListenerRegistration<EngineEventListener>> loaderProvider;
    public ValueProvider<ListenerRegistration<EngineEventListener>> jsBridgeProvider;
    /**
     * Raw-typed provider built from contextProvider and the parent's displayInfoProvider; its only
     * consumer here is storageSignalProvider.
     */
    public ValueProvider sharedPrefsProvider;
    public ValueProvider<ListenerRegistration<EngineEventListener>> storageSignalProvider;
    public ValueProvider<AdInfo> adInfoProvider;
    public ValueProvider<FutureValue<String>> headerProvider;
    public ValueProvider<FutureValue<QualitySignal>> qualityProvider;
    public ValueProvider<ContentUrlOptOutHandler> contentUrlOptOutHandlerProvider;
    public ValueProvider<WorkerPool> threadPoolProvider;
    public ValueProvider<TimerConfig> timerProvider;
    public ValueProvider<Coordinator> coordinatorProvider;
    /**
     * Holds this component itself, so AppOpenAdapterFactory can reach the enclosing component
     * through a provider.
     */
    public ValueProvider<BaseComponent> componentProvider;
    public ValueProvider<WebViewSettings> webSettingsProvider;
    public ValueProvider<RendererPool> rendererPoolProvider;
    public ValueProvider<AppOpenAdapter> appOpenProvider;
    /**
     * Map with the single key "FirstPartyRendererAppOpen" pointing at appOpenProvider;
     * AdapterRegistryFactory looks adapters up by these names.
     */
    public ValueProvider<Map<String, RendererAdapter<AppOpenAd>>> providersByNameProvider;
    public ValueProvider<AdapterRegistry<AppOpenAd>> adapterProvider;
    public ValueProvider<ListenerRegistration<ResponseEventListener>> mediationSignalProvider;
    public ValueProvider<Set<ListenerRegistration<ResponseEventListener>>> mediationSignalSetProvider;
    public ValueProvider<ResponseDispatcher> responseProvider;
    public ValueProvider<Set<ListenerRegistration<ImpressionListener>>> impressionSetProvider;
    public ValueProvider<Set<ListenerRegistration<ImpressionListener>>> clickSetProvider;
    public ValueProvider<ListenerRegistration<TrackingListener>> trackingProvider;
    public ValueProvider<Set<ListenerRegistration<TrackingListener>>> trackingSetProvider;
    public ValueProvider<Set<ListenerRegistration<TrackingListener>>> viewabilitySetProvider;
    public ValueProvider<ListenerRegistration<VideoListener>> videoProvider;
    public ValueProvider<ListenerRegistration<VideoListener>> videoSignalProvider;
    public ValueProvider<Set<ListenerRegistration<VideoListener>>> videoSetProvider;
    public ValueProvider<Set<ListenerRegistration<VideoListener>>> videoSignalSetProvider;
    public ValueProvider<ListenerRegistration<OmidListener>> omidProvider;
    public ValueProvider<ListenerRegistration<OmidListener>> omidSignalProvider;
    public ValueProvider<Set<ListenerRegistration<OmidListener>>> omidSetProvider;
    public ValueProvider<Set<ListenerRegistration<OmidListener>>> omidSignalSetProvider;
    public ValueProvider<Set<ListenerRegistration<PixelListener>>> pixelSetProvider;
    public ValueProvider<ListenerRegistration<DebugListener>> debugProvider;
    public ValueProvider<ListenerRegistration<DebugListener>> debugSignalProvider;
    public ValueProvider<ListenerRegistration<DebugListener>> debugEventProvider;
    public ValueProvider<Set<ListenerRegistration<DebugListener>>> debugEventSetProvider;
    public ValueProvider<Set<ListenerRegistration<DebugListener>>> debugSetProvider;
    public ValueProvider<Set<ListenerRegistration<DebugListener>>> debugSignalSetProvider;
    public ValueProvider<ListenerRegistration<DebugListener>> diagnosticProvider;
    public ValueProvider<Set<ListenerRegistration<DiagnosticListener>>> diagnosticSetProvider;
    public ValueProvider<Set<ListenerRegistration<ViewListener>>> viewSetProvider;
    public ValueProvider<Set<ListenerRegistration<ViewListener>>> viewSignalSetProvider;
    /**
     * Union of the mediation-based and executor-based view listener sets; it is the only input of
     * viewDispatcherProvider.
     */
    public ValueProvider<Set<ListenerRegistration<ViewListener>>> viewAllSetProvider;
    public ValueProvider<ViewDispatcher> viewDispatcherProvider;
    public ValueProvider<Set<ListenerRegistration<SignalListener>>> signalListenerSetProvider;
    public ValueProvider<Set<ListenerRegistration<BidSource.Listener>>> bidSetProvider;
    public ValueProvider<Set<ListenerRegistration<ReportListener>>> reporterSetProvider;
    /**
     * Set builder over reporterSetProvider alone; reportDispatcherProvider is built from it rather
     * than from reporterSetProvider directly.
     */
    public ValueProvider<Set<ListenerRegistration<ReportListener>>> loggerSetBaseProvider;
    public ValueProvider<ReportDispatcher> reportDispatcherProvider;
    public ValueProvider<Set<ListenerRegistration<TaskListener>>> taskSetProvider;
    public ValueProvider<Set<ListenerRegistration<TaskListListener>>> taskListProvider;

    /**
     * Each factory is given the field values present at the moment it is constructed, so a field
     * read before its own assignment would pass null into the factory. The statement order
     * therefore follows the dependencies: for example deviceInfoProvider must precede
     * contextProvider and settingsProvider, which both take it.
     */
    public AppComponent2(ParentComponent parentModule, NetworkModule networkModule, RetryModule retryModule,
            CoordinatorModule coordinatorModule, RendererModule rendererModule, ExecutorModule executorModule,
            ConfigModule configModule, SessionModule sessionModule, ClockModule clockModule,
            PermissionModule permissionModule, AuxiliaryModule auxiliaryModule) {
        // Assigned before any factory reads this.parentModule's provider fields; if it came later,
        // the first such read would throw NullPointerException on the null field.
        this.parentModule = parentModule;
        this.configModule = configModule;
        this.networkModule = networkModule;
        this.rendererModule = rendererModule;
        this.sessionModule = sessionModule;
        this.clockModule = clockModule;
        this.executorModule = executorModule;
        this.packageNameProvider = new PackageNameFactory(configModule);
        // Combines sessionModule, the parent's deviceStateProvider and packageNameProvider;
        // urlProvider and createSignalsEngine also call get on it.
        this.deviceInfoProvider = CachedProviders.cached(new DeviceInfoFactory(sessionModule, this.parentModule.deviceStateProvider, this.packageNameProvider));
        this.contextProvider = new DeviceContextFactory(sessionModule, this.deviceInfoProvider);
        this.settingsProvider = new AdSettingsFactory(sessionModule, this.deviceInfoProvider);
        // Needs both contextProvider and settingsProvider above it, and is shared by
        // signalsProvider and gatewayProvider.
        this.storageProvider = CachedProviders.cached(new LocalStorageFactory(this.contextProvider, this.settingsProvider));
        this.signalsProvider = new StorageLoadListenerFactory(retryModule, this.storageProvider);
        this.userAgentProvider = new UserAgentFactory(this.contextProvider);
        // The same script URL provider reaches adStorageProvider and qualityProvider.
        this.scriptUrlProvider = CachedProviders.cached(ScriptUrlFactory.INSTANCE);
        // Built through a static create with the AdStorageOptionsProvider singleton;
        // requestProvider, rendererFactoryProvider and rendererPoolProvider all receive this one
        // field.
        this.adStorageProvider = CachedProviders.cached(AdStorageFactory.create(this.parentModule.contextProvider, this.userAgentProvider, this.parentModule.versionInfoProvider, AdStorageOptionsProvider.INSTANCE, this.scriptUrlProvider));
        this.permissionModuleProvider = InstanceProviders.ofModule(permissionModule);
        // The AdRequest value feeds several listener families below: load, engine, response,
        // video, OMID and debug listeners.
        this.requestProvider = CachedProviders.cached(new AdRequestFactory(this.adStorageProvider, this.permissionModuleProvider));
        // BackgroundExecutorProvider.INSTANCE is cast to raw ValueProvider so it fits a parameter
        // typed with a different type argument; the cast is unchecked, and the same pattern
        // repeats wherever a listener factory takes the background executor.
        this.adRequestSignalsProvider = CachedProviders.cached(new AdRequestLoadListenerFactory(this.requestProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        this.cacheProvider = CachedProviders.cached(new AdCacheFactory(this.parentModule.cacheStoreProvider));
        this.fetcherProvider = CachedProviders.cached(new AdFetcherFactory(this.cacheProvider, this.parentModule.cacheStoreProvider));
        this.fetcherSignalsProvider = CachedProviders.cached(new FetcherLoadListenerFactory(this.fetcherProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        // Built from the parent's mediation config and settings; every Mediation*ListenersFactory
        // below takes this provider together with rendererModule.
        this.mediationProvider = CachedProviders.cached(new MediationFactory(this.parentModule.mediationConfigProvider, this.parentModule.mediationSettingsProvider));
        // Load listeners follow a pattern used by most listener families here: one set derived
        // from rendererModule and mediationProvider, and one from executorModule.
        this.signalSetProvider = new MediationLoadListenersFactory(rendererModule, this.mediationProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.extraSignalSetProvider = new ExecutorLoadListenersFactory(executorModule);
        this.signalsRendererProvider = CachedProviders.cached(SignalsRendererFactory.INSTANCE);
        this.rendererProvider = CachedProviders.cached(DefaultRendererFactory.INSTANCE);
        // Map builder sized for its two entries; the registry receives the map keyed by
        // RendererType.SIGNALS and RendererType.RENDERER.
        MapProviderBuilder renderersByType = MapProviderFactory.builder(2);
        renderersByType.put(RendererType.SIGNALS, this.signalsRendererProvider);
        renderersByType.put(RendererType.RENDERER, this.rendererProvider);
        this.renderersByTypeProvider = renderersByType.build();
        this.rendererFactoryProvider = new RendererRegistryFactory(this.adStorageProvider, this.renderersByTypeProvider);
        // Task listeners derived from the renderer registry, run on the background executor; this
        // set becomes one of the two collection entries of listenerSetProvider.
        this.eventSetProvider = CachedProviders.cached(new RendererTaskListenersFactory((ValueProvider) BackgroundExecutorProvider.INSTANCE, this.rendererFactoryProvider));
        // In every SetProviderFactory builder here, the first argument equals the number of
        // individual providers added and the second the number of collection providers: (1, 0)
        // here, (2, 2) for task listeners, (25, 0) for signal sources, (4, 2) for load listeners;
        // keep the counts in step when adding entries.
        SetProviderBuilder tags = SetProviderFactory.builder(1, 0);
        tags.individualProviders.add(DefaultTagProvider.INSTANCE);
        this.tagSetProvider = tags.build();
        // Logger built from the cache, the tag set and the parent's time source; eventProvider
        // turns it into a task listener.
        this.loggerProvider = CachedProviders.cached(new AdLoggerFactory(this.cacheProvider, this.tagSetProvider, this.parentModule.timeSourceProvider));
        this.eventProvider = CachedProviders.cached(new LoggerTaskListenerFactory(this.loggerProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        this.interceptorSetProvider = new MediationTaskListenersFactory(rendererModule, this.mediationProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.delayProvider = CachedProviders.cached(DelayPolicyFactory.INSTANCE);
        // TaskSchedulerFactory shares delayProvider with measurementProvider and
        // createSignalsEngine.
        this.schedulerProvider = new TaskSchedulerFactory(this.delayProvider);
        this.schedulerEventProvider = CachedProviders.cached(new SchedulerTaskListenerFactory(this.schedulerProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        // Two set providers (eventSetProvider, interceptorSetProvider) and two single ones
        // (eventProvider, schedulerEventProvider) are added interleaved, matching builder(2, 2).
        SetProviderBuilder taskListeners = SetProviderFactory.builder(2, 2);
        taskListeners.collectionProviders.add(this.eventSetProvider);
        taskListeners.individualProviders.add(this.eventProvider);
        taskListeners.collectionProviders.add(this.interceptorSetProvider);
        taskListeners.individualProviders.add(this.schedulerEventProvider);
        this.listenerSetProvider = taskListeners.build();
        this.taskListenerHubProvider = new TaskListenerHubFactory(this.listenerSetProvider);
        // The event pipeline joins the background executor, the parent's scheduled executor and
        // the task-listener hub; bundleListProvider, headerProvider, qualityProvider and
        // createSignalsEngine all depend on it.
        this.eventPipelineProvider = CachedProviders.cached(new EventPipelineFactory(BackgroundExecutorProvider.INSTANCE, this.parentModule.scheduledExecutorProvider, this.taskListenerHubProvider));
        // Threading built from configModule; getExecutor and createSignalsEngine call
        // ThreadingFactory.provide(configModule) directly instead of going through this field.
        this.threadingProvider = new ThreadingFactory(configModule);
        // Token, pinger and cookie form a chain: the token needs settings and threading, the
        // pinger needs the token, and the cookie needs the pinger.
        this.tokenProvider = CachedProviders.cached(new TokenFactory(this.parentModule.timeSourceProvider, this.settingsProvider, this.threadingProvider));
        this.pingProvider = CachedProviders.cached(new PingerFactory(this.parentModule.timeSourceProvider, this.tokenProvider));
        this.cookieProvider = new CookieFactory(configModule, this.pingProvider);
        // Gateway signals join the cookie, the parent's gateway config, the pinger, local storage
        // and threading; coordinatorProvider also takes the same cookie and gateway config.
        this.gatewayProvider = GatewaySignalSourceFactory.create(this.cookieProvider, this.parentModule.gatewayConfigProvider, this.pingProvider, this.storageProvider, this.threadingProvider);
        this.setupProvider = new SetupSignalSourceFactory(this.parentModule.sharedSignalSourceProvider, this.threadingProvider, this.contextProvider, this.parentModule.runtimeSettingsProvider);
        this.delegateProvider = new DelegateSignalSourceFactory(this.threadingProvider);
        // Key set holding only DefaultKeyProvider; configProvider and keysProvider both read it,
        // and VendorSignalSourceFactory takes DefaultKeyProvider.INSTANCE directly.
        SetProviderBuilder keys = SetProviderFactory.builder(1, 0);
        keys.individualProviders.add(DefaultKeyProvider.INSTANCE);
        this.stringSetProvider = keys.build();
        this.configProvider = new ConfigSignalSourceFactory(this.parentModule.backgroundExecutorProvider, this.contextProvider, this.stringSetProvider);
        // Derived from configModule and contextProvider; many later factories and
        // createSignalsEngine take this app context rather than contextProvider.
        this.appContextProvider = CachedProviders.cached(new AppContextFactory(configModule, this.contextProvider));
        this.lifecycleProvider = new LifecycleSignalSourceFactory(this.appContextProvider, BackgroundExecutorProvider.INSTANCE);
        this.keysProvider = new KeysSignalSourceFactory(this.stringSetProvider);
        this.bundleProvider = new BundleFactory(configModule);
        this.metadataProvider = new MetadataSignalSourceFactory(BackgroundExecutorProvider.INSTANCE, this.bundleProvider);
        this.versionProvider = new VersionSignalSourceFactory(this.contextProvider, BackgroundExecutorProvider.INSTANCE);
        // applicationInfoProvider feeds packageInfoProvider, and the two together feed
        // signingProvider and qualityProvider.
        this.applicationInfoProvider = new ApplicationInfoFactory(this.appContextProvider);
        this.packageInfoProvider = CachedProviders.cached(new PackageInfoFactory(this.appContextProvider, this.applicationInfoProvider));
        this.signingProvider = new SigningSignalSourceFactory(this.applicationInfoProvider, this.packageInfoProvider);
        this.installerProvider = new InstallerSignalSourceFactory(this.parentModule.contextProvider, this.packageNameProvider);
        this.preferencesProvider = new PreferencesSignalSourceFactory(this.permissionModuleProvider);
        this.identifierProvider = new IdentifierSignalSourceFactory(BackgroundExecutorProvider.INSTANCE, this.threadingProvider);
        this.permissionProvider = new PermissionSignalSourceFactory(BackgroundExecutorProvider.INSTANCE, this.contextProvider);
        // Advertising-ID future built from the parent's identity service and the device context;
        // flagProvider consumes it.
        this.advertisingIdProvider = CachedProviders.cached(new AdvertisingIdFactory(this.parentModule.identityServiceProvider, this.contextProvider, BackgroundExecutorProvider.INSTANCE));
        this.flagProvider = new FlagSignalSourceFactory(this.advertisingIdProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.networkProvider = new NetworkSignalSourceFactory(BackgroundExecutorProvider.INSTANCE, this.contextProvider, this.parentModule.versionInfoProvider);
        this.connectivityProvider = new ConnectivitySignalSourceFactory(BackgroundExecutorProvider.INSTANCE, this.contextProvider);
        this.localeProvider = new LocaleSignalSourceFactory(BackgroundExecutorProvider.INSTANCE);
        this.displayProvider = new DisplaySignalSourceFactory(this.parentModule.displayInfoProvider, BackgroundExecutorProvider.INSTANCE, this.contextProvider);
        this.screenProvider = new ScreenSignalSourceFactory(BackgroundExecutorProvider.INSTANCE);
        this.orientationProvider = new OrientationSignalSourceFactory(BackgroundExecutorProvider.INSTANCE, this.parentModule.renderSettingsProvider);
        this.telephonyProvider = new TelephonySignalSourceFactory((ValueProvider) BackgroundExecutorProvider.INSTANCE, this.parentModule.runtimeSettingsProvider);
        this.mraidProvider = CachedProviders.cached(new MraidFactory(this.parentModule.mraidSourceProvider));
        // Built through a static create over seven inputs, including mraidProvider, which itself
        // wraps the parent's mraidSourceProvider.
        this.vendorProvider = VendorSignalSourceFactory.create(BackgroundExecutorProvider.INSTANCE, this.parentModule.scheduledExecutorProvider, DefaultKeyProvider.INSTANCE, this.parentModule.vendorConfigProvider, this.appContextProvider, this.threadingProvider, this.mraidProvider);
        this.appStateProvider = new AppStateSignalSourceFactory(this.contextProvider, this.parentModule.scheduledExecutorProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        // All signal sources that feed the bundle signal collector
        SetProviderBuilder signalSources = SetProviderFactory.builder(25, 0);
        // Twenty-five individual sources are added and none as collections, matching builder(25,
        // 0); two of them, sharedSignalSourceProvider and deviceSignalSourceProvider, come from
        // parentModule rather than from this component.
        signalSources.individualProviders.add(this.gatewayProvider);
        signalSources.individualProviders.add(this.setupProvider);
        signalSources.individualProviders.add(this.delegateProvider);
        signalSources.individualProviders.add(this.configProvider);
        signalSources.individualProviders.add(this.lifecycleProvider);
        signalSources.individualProviders.add(this.keysProvider);
        signalSources.individualProviders.add(this.metadataProvider);
        signalSources.individualProviders.add(this.versionProvider);
        signalSources.individualProviders.add(this.signingProvider);
        signalSources.individualProviders.add(this.installerProvider);
        signalSources.individualProviders.add(this.preferencesProvider);
        signalSources.individualProviders.add(this.identifierProvider);
        signalSources.individualProviders.add(this.permissionProvider);
        signalSources.individualProviders.add(this.flagProvider);
        signalSources.individualProviders.add(this.networkProvider);
        // The same parent provider was also passed into SetupSignalSourceFactory, so it reaches
        // the collector both directly and through setupProvider.
        signalSources.individualProviders.add(this.parentModule.sharedSignalSourceProvider);
        signalSources.individualProviders.add(this.connectivityProvider);
        signalSources.individualProviders.add(this.parentModule.deviceSignalSourceProvider);
        signalSources.individualProviders.add(this.localeProvider);
        signalSources.individualProviders.add(this.displayProvider);
        signalSources.individualProviders.add(this.screenProvider);
        signalSources.individualProviders.add(this.orientationProvider);
        signalSources.individualProviders.add(this.telephonyProvider);
        signalSources.individualProviders.add(this.vendorProvider);
        signalSources.individualProviders.add(this.appStateProvider);
        this.signalCollectorsProvider = signalSources.build();
        // The collector receives the merged signal-source set and the background executor, both
        // cast to raw ValueProvider.
        this.bundleSignalProvider = new SignalCollectorFactory<>((ValueProvider) BackgroundExecutorProvider.INSTANCE, (ValueProvider) this.signalCollectorsProvider);
        // Combines the event pipeline with the Bundle collector; measurementProvider and
        // qualityProvider consume the resulting future.
        this.bundleListProvider = CachedProviders.cached(new BundleListFactory(this.eventPipelineProvider, this.bundleSignalProvider));
        this.scarProvider = new ScarSignalsFactory(this.contextProvider);
        // SCAR signals run on the parent's session executor and feed measurementProvider, together
        // with the bundle list and the delay policy.
        this.sessionProvider = new SessionSignalsFactory(this.scarProvider, this.parentModule.sessionExecutorProvider);
        this.measurementProvider = new MeasurementFactory(this.contextProvider, this.bundleListProvider, this.delayProvider, this.sessionProvider);
        // The tracker is the shared source of adSignalProvider (a load listener) and
        // diagnosticProvider (a debug listener).
        this.trackerProvider = CachedProviders.cached(new TrackerFactory(this.measurementProvider));
        this.adSignalProvider = CachedProviders.cached(new TrackerLoadListenerFactory(this.trackerProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        // Four singles (signals, adRequestSignals, fetcherSignals, adSignal) and two sets
        // (mediation and executor load listeners) match builder(4, 2).
        SetProviderBuilder loadListeners = SetProviderFactory.builder(4, 2);
        loadListeners.individualProviders.add(this.signalsProvider);
        loadListeners.individualProviders.add(this.adRequestSignalsProvider);
        loadListeners.individualProviders.add(this.fetcherSignalsProvider);
        loadListeners.collectionProviders.add(this.signalSetProvider);
        loadListeners.collectionProviders.add(this.extraSignalSetProvider);
        loadListeners.individualProviders.add(this.adSignalProvider);
        this.adSignalSetProvider = loadListeners.build();
        // Uses executorModule together with the merged load listeners; createSignalsEngine passes
        // the resulting dispatcher into the render pipeline.
        this.loadEventDispatcherProvider = CachedProviders.cached(new LoadEventDispatcherFactory(executorModule, this.adSignalSetProvider));
        // This and the loader, JS-bridge and storage listeners below are the four field-held
        // engine listeners that createSignalsEngine pulls with get.
        this.auctionSignalProvider = CachedProviders.cached(new AdRequestEngineListenerFactory(this.requestProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        // UrlSource built from sessionModule and device info; bridgeProvider, qualityProvider and
        // contentUrlOptOutHandlerProvider share it.
        this.urlProvider = new UrlSourceFactory(sessionModule, this.deviceInfoProvider);
        this.bridgeProvider = CachedProviders.cached(BridgeFactory.create(this.contextProvider, this.threadingProvider, this.parentModule.versionInfoProvider, this.urlProvider, this.parentModule.bridgeConfigProvider));
        this.loaderProvider = CachedProviders.cached(new BridgeEngineListenerFactory(coordinatorModule, this.bridgeProvider));
        this.jsBridgeProvider = CachedProviders.cached(new FetcherEngineListenerFactory(this.fetcherProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        this.sharedPrefsProvider = new SharedPrefsFactory(this.contextProvider, this.parentModule.displayInfoProvider);
        this.storageSignalProvider = CachedProviders.cached(new SharedPrefsEngineListenerFactory(this.sharedPrefsProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        // Built through a static create with six inputs and left unwrapped here;
        // createSignalsEngine wraps this field with CachedProviders.lazy at each use.
        this.adInfoProvider = AdInfoFactory.create(this.parentModule.contextProvider, this.parentModule.executorProvider, AdInfoDefaults.INSTANCE, this.parentModule.adInfoSourceProvider, this.parentModule.adInfoOptionsProvider, this.parentModule.adInfoSettingsProvider);
        this.headerProvider = CachedProviders.cached(new HeaderFactory(this.eventPipelineProvider, this.appContextProvider));
        // Joins ten inputs, among them the bundle list, header future, package and application
        // info, user agent and script URL; createSignalsEngine passes this provider itself, not
        // its value.
        this.qualityProvider = CachedProviders.cached(QualitySignalFactory.create(this.eventPipelineProvider, this.bundleListProvider, this.parentModule.versionInfoProvider, this.applicationInfoProvider, this.userAgentProvider, QualityDefaults.INSTANCE, this.packageInfoProvider, this.headerProvider, this.urlProvider, this.scriptUrlProvider));
        this.contentUrlOptOutHandlerProvider = CachedProviders.cached(new ContentUrlOptOutHandlerFactory(this.urlProvider));
        this.threadPoolProvider = CachedProviders.cached(new WorkerPoolFactory(executorModule, this.parentModule.timeSourceProvider));
        this.timerProvider = new TimerConfigFactory(configModule);
        // Coordinator assembled from the background executor, worker pool, timer config, cookie,
        // gateway and identity inputs; getCoordinatorProvider exposes the field.
        this.coordinatorProvider = CachedProviders.cached(CoordinatorFactory.create((ValueProvider) BackgroundExecutorProvider.INSTANCE, this.parentModule.coordinatorConfigProvider, this.threadPoolProvider, this.parentModule.versionInfoProvider, this.cookieProvider, this.parentModule.gatewayConfigProvider, this.appContextProvider, this.timerProvider, this.parentModule.timeSourceProvider, this.parentModule.identityServiceProvider));
        // Exposes this component before the constructor returns, so a get on it during
        // construction would yield an object whose later fields are still null.
        this.componentProvider = InstanceProviders.ofInstance(this);
        this.webSettingsProvider = new WebViewSettingsFactory(this.parentModule.webViewSettingsProvider);
        this.rendererPoolProvider = CachedProviders.cached(RendererPoolFactory.create(RendererPoolDefaults.INSTANCE, this.appContextProvider, this.threadingProvider, this.parentModule.identityServiceProvider, this.parentModule.versionInfoProvider, this.parentModule.rendererPoolConfigProvider, this.adStorageProvider, this.webSettingsProvider, RendererPoolOptions.INSTANCE));
        // The app-open adapter receives the component provider, app context, the parent's
        // executor, the renderer pool and threading.
        this.appOpenProvider = new AppOpenAdapterFactory(this.componentProvider, this.appContextProvider, this.parentModule.executorProvider, this.rendererPoolProvider, this.threadingProvider);
        MapProviderBuilder adaptersByName = MapProviderFactory.builder(1);
        // Entries go straight into the builder's LinkedHashMap rather than through a put call, so
        // the key and the provider are checked with AdBannerLoader.checkNotNull first.
        LinkedHashMap adapterEntries = adaptersByName.entries;
        AdBannerLoader.checkNotNull("FirstPartyRendererAppOpen", "key");
        AdBannerLoader.checkNotNull(this.appOpenProvider, "provider");
        adapterEntries.put("FirstPartyRendererAppOpen", this.appOpenProvider);
        this.providersByNameProvider = adaptersByName.build();
        this.adapterProvider = CachedProviders.cached(new AdapterRegistryFactory<>(this.providersByNameProvider));
        this.mediationSignalProvider = CachedProviders.cached(new AdRequestResponseListenerFactory(this.requestProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        // Response listener set with one single provider; ResponseDispatcherFactory is built over
        // it.
        SetProviderBuilder responseListeners = SetProviderFactory.builder(1, 0);
        responseListeners.individualProviders.add(this.mediationSignalProvider);
        this.mediationSignalSetProvider = responseListeners.build();
        this.responseProvider = CachedProviders.cached(new ResponseDispatcherFactory(this.mediationSignalSetProvider));
        // From here on, listener families are paired: a mediation set from rendererModule and
        // mediationProvider, an executorModule set, and for tracking, video, OMID and debug a
        // pinger-based listener from networkModule. Only the view and report families are merged
        // and given dispatchers in this constructor.
        this.impressionSetProvider = new MediationImpressionListenersFactory(rendererModule, this.mediationProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.clickSetProvider = new ExecutorImpressionListenersFactory(executorModule);
        this.trackingProvider = new PingTrackingListenerFactory(networkModule, this.pingProvider);
        this.trackingSetProvider = new MediationTrackingListenersFactory(rendererModule, this.mediationProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.viewabilitySetProvider = new ExecutorTrackingListenersFactory(executorModule);
        this.videoProvider = new PingVideoListenerFactory(networkModule, this.pingProvider);
        this.videoSignalProvider = CachedProviders.cached(new AdRequestVideoListenerFactory(this.requestProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        this.videoSetProvider = new MediationVideoListenersFactory(rendererModule, this.mediationProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.videoSignalSetProvider = new ExecutorVideoListenersFactory(executorModule);
        this.omidProvider = new PingOmidListenerFactory(networkModule, this.pingProvider);
        this.omidSignalProvider = CachedProviders.cached(new AdRequestOmidListenerFactory(this.requestProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        this.omidSetProvider = new MediationOmidListenersFactory(rendererModule, this.mediationProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.omidSignalSetProvider = new ExecutorOmidListenersFactory(executorModule);
        this.pixelSetProvider = new ExecutorPixelListenersFactory(executorModule);
        // The debug family has the most members: pinger, AdRequest, fetcher and tracker listeners,
        // one mediation set and two executor sets.
        this.debugProvider = CachedProviders.cached(new PingDebugListenerFactory(networkModule, this.pingProvider));
        this.debugSignalProvider = CachedProviders.cached(new AdRequestDebugListenerFactory(this.requestProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        this.debugEventProvider = CachedProviders.cached(new FetcherDebugListenerFactory(this.fetcherProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        this.debugEventSetProvider = new MediationDebugListenersFactory(rendererModule, this.mediationProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.debugSetProvider = new ExecutorDebugListenersFactory(executorModule);
        this.debugSignalSetProvider = new ExecutorSecondaryDebugListenersFactory(executorModule);
        this.diagnosticProvider = CachedProviders.cached(new TrackerDebugListenerFactory(this.trackerProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE));
        // Unlike the other executor-based sets, this one is created through a static create.
        this.diagnosticSetProvider = ExecutorDiagnosticListenersFactory.create(executorModule);
        this.viewSetProvider = new MediationViewListenersFactory(rendererModule, this.mediationProvider, (ValueProvider) BackgroundExecutorProvider.INSTANCE);
        this.viewSignalSetProvider = new ExecutorViewListenersFactory(executorModule);
        // Two collections and no singles, matching builder(0, 2).
        SetProviderBuilder viewListeners = SetProviderFactory.builder(0, 2);
        viewListeners.collectionProviders.add(this.viewSetProvider);
        viewListeners.collectionProviders.add(this.viewSignalSetProvider);
        this.viewAllSetProvider = viewListeners.build();
        // The view dispatcher is cached over the merged set. Static access goes through
        // getViewDispatcherProvider.
        this.viewDispatcherProvider = CachedProviders.cached(new ViewDispatcherFactory(this.viewAllSetProvider));
        // Signal, bid and report listener sets all come only from executorModule.
        this.signalListenerSetProvider = new ExecutorSignalListenersFactory(executorModule);
        this.bidSetProvider = new ExecutorBidListenersFactory(executorModule);
        this.reporterSetProvider = new ExecutorReportListenersFactory(executorModule);
        // One collection and no singles, matching builder(0, 1).
        SetProviderBuilder reportListeners = SetProviderFactory.builder(0, 1);
        reportListeners.collectionProviders.add(this.reporterSetProvider);
        this.loggerSetBaseProvider = reportListeners.build();
        this.reportDispatcherProvider = CachedProviders.cached(new ReportDispatcherFactory(this.loggerSetBaseProvider));
        // Task and task-list listener sets are also taken only from executorModule.
        this.taskSetProvider = new ExecutorTaskListenersFactory(executorModule);
        this.taskListProvider = new ExecutorTaskListListenersFactory(executorModule);
    }

    /**
     * Reads executorModule's config field on each call, so it reflects whatever that module holds
     * at call time.
     */
    @Override
    public final ComponentConfig getConfig() {
        return this.executorModule.config;
    }

    /**
     * Builds a new engine on every call, since all builders, runners, handlers and the command
     * dispatcher are created with new; provider values are pulled at call time, so the constructor
     * must have completed first.
     */
    @Override
    public final AdLoadEngine<AppOpenAd> createSignalsEngine() {
        // Six is only the expected size: five listeners are added one by one and the mediation
        // list adds n more, so the list holds 5 + n, e.g. 8 when mediation returns three.
        FixedListBuilder engineListenerBuilder = FixedList.builderWithExpectedSize(6);
        // The ping engine listener is made from the pinger value here, not held in a field like
        // the next four listeners.
        engineListenerBuilder.add(AdBannerLoader.pingEngineListener(this.pingProvider.get()));
        engineListenerBuilder.add(this.auctionSignalProvider.get());
        engineListenerBuilder.add(this.loaderProvider.get());
        engineListenerBuilder.add(this.jsBridgeProvider.get());
        // Mediation engine listeners come from the current Mediation value and run on the
        // background executor.
        engineListenerBuilder.addAll(AdBannerLoader.mediationEngineListeners(this.mediationProvider.get(), BackgroundExecutorProvider.executor()));
        engineListenerBuilder.add(this.storageSignalProvider.get());
        FixedList engineListeners = engineListenerBuilder.build();
        // The request runner wraps the listener list in EngineListeners and receives a
        // SignalBundleBuilder over the default and background executors, context info from the app
        // context and a lazy adInfo provider, plus the scheduled executor and delay policy.
        AdRequestRunner requestRunner = AdBannerLoader.newAdRequestRunner(new EngineListeners(engineListeners), ThreadingFactory.provide(this.configModule), new SignalBundleBuilder(DefaultExecutorProvider.executor(), BackgroundExecutorProvider.executor(), AdBannerLoader.contextInfo(this.appContextProvider.get()), CachedProviders.lazy(this.adInfoProvider)), BackgroundExecutorProvider.executor(), this.parentModule.scheduledExecutorProvider.get(), this.delayProvider.get());
        // The environment takes the device context derived from the current DeviceInfo, the
        // parent's version info, threading and the background executor.
        RequestEnvironment environment = new RequestEnvironment(DeviceContextFactory.provide(this.deviceInfoProvider.get()), VersionInfoFactory.provide(this.parentModule.applicationModule), ThreadingFactory.provide(this.configModule), BackgroundExecutorProvider.executor());
        // The command dispatcher maps five command names to handlers; storeSetting and
        // contentVerticalOptedOutSetting each get a UrlSource from their own provide call on the
        // same DeviceInfo value, while contentUrlOptedOutSetting reuses the handler from
        // contentUrlOptOutHandlerProvider. The render pipeline, response dispatcher, clockModule
        // and an AdInfoReporter complete the engine.
        return AdBannerLoader.newAdLoadEngine(requestRunner, environment, this.qualityProvider, ThreadingFactory.provide(this.configModule), this.eventPipelineProvider.get(),
                new CommandDispatcher(FixedMap.of("setCookie", new SetCookieHandler(this.appContextProvider.get()), "setRenderInBrowser", new RenderInBrowserHandler(this.parentModule.renderSettingsProvider.get()), "storeSetting", new StoreSettingHandler(UrlSourceFactory.provide(this.deviceInfoProvider.get())), "contentUrlOptedOutSetting", this.contentUrlOptOutHandlerProvider.get(), "contentVerticalOptedOutSetting", new ContentVerticalOptOutHandler(UrlSourceFactory.provide(this.deviceInfoProvider.get())))),
                AdBannerLoader.newRenderPipeline(this.eventPipelineProvider.get(), this.threadPoolProvider.get(), this.loadEventDispatcherProvider.get(), this.coordinatorProvider.get(), this.adapterProvider.get(), BackgroundExecutorProvider.executor(), this.parentModule.scheduledExecutorProvider.get()),
                this.responseProvider.get(), this.clockModule, new AdInfoReporter(BackgroundExecutorProvider.executor(), new ContextHolder(ApplicationContextFactory.provide(this.parentModule.applicationModule)), CachedProviders.lazy(this.adInfoProvider)));
    }

    /**
     * Calls ThreadingFactory.provide(configModule) on each call rather than reading
     * threadingProvider, though the constructor built threadingProvider from the same
     * configModule.
     */
    @Override
    public final Threading getExecutor() {
        return ThreadingFactory.provide(this.configModule);
    }

    /**
     * Returns the component's coordinatorProvider field as a raw ValueProvider.
     */
    public static ValueProvider getCoordinatorProvider(AppComponent2 component) {
        return component.coordinatorProvider;
    }

    /**
     * requestModule is checked before listenerModule, so when both are null the exception comes
     * from the first check; neither NullPointerException carries a message, and the fourth
     * SessionComponentImpl argument is always null here.
     */
    @Override
    public final SessionComponent newSession(RequestModule requestModule, ListenerModule listenerModule) {
        if (requestModule == null) {
            throw new NullPointerException();
        }
        if (listenerModule != null) {
            return new SessionComponentImpl(this, requestModule, listenerModule, null);
        }
        throw new NullPointerException();
    }

    /**
     * Returns the field as a raw ValueProvider, so callers receive the provider built over
     * viewAllSetProvider and must cast its values themselves.
     */
    public static ValueProvider getViewDispatcherProvider(AppComponent2 component) {
        return component.viewDispatcherProvider;
    }

    /**
     * Returns the DeviceContextFactory-based context provider built from sessionModule and device
     * info, not appContextProvider.
     */
    public static ValueProvider getContextProvider(AppComponent2 component) {
        return component.contextProvider;
    }
}
