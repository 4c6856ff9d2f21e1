/*
 * Wires together the providers behind a request: signal sources that draw on the parent
 * component's context and scheduled executor, the request parameters held by the input module, and
 * four stage handlers keyed by pipeline stage. The constructor builds a provider graph in
 * dependency order. The stage-handler map feeds a listener set, which a listener collection wraps,
 * and that collection goes to the task runner. provideJsonRequest ignores most of that graph and
 * builds new signal sources on each call, wraps five of them with timeouts, and hands all of them
 * to a SignalCollector.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class AppComponent {
  public ValueProvider<StorageSignalSource> storageProvider;
  public ValueProvider<String> nameProvider;
  public ValueProvider<DeviceInfoSignalSource> deviceInfoProvider;
  public ValueProvider<NetworkInfoSignalSource> networkInfoProvider;
  public ValueProvider<RequestSignalSource> requestProvider;
  public ValueProvider<Boolean> enabledProvider;

  public ValueProvider<ApplicationInfo> appInfoProvider;

  public ValueProvider<SettingsSignalSource> settingsProvider;
  public ValueProvider<FileSignalSource> fileProvider;
  public ValueProvider<IdSignalSource> idProvider;
  public ValueProvider<String> sdkVersionProvider;
  public ValueProvider<StageHandler> gmsSignalsProvider;
  public ValueProvider<StageHandler> buildUrlProvider;
  public ValueProvider<StageHandler> httpProvider;
  public ValueProvider<StageHandler> preProcessProvider;
  public ValueProvider<Map<PipelineStage, StageHandler>> endpointsProvider;
  public ValueProvider<Set<ListenerRegistration<TaskListener>>> eventSetProvider;
  public ValueProvider<Set<ListenerRegistration<TaskListener>>> eventSetsProvider;
  /**
   * Raw ValueProvider holding the listener collection built over eventSetsProvider; it is the
   * collection passed to TaskRunnerFactory.
   */
  public ValueProvider collectionProvider;
  public ValueProvider<TaskRunner> runnerProvider;
  /**
   * Parent supplying the context, context module, scheduled executor provider and extra signal
   * source provider used throughout.
   */
  public final ParentComponent module;
  /**
   * Holds the request params that the name, flag, application info, SDK version, headers and
   * package info values are read from.
   */
  public final RequestParamsModule input;

  /**
   * Fields are assigned in dependency order, because each factory receives provider fields already
   * set above it; moving an assignment below its first use would pass null into that factory.
   */
  public AppComponent(ParentComponent module, RequestParamsModule input, FrontendConstants frontendConstants) {
    this.module = module;
    this.input = input;

    // The storage, device info, network, request, settings, file and id providers are not read by
    // any other provider built in this constructor.
    this.storageProvider =
        new StorageSignalSourceFactory(
            StorageHelperFactory.INSTANCE,
            this.module.contextProvider,
            this.module.scheduledExecutorProvider,
            ListeningExecutorFactory.INSTANCE);

    // Shared by deviceInfoProvider and requestProvider, so it must be set before either of them.
    this.nameProvider = new RequestNameFactory(input);

    this.deviceInfoProvider =
        new DeviceInfoSignalSourceFactory(
            DeviceInfoHelperFactory.INSTANCE,
            this.module.contextProvider,
            this.nameProvider,
            ListeningExecutorFactory.INSTANCE);

    this.networkInfoProvider =
        new NetworkInfoSignalSourceFactory(
            NetworkHelperFactory.INSTANCE, ListeningExecutorFactory.INSTANCE, this.module.contextProvider);

    this.requestProvider =
        new RequestSignalSourceFactory(
            RequestHelperFactory.INSTANCE, ListeningExecutorFactory.INSTANCE, this.nameProvider);

    // Both read the input module and must be set before settingsProvider, which takes them.
    this.enabledProvider = new EnabledFlagFactory(input);

    this.appInfoProvider = new ApplicationInfoFactory(input);

    this.settingsProvider =
        new SettingsSignalSourceFactory(
            SettingsHelperFactory.INSTANCE,
            this.module.scheduledExecutorProvider,
            this.enabledProvider,
            this.appInfoProvider);

    this.fileProvider =
        new FileSignalSourceFactory(
            FileHelperFactory.INSTANCE, this.module.scheduledExecutorProvider, this.module.contextProvider);

    this.idProvider = new IdSignalSourceFactory(ListeningExecutorFactory.INSTANCE);

    this.sdkVersionProvider = new SdkVersionFactory(input);

    // Each of the four handler factories is wrapped with CachedProvider.of before it goes into the
    // stage map.
    this.gmsSignalsProvider = CachedProvider.of(GmsSignalsHandlerFactory.INSTANCE);

    this.buildUrlProvider = CachedProvider.of(BuildUrlHandlerFactory.INSTANCE);

    this.httpProvider = CachedProvider.of(HttpHandlerFactory.INSTANCE);

    this.preProcessProvider = CachedProvider.of(PreProcessHandlerFactory.INSTANCE);

    // Sized for the four entries put below, one handler provider per PipelineStage key.
    ProviderMapBuilder mapProviderFactoryBuilder = ProviderMapFactory.builder(4);
    mapProviderFactoryBuilder.put(PipelineStage.GMS_SIGNALS, this.gmsSignalsProvider);
    mapProviderFactoryBuilder.put(PipelineStage.BUILD_URL, this.buildUrlProvider);
    mapProviderFactoryBuilder.put(PipelineStage.HTTP, this.httpProvider);
    mapProviderFactoryBuilder.put(PipelineStage.PRE_PROCESS, this.preProcessProvider);
    this.endpointsProvider = mapProviderFactoryBuilder.build();

    // The listener set factory takes the stage-to-handler map along with the SDK version, context
    // and executor.
    this.eventSetProvider =
        CachedProvider.of(
            new StageListenerSetFactory(
                this.sdkVersionProvider,
                this.module.contextProvider,
                ListeningExecutorFactory.INSTANCE,
                this.endpointsProvider));

    // Only one collection provider is added, the cached eventSetProvider, and no single elements
    // are added.
    ProviderSetBuilder setProviderFactoryBuilder = ProviderSetFactory.builder(0, 1);
    setProviderFactoryBuilder.collectionProviders.add(this.eventSetProvider);
    this.eventSetsProvider = setProviderFactoryBuilder.build();

    this.collectionProvider = new TaskListenerCollectionFactory(this.eventSetsProvider);

    // End of the chain: the runner receives the listener collection together with both executors.
    this.runnerProvider =
        CachedProvider.of(
            new TaskRunnerFactory(
                ListeningExecutorFactory.INSTANCE, this.module.scheduledExecutorProvider, this.collectionProvider));
  }

  /**
   * Uses new defaults and the header list from the request params; a null list fails the check
   * before it can reach the source.
   */
  public final HeadersSignalSource provideHeaders() {
    HeaderDefaults headerDefaults = new HeaderDefaults();
    NullChecks.checkNotNull(headerDefaults, "Cannot return null from a non-@Nullable @Provides method");
    ListeningExecutor executor = ListeningExecutorFactory.provide();
    List<String> headers = this.input.params.headers;
    NullChecks.checkNotNull(headers, "Cannot return null from a non-@Nullable @Provides method");
    return new HeadersSignalSource(headerDefaults, executor, headers);
  }

  /**
   * If the lookup for the "ms" key in the params extras returns null, the check rejects it;
   * packageInfo is passed on without a check.
   */
  public final PackageInfoSignalSource providePackageInfoHolder() {
    StorageHelper storageHelper = StorageHelperFactory.provide();
    ListeningExecutor executor = ListeningExecutorFactory.provide();
    String ms = this.input.params.extras.getString("ms");
    NullChecks.checkNotNull(ms, "Cannot return null from a non-@Nullable @Provides method");
    return new PackageInfoSignalSource(storageHelper, executor, ms, this.input.params.packageInfo);
  }

  /**
   * Builds the collector over all signal sources; the settings and file sources take their timeouts
   * from flags, the other wrapped sources use a timeout of zero.
   */
  public final SignalCollector<JSONObject> provideJsonRequest() {
    // Each call builds new source instances instead of reading the constructor's provider fields,
    // and calls get() on the scheduled executor provider separately for each use.
    ListeningExecutor collectorExecutor = ListeningExecutorFactory.provide();

    RequestSignalSource requestSignalSource =
        new RequestSignalSource(
            RequestHelperFactory.provide(),
            ListeningExecutorFactory.provide(),
            RequestNameFactory.provide(this.input));
    TimedSignalSource requestSource =
        new TimedSignalSource<>(requestSignalSource, 0L, this.module.scheduledExecutorProvider.get());
    NullChecks.checkNotNull(requestSource, "Cannot return null from a non-@Nullable @Provides method");

    SettingsHelper settingsHelper = SettingsHelperFactory.provide();
    ScheduledExecutorService settingsExecutor = this.module.scheduledExecutorProvider.get();
    RequestParams params = this.input.params;
    // Read directly from params here rather than through enabledProvider and appInfoProvider.
    boolean enabled = params.enabled;
    ApplicationInfo applicationInfo = params.applicationInfo;
    NullChecks.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
    SettingsSignalSource settingsSignalSource =
        new SettingsSignalSource(settingsHelper, settingsExecutor, enabled, applicationInfo);
    ScheduledExecutorService settingsTimeoutExecutor = this.module.scheduledExecutorProvider.get();
    // Read from ClientSingletons at call time, so a changed flag affects only collectors built
    // after the change.
    long settingsTimeout =
        ClientSingletons.instance.flagValues.get(Flags.settingsSignalTimeout).longValue();
    TimedSignalSource settingsSource =
        new TimedSignalSource<>(settingsSignalSource, settingsTimeout, settingsTimeoutExecutor);
    NullChecks.checkNotNull(settingsSource, "Cannot return null from a non-@Nullable @Provides method");

    FileSignalSource fileSignalSource =
        new FileSignalSource(
            FileHelperFactory.provide(),
            this.module.scheduledExecutorProvider.get(),
            ContextFactory.provide(this.module.contextModule));
    ScheduledExecutorService fileTimeoutExecutor = this.module.scheduledExecutorProvider.get();
    long fileTimeout = ClientSingletons.instance.flagValues.get(Flags.fileSignalTimeout).longValue();
    TimedSignalSource fileSource =
        new TimedSignalSource<>(fileSignalSource, fileTimeout, fileTimeoutExecutor);
    NullChecks.checkNotNull(fileSource, "Cannot return null from a non-@Nullable @Provides method");

    StorageSignalSource storageSignalSource =
        new StorageSignalSource(
            StorageHelperFactory.provide(),
            ContextFactory.provide(this.module.contextModule),
            this.module.scheduledExecutorProvider.get(),
            ListeningExecutorFactory.provide());
    TimedSignalSource storageSource =
        new TimedSignalSource<>(storageSignalSource, 0L, this.module.scheduledExecutorProvider.get());
    NullChecks.checkNotNull(storageSource, "Cannot return null from a non-@Nullable @Provides method");

    IdSignalSource idSignalSource = new IdSignalSource(ListeningExecutorFactory.provide());
    TimedSignalSource idSource =
        new TimedSignalSource<>(idSignalSource, 0L, this.module.scheduledExecutorProvider.get());
    NullChecks.checkNotNull(idSource, "Cannot return null from a non-@Nullable @Provides method");

    // Enters the set without a timeout wrapper.
    SignalSource defaultSource = DefaultSignalSource.INSTANCE;
    NullChecks.checkNotNull(defaultSource, "Cannot return null from a non-@Nullable @Provides method");

    // Holds the five sources that are not wrapped: device info, network info, headers, package
    // info and the parent's extra source. The cast throws ClassCastException if the parent
    // provider yields anything else.
    SignalSource[] otherSources = new SignalSource[5];
    otherSources[0] =
        new DeviceInfoSignalSource(
            DeviceInfoHelperFactory.provide(),
            ContextFactory.provide(this.module.contextModule),
            RequestNameFactory.provide(this.input),
            ListeningExecutorFactory.provide());
    otherSources[1] =
        new NetworkInfoSignalSource(
            NetworkHelperFactory.provide(),
            ListeningExecutorFactory.provide(),
            ContextFactory.provide(this.module.contextModule));
    otherSources[2] = provideHeaders();
    otherSources[3] = providePackageInfoHolder();
    otherSources[4] = (SignalSource) this.module.extraSignalSourceProvider.get();

    // Arguments give the five timed sources first, then the default source, then the array of
    // unwrapped sources.
    SignalSourceSet sources =
        SignalSourceSet.of(
            requestSource, settingsSource, fileSource, storageSource, idSource, defaultSource, otherSources);
    return new SignalCollector<>(collectorExecutor, sources);
  }

  /**
   * Reads through runnerProvider, which the constructor wrapped with CachedProvider.of.
   */
  public final TaskRunner provideRunner() {
    return this.runnerProvider.get();
  }
}
