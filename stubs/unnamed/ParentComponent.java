// Stand-in for the SDK: the parent component that it hands to AppComponent, AppComponent2 and
// AppComponent3, built here from a Context, with the plain objects that its fields provide.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

final class ParentComponent {
    // Read by AppComponent (and the first two by AppComponent2).
    final ValueProvider<Context> contextProvider;
    final ValueProvider<ScheduledExecutorService> scheduledExecutorProvider;
    final ContextModule contextModule;
    final ValueProvider<Object> extraSignalSourceProvider;

    // Read by AppComponent2.
    final ValueProvider<DeviceState> deviceStateProvider;
    final ValueProvider<VersionInfo> versionInfoProvider;
    final ValueProvider<AdCacheStore> cacheStoreProvider;
    final ValueProvider<MediationConfig> mediationConfigProvider;
    final ValueProvider<MediationSettings> mediationSettingsProvider;
    final ValueProvider<TimeSource> timeSourceProvider;
    final ValueProvider<GatewayConfig> gatewayConfigProvider;
    final ValueProvider<SharedSignalSource> sharedSignalSourceProvider;
    final ValueProvider<DeviceSignalSource> deviceSignalSourceProvider;
    final ValueProvider<RuntimeSettings> runtimeSettingsProvider;
    final ValueProvider<Executor> backgroundExecutorProvider;
    final ValueProvider<Executor> sessionExecutorProvider;
    final ValueProvider<Executor> executorProvider;
    final ValueProvider<IdentityService> identityServiceProvider;
    final ValueProvider<DisplayInfo> displayInfoProvider;
    final ValueProvider<RenderSettings> renderSettingsProvider;
    final ValueProvider<MraidSource> mraidSourceProvider;
    final ValueProvider<VendorConfig> vendorConfigProvider;
    final ValueProvider<BridgeConfig> bridgeConfigProvider;
    final ValueProvider<AdInfoSource> adInfoSourceProvider;
    final ValueProvider<AdInfoOptions> adInfoOptionsProvider;
    final ValueProvider<AdInfoSettings> adInfoSettingsProvider;
    final ValueProvider<CoordinatorConfig> coordinatorConfigProvider;
    final ValueProvider<WebViewConfig> webViewSettingsProvider;
    final ValueProvider<RendererPoolConfig> rendererPoolConfigProvider;
    final ApplicationModule applicationModule;

    // Read by AppComponent3.
    final Core core;
    final SdkSettings settings;
    final Provider<Context> context;
    final Provider<Context> applicationContext;
    final Provider<JobService> jobService;
    final Provider<ExternalService> externalService;
    private final Provider<SessionSource> sessionSource;
    private final Provider<FetcherSource> fetcherSource;
    private final Provider<PresenterSource> presenterSource;
    final Provider<Set<ExecutorBinding<Interceptor>>> primaryInterceptors;
    final Provider<Set<ExecutorBinding<Interceptor>>> secondaryInterceptors;
    final Provider<ExecutorBinding<LoggerListener>> loggerListener;
    final Provider<ExecutorBinding<LoggerListener>> extraLoggerListener;
    final Provider<Set<ExecutorBinding<LoggerListener>>> loggerListeners;
    final Provider<Set<ExecutorBinding<LoggerListener>>> extraLoggerListeners;
    final Provider<ExecutorBinding<TokenListener>> tokenListener;
    final Provider<ExecutorBinding<TokenListener>> extraTokenListener;
    final Provider<Set<ExecutorBinding<TokenListener>>> tokenListeners;
    final Provider<Set<ExecutorBinding<TokenListener>>> extraTokenListeners;
    final Provider<ExecutorBinding<HeaderListener>> headerListener;
    final Provider<ExecutorBinding<HeaderListener>> extraHeaderListener;
    final Provider<Set<ExecutorBinding<HeaderListener>>> headerListeners;
    final Provider<Set<ExecutorBinding<HeaderListener>>> extraHeaderListeners;
    final Provider<Set<ExecutorBinding<DataSourceListener>>> dataSourceListeners;
    final Provider<ExecutorBinding<ObserverListener>> observerListener;
    final Provider<ExecutorBinding<ObserverListener>> secondObserverListener;
    final Provider<ExecutorBinding<ObserverListener>> thirdObserverListener;
    final Provider<ExecutorBinding<ObserverListener>> fourthObserverListener;
    final Provider<Set<ExecutorBinding<ObserverListener>>> observerListeners;
    final Provider<Set<ExecutorBinding<ObserverListener>>> secondObserverListeners;
    final Provider<Set<ExecutorBinding<ObserverListener>>> thirdObserverListeners;
    final Provider<Set<ExecutorBinding<MessageListener>>> messageListeners;
    final Provider<Set<ExecutorBinding<LifecycleHost.Callback>>> lifecycleCallbacks;
    final Provider<Set<ExecutorBinding<TrackerListener>>> trackerListeners;
    final Provider<Set<ExecutorBinding<HeaderSetListener>>> headerSetListeners;
    final Provider<Set<ExecutorBinding<EventHandler>>> eventHandlers;

    ParentComponent(Context appContext) {
        ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
        Executor executor = scheduled;

        this.contextProvider = InstanceProviders.ofInstance(appContext);
        this.scheduledExecutorProvider = InstanceProviders.ofInstance(scheduled);
        this.contextModule = new ContextModule(appContext);
        this.extraSignalSourceProvider = InstanceProviders.ofInstance(new ExtraSignalSource());

        this.deviceStateProvider = InstanceProviders.ofInstance(new DeviceState(appContext));
        this.versionInfoProvider = InstanceProviders.ofInstance(new VersionInfo());
        this.cacheStoreProvider = InstanceProviders.ofInstance(new AdCacheStore());
        this.mediationConfigProvider = InstanceProviders.ofInstance(new MediationConfig());
        this.mediationSettingsProvider = InstanceProviders.ofInstance(new MediationSettings());
        this.timeSourceProvider = InstanceProviders.ofInstance(new TimeSource());
        this.gatewayConfigProvider = InstanceProviders.ofInstance(new GatewayConfig());
        this.sharedSignalSourceProvider = InstanceProviders.ofInstance(new SharedSignalSource());
        this.deviceSignalSourceProvider = InstanceProviders.ofInstance(new DeviceSignalSource());
        this.runtimeSettingsProvider = InstanceProviders.ofInstance(new RuntimeSettings());
        this.backgroundExecutorProvider = InstanceProviders.ofInstance(executor);
        this.sessionExecutorProvider = InstanceProviders.ofInstance(executor);
        this.executorProvider = InstanceProviders.ofInstance(executor);
        this.identityServiceProvider = InstanceProviders.ofInstance(new IdentityService());
        this.displayInfoProvider = InstanceProviders.ofInstance(new DisplayInfo());
        this.renderSettingsProvider = InstanceProviders.ofInstance(new RenderSettings());
        this.mraidSourceProvider = InstanceProviders.ofInstance(new MraidSource());
        this.vendorConfigProvider = InstanceProviders.ofInstance(new VendorConfig());
        this.bridgeConfigProvider = InstanceProviders.ofInstance(new BridgeConfig());
        this.adInfoSourceProvider = InstanceProviders.ofInstance(new AdInfoSource());
        this.adInfoOptionsProvider = InstanceProviders.ofInstance(new AdInfoOptions());
        this.adInfoSettingsProvider = InstanceProviders.ofInstance(new AdInfoSettings());
        this.coordinatorConfigProvider = InstanceProviders.ofInstance(new CoordinatorConfig());
        this.webViewSettingsProvider = InstanceProviders.ofInstance(new WebViewConfig());
        this.rendererPoolConfigProvider = InstanceProviders.ofInstance(new RendererPoolConfig());
        this.applicationModule = new ApplicationModule(appContext);

        this.core = new Core(executor);
        this.settings = new SdkSettings();
        this.context = InstanceProviders.ofInstance(appContext);
        this.applicationContext = InstanceProviders.ofInstance(appContext);
        this.jobService = InstanceProviders.ofInstance(new JobService());
        this.externalService = InstanceProviders.ofInstance(new ExternalService());
        this.sessionSource = InstanceProviders.ofInstance(new SessionSource());
        this.fetcherSource = InstanceProviders.ofInstance(new FetcherSource());
        this.presenterSource = InstanceProviders.ofInstance(new PresenterSource());
        this.primaryInterceptors = bindings(new Interceptor() { }, executor);
        this.secondaryInterceptors = bindings(new Interceptor() { }, executor);
        this.loggerListener = binding(new LoggerListener() { }, executor);
        this.extraLoggerListener = binding(new LoggerListener() { }, executor);
        this.loggerListeners = bindings(new LoggerListener() { }, executor);
        this.extraLoggerListeners = bindings(new LoggerListener() { }, executor);
        this.tokenListener = binding(new TokenListener() { }, executor);
        this.extraTokenListener = binding(new TokenListener() { }, executor);
        this.tokenListeners = bindings(new TokenListener() { }, executor);
        this.extraTokenListeners = bindings(new TokenListener() { }, executor);
        this.headerListener = binding(new HeaderListener() { }, executor);
        this.extraHeaderListener = binding(new HeaderListener() { }, executor);
        this.headerListeners = bindings(new HeaderListener() { }, executor);
        this.extraHeaderListeners = bindings(new HeaderListener() { }, executor);
        this.dataSourceListeners = bindings(new DataSourceListener() { }, executor);
        this.observerListener = binding(new ObserverListener() { }, executor);
        this.secondObserverListener = binding(new ObserverListener() { }, executor);
        this.thirdObserverListener = binding(new ObserverListener() { }, executor);
        this.fourthObserverListener = binding(new ObserverListener() { }, executor);
        this.observerListeners = bindings(new ObserverListener() { }, executor);
        this.secondObserverListeners = bindings(new ObserverListener() { }, executor);
        this.thirdObserverListeners = bindings(new ObserverListener() { }, executor);
        this.messageListeners = bindings(new MessageListener() { }, executor);
        this.lifecycleCallbacks = bindings(new LifecycleHost.Callback() { }, executor);
        this.trackerListeners = bindings(new TrackerListener() { }, executor);
        this.headerSetListeners = bindings(new HeaderSetListener() { }, executor);
        this.eventHandlers = bindings(new EventHandler() { }, executor);
    }

    static Provider<SessionSource> getSessionSource(ParentComponent component) {
        return component.sessionSource;
    }

    static Provider<FetcherSource> getFetcherSource(ParentComponent component) {
        return component.fetcherSource;
    }

    static Provider<PresenterSource> getPresenterSource(ParentComponent component) {
        return component.presenterSource;
    }

    private static <L> Provider<ExecutorBinding<L>> binding(L listener, Executor executor) {
        return InstanceProviders.ofInstance(new ExecutorBinding<>(listener, executor));
    }

    private static <L> Provider<Set<ExecutorBinding<L>>> bindings(L listener, Executor executor) {
        return InstanceProviders.ofInstance(Collections.singleton(new ExecutorBinding<>(listener, executor)));
    }

    /** The sources, timer and executors that AppComponent3 reads from the SDK's core. */
    static final class Core {
        final Provider<SettingsSource> settingsSource = InstanceProviders.ofInstance(new SettingsSource());
        final Provider<HostTimer> timer = InstanceProviders.ofInstance(new HostTimer());
        final Provider<SessionSource> sessionSource = InstanceProviders.ofInstance(new SessionSource());
        final Provider<ToolbarSource> toolbarSource = InstanceProviders.ofInstance(new ToolbarSource());
        final Provider<PrefsSource> prefsSource = InstanceProviders.ofInstance(new PrefsSource());
        final Provider<AppState> appState = InstanceProviders.ofInstance(new AppState());
        final Provider<Executor> sharedExecutor;
        final Provider<Executor> requestExecutor;

        Core(Executor executor) {
            this.sharedExecutor = InstanceProviders.ofInstance(executor);
            this.requestExecutor = InstanceProviders.ofInstance(executor);
        }
    }
}

// The plain objects that the parent component hands on.

final class ContextModule {
    final Context context;

    ContextModule(Context context) {
        this.context = context;
    }
}

final class ApplicationModule {
    final Context context;

    ApplicationModule(Context context) {
        this.context = context;
    }
}

final class SdkSettings {
    final HostSettings hostSettings = new HostSettings();
}

final class ExtraSignalSource implements SignalSource<Signal<JSONObject>> { }
final class SharedSignalSource implements SignalSource<Signal<Bundle>> { }
final class DeviceSignalSource implements SignalSource<Signal<Bundle>> { }
final class TimeSource { }

/** The device context that AppComponent2's device info carries. */
final class DeviceState {
    final Context context;

    DeviceState(Context context) {
        this.context = context;
    }
}

final class VersionInfo { }
final class AdCacheStore { }
final class MediationConfig { }
final class MediationSettings { }
final class GatewayConfig { }
final class RuntimeSettings { }
final class IdentityService { }
final class DisplayInfo { }
final class RenderSettings { }
final class MraidSource { }
final class VendorConfig { }
final class BridgeConfig { }
final class AdInfoSource { }
final class AdInfoOptions { }
final class AdInfoSettings { }
final class CoordinatorConfig { }
final class WebViewConfig { }
final class RendererPoolConfig { }
final class HostSettings { }
final class JobService { }
final class ExternalService { }
final class SessionSource { }
final class FetcherSource { }
final class PresenterSource { }
final class SettingsSource { }
final class HostTimer { }
final class ToolbarSource { }
final class PrefsSource { }
final class AppState { }
