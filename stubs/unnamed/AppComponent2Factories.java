// Stand-in for the SDK: the factories that AppComponent2 wires, other than those of its signal
// sources and listeners. Each get() builds a new value from its providers' current values; a
// module that a factory is given and does not read adds nothing in the stand-in.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebSettings;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class PackageNameFactory extends BuildFactory<String> {
    PackageNameFactory(ConfigModule module) {
        super(() -> module.context.getPackageName());
    }
}

final class DeviceInfoFactory extends BuildFactory<DeviceInfo> {
    DeviceInfoFactory(SessionModule module, ValueProvider<DeviceState> state, ValueProvider<String> packageName) {
        super(() -> new DeviceInfo(state.get(), packageName.get()));
    }
}

final class DeviceContextFactory extends BuildFactory<Context> {
    DeviceContextFactory(SessionModule module, ValueProvider<DeviceInfo> deviceInfo) {
        super(() -> provide(deviceInfo.get()));
    }

    static Context provide(DeviceInfo deviceInfo) {
        return deviceInfo.state.context;
    }
}

final class AdSettingsFactory extends BuildFactory<AdSettings> {
    AdSettingsFactory(SessionModule module, ValueProvider<DeviceInfo> deviceInfo) {
        super(() -> new AdSettings(deviceInfo.get()));
    }
}

final class UrlSourceFactory extends BuildFactory<UrlSource> {
    UrlSourceFactory(SessionModule module, ValueProvider<DeviceInfo> deviceInfo) {
        super(() -> provide(deviceInfo.get()));
    }

    static UrlSource provide(DeviceInfo deviceInfo) {
        return new UrlSource(deviceInfo);
    }
}

final class LocalStorageFactory extends BuildFactory<LocalStorage> {
    LocalStorageFactory(ValueProvider<Context> context, ValueProvider<AdSettings> settings) {
        super(() -> new LocalStorage(context.get(), settings.get()));
    }
}

final class UserAgentFactory extends BuildFactory<String> {
    UserAgentFactory(ValueProvider<Context> context) {
        super(() -> WebSettings.getDefaultUserAgent(context.get()));
    }
}

/** The SDK's script URL is not part of the stand-in: it gives an empty one. */
final class ScriptUrlFactory extends BuildFactory<String> {
    static final ScriptUrlFactory INSTANCE = new ScriptUrlFactory();

    private ScriptUrlFactory() {
        super(() -> "");
    }
}

final class AdStorageFactory extends BuildFactory<AdStorage> {
    private AdStorageFactory(ValueProvider<AdStorage> build) {
        super(build);
    }

    static AdStorageFactory create(ValueProvider<Context> context, ValueProvider<String> userAgent,
            ValueProvider<VersionInfo> versionInfo, AdStorageOptionsProvider options, ValueProvider<String> scriptUrl) {
        return new AdStorageFactory(() -> new AdStorage(context.get(), userAgent.get(), versionInfo.get(), options,
                scriptUrl.get()));
    }
}

final class AdRequestFactory extends BuildFactory<AdRequest> {
    AdRequestFactory(ValueProvider<AdStorage> storage, ValueProvider<PermissionModule> permissions) {
        super(() -> new AdRequest(storage.get(), permissions.get()));
    }
}

final class AdCacheFactory extends BuildFactory<AdCache> {
    AdCacheFactory(ValueProvider<AdCacheStore> store) {
        super(() -> new AdCache(store.get()));
    }
}

final class AdFetcherFactory extends BuildFactory<AdFetcher> {
    AdFetcherFactory(ValueProvider<AdCache> cache, ValueProvider<AdCacheStore> store) {
        super(() -> new AdFetcher(cache.get(), store.get()));
    }
}

final class MediationFactory extends BuildFactory<Mediation> {
    MediationFactory(ValueProvider<MediationConfig> config, ValueProvider<MediationSettings> settings) {
        super(() -> new Mediation(config.get(), settings.get()));
    }
}

final class SignalsRendererFactory extends BuildFactory<Renderer> {
    static final SignalsRendererFactory INSTANCE = new SignalsRendererFactory();

    private SignalsRendererFactory() {
        super(Renderer::new);
    }
}

final class DefaultRendererFactory extends BuildFactory<Renderer> {
    static final DefaultRendererFactory INSTANCE = new DefaultRendererFactory();

    private DefaultRendererFactory() {
        super(Renderer::new);
    }
}

final class RendererRegistryFactory extends BuildFactory<RendererRegistry> {
    RendererRegistryFactory(ValueProvider<AdStorage> storage, ValueProvider<Map<RendererType, Renderer>> renderers) {
        super(() -> new RendererRegistry(storage.get(), renderers.get()));
    }
}

/** The SDK's default tag is not part of the stand-in: it gives an empty one. */
final class DefaultTagProvider extends BuildFactory<String> {
    static final DefaultTagProvider INSTANCE = new DefaultTagProvider();

    private DefaultTagProvider() {
        super(() -> "");
    }
}

final class AdLoggerFactory extends BuildFactory<AdLogger> {
    AdLoggerFactory(ValueProvider<AdCache> cache, ValueProvider<Set<String>> tags,
            ValueProvider<TimeSource> timeSource) {
        super(() -> new AdLogger(cache.get(), tags.get(), timeSource.get()));
    }
}

final class DelayPolicyFactory extends BuildFactory<DelayPolicy> {
    static final DelayPolicyFactory INSTANCE = new DelayPolicyFactory();

    private DelayPolicyFactory() {
        super(DelayPolicy::new);
    }
}

final class TaskSchedulerFactory extends BuildFactory<TaskScheduler> {
    TaskSchedulerFactory(ValueProvider<DelayPolicy> delay) {
        super(() -> new TaskScheduler(delay.get()));
    }
}

final class TaskListenerHubFactory extends BuildFactory<TaskListenerHub> {
    TaskListenerHubFactory(ValueProvider<Set<ListenerRegistration<TaskEventListener>>> listeners) {
        super(() -> new TaskListenerHub(listeners.get()));
    }
}

final class EventPipelineFactory extends BuildFactory<EventPipeline> {
    EventPipelineFactory(ValueProvider<Executor> executor, ValueProvider<ScheduledExecutorService> scheduler,
            ValueProvider<TaskListenerHub> hub) {
        super(() -> new EventPipeline(executor.get(), scheduler.get(), hub.get()));
    }
}

final class ThreadingFactory extends BuildFactory<Threading> {
    ThreadingFactory(ConfigModule module) {
        super(() -> provide(module));
    }

    static Threading provide(ConfigModule module) {
        return module.threading;
    }
}

final class TokenFactory extends BuildFactory<Token> {
    TokenFactory(ValueProvider<TimeSource> timeSource, ValueProvider<AdSettings> settings,
            ValueProvider<Threading> threading) {
        super(() -> new Token(timeSource.get(), settings.get(), threading.get()));
    }
}

final class PingerFactory extends BuildFactory<Pinger> {
    PingerFactory(ValueProvider<TimeSource> timeSource, ValueProvider<Token> token) {
        super(() -> new Pinger(timeSource.get(), token.get()));
    }
}

/** The stand-in holds no cookie: it gives an empty one. */
final class CookieFactory extends BuildFactory<String> {
    CookieFactory(ConfigModule module, ValueProvider<Pinger> pinger) {
        super(() -> "");
    }
}

final class AppContextFactory extends BuildFactory<Context> {
    AppContextFactory(ConfigModule module, ValueProvider<Context> context) {
        super(() -> context.get().getApplicationContext());
    }
}

/** The app's manifest metadata. */
final class BundleFactory extends BuildFactory<Bundle> {
    BundleFactory(ConfigModule module) {
        super(() -> module.context.getApplicationInfo().metaData);
    }
}

final class PackageInfoFactory extends BuildFactory<PackageInfo> {
    PackageInfoFactory(ValueProvider<Context> context, ValueProvider<ApplicationInfo> applicationInfo) {
        super(() -> {
            try {
                return context.get().getPackageManager().getPackageInfo(applicationInfo.get().packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        });
    }
}

final class AdvertisingIdFactory extends BuildFactory<FutureValue<String>> {
    AdvertisingIdFactory(ValueProvider<IdentityService> identityService, ValueProvider<Context> context,
            ValueProvider<Executor> executor) {
        super(() -> new FutureValue<>(identityService.get(), context.get(), executor.get()));
    }
}

final class MraidFactory extends BuildFactory<Mraid> {
    MraidFactory(ValueProvider<MraidSource> source) {
        super(() -> new Mraid(source.get()));
    }
}

final class BundleListFactory extends BuildFactory<FutureValue<Bundle>> {
    BundleListFactory(ValueProvider<EventPipeline> pipeline, ValueProvider<SignalCollector<Bundle>> collector) {
        super(() -> new FutureValue<>(pipeline.get(), collector.get()));
    }
}

final class ScarSignalsFactory extends BuildFactory<ScarSignals> {
    ScarSignalsFactory(ValueProvider<Context> context) {
        super(() -> new ScarSignals(context.get()));
    }
}

final class SessionSignalsFactory extends BuildFactory<SessionSignals> {
    SessionSignalsFactory(ValueProvider<ScarSignals> scar, ValueProvider<Executor> executor) {
        super(() -> new SessionSignals(scar.get(), executor.get()));
    }
}

final class MeasurementFactory extends BuildFactory<Measurement> {
    MeasurementFactory(ValueProvider<Context> context, ValueProvider<FutureValue<Bundle>> bundles,
            ValueProvider<DelayPolicy> delay, ValueProvider<SessionSignals> session) {
        super(() -> new Measurement(context.get(), bundles.get(), delay.get(), session.get()));
    }
}

final class LoadEventDispatcherFactory extends BuildFactory<LoadEventDispatcher> {
    LoadEventDispatcherFactory(ExecutorModule module,
            ValueProvider<Set<ListenerRegistration<LoadEventListener>>> listeners) {
        super(() -> new LoadEventDispatcher(listeners.get()));
    }
}

final class BridgeFactory extends BuildFactory<Bridge> {
    private BridgeFactory(ValueProvider<Bridge> build) {
        super(build);
    }

    static BridgeFactory create(ValueProvider<Context> context, ValueProvider<Threading> threading,
            ValueProvider<VersionInfo> versionInfo, ValueProvider<UrlSource> urlSource,
            ValueProvider<BridgeConfig> config) {
        return new BridgeFactory(() -> new Bridge(context.get(), threading.get(), versionInfo.get(), urlSource.get(),
                config.get()));
    }
}

final class SharedPrefsFactory extends BuildFactory<SharedPrefs> {
    SharedPrefsFactory(ValueProvider<Context> context, ValueProvider<DisplayInfo> displayInfo) {
        super(() -> new SharedPrefs(context.get(), displayInfo.get()));
    }
}

final class AdInfoFactory extends BuildFactory<AdInfo> {
    private AdInfoFactory(ValueProvider<AdInfo> build) {
        super(build);
    }

    static AdInfoFactory create(ValueProvider<Context> context, ValueProvider<Executor> executor,
            AdInfoDefaults defaults, ValueProvider<AdInfoSource> source, ValueProvider<AdInfoOptions> options,
            ValueProvider<AdInfoSettings> settings) {
        return new AdInfoFactory(() -> new AdInfo(context.get(), executor.get(), defaults, source.get(), options.get(),
                settings.get()));
    }
}

final class HeaderFactory extends BuildFactory<FutureValue<String>> {
    HeaderFactory(ValueProvider<EventPipeline> pipeline, ValueProvider<Context> context) {
        super(() -> new FutureValue<>(pipeline.get(), context.get()));
    }
}

final class QualitySignalFactory extends BuildFactory<FutureValue<QualitySignal>> {
    private QualitySignalFactory(ValueProvider<FutureValue<QualitySignal>> build) {
        super(build);
    }

    static QualitySignalFactory create(ValueProvider<EventPipeline> pipeline,
            ValueProvider<FutureValue<Bundle>> bundles, ValueProvider<VersionInfo> versionInfo,
            ValueProvider<ApplicationInfo> applicationInfo, ValueProvider<String> userAgent, QualityDefaults defaults,
            ValueProvider<PackageInfo> packageInfo, ValueProvider<FutureValue<String>> header,
            ValueProvider<UrlSource> urlSource, ValueProvider<String> scriptUrl) {
        return new QualitySignalFactory(() -> new FutureValue<>(pipeline.get(), bundles.get(), versionInfo.get(),
                applicationInfo.get(), userAgent.get(), defaults, packageInfo.get(), header.get(), urlSource.get(),
                scriptUrl.get()));
    }
}

final class ContentUrlOptOutHandlerFactory extends BuildFactory<ContentUrlOptOutHandler> {
    ContentUrlOptOutHandlerFactory(ValueProvider<UrlSource> urlSource) {
        super(() -> new ContentUrlOptOutHandler(urlSource.get()));
    }
}

final class WorkerPoolFactory extends BuildFactory<WorkerPool> {
    WorkerPoolFactory(ExecutorModule module, ValueProvider<TimeSource> timeSource) {
        super(() -> new WorkerPool(module.config, timeSource.get()));
    }
}

final class TimerConfigFactory extends BuildFactory<TimerConfig> {
    TimerConfigFactory(ConfigModule module) {
        super(TimerConfig::new);
    }
}

final class CoordinatorFactory extends BuildFactory<Coordinator> {
    private CoordinatorFactory(ValueProvider<Coordinator> build) {
        super(build);
    }

    static CoordinatorFactory create(ValueProvider<Executor> executor, ValueProvider<CoordinatorConfig> config,
            ValueProvider<WorkerPool> workerPool, ValueProvider<VersionInfo> versionInfo, ValueProvider<String> cookie,
            ValueProvider<GatewayConfig> gatewayConfig, ValueProvider<Context> context,
            ValueProvider<TimerConfig> timerConfig, ValueProvider<TimeSource> timeSource,
            ValueProvider<IdentityService> identityService) {
        return new CoordinatorFactory(() -> new Coordinator(executor.get(), config.get(), workerPool.get(),
                versionInfo.get(), cookie.get(), gatewayConfig.get(), context.get(), timerConfig.get(),
                timeSource.get(), identityService.get()));
    }
}

final class WebViewSettingsFactory extends BuildFactory<WebViewSettings> {
    WebViewSettingsFactory(ValueProvider<WebViewConfig> config) {
        super(() -> new WebViewSettings(config.get()));
    }
}

final class RendererPoolFactory extends BuildFactory<RendererPool> {
    private RendererPoolFactory(ValueProvider<RendererPool> build) {
        super(build);
    }

    static RendererPoolFactory create(RendererPoolDefaults defaults, ValueProvider<Context> context,
            ValueProvider<Threading> threading, ValueProvider<IdentityService> identityService,
            ValueProvider<VersionInfo> versionInfo, ValueProvider<RendererPoolConfig> config,
            ValueProvider<AdStorage> storage, ValueProvider<WebViewSettings> webViewSettings,
            RendererPoolOptions options) {
        return new RendererPoolFactory(() -> new RendererPool(defaults, context.get(), threading.get(),
                identityService.get(), versionInfo.get(), config.get(), storage.get(), webViewSettings.get(), options));
    }
}

final class AppOpenAdapterFactory extends BuildFactory<AppOpenAdapter> {
    AppOpenAdapterFactory(ValueProvider<BaseComponent> component, ValueProvider<Context> context,
            ValueProvider<Executor> executor, ValueProvider<RendererPool> rendererPool,
            ValueProvider<Threading> threading) {
        super(() -> new AppOpenAdapter(component.get(), context.get(), executor.get(), rendererPool.get(),
                threading.get()));
    }
}

final class AdapterRegistryFactory<T> extends BuildFactory<AdapterRegistry<T>> {
    AdapterRegistryFactory(ValueProvider<Map<String, RendererAdapter<T>>> adapters) {
        super(() -> new AdapterRegistry<>(adapters.get()));
    }
}

final class ResponseDispatcherFactory extends BuildFactory<ResponseDispatcher> {
    ResponseDispatcherFactory(ValueProvider<Set<ListenerRegistration<ResponseEventListener>>> listeners) {
        super(() -> new ResponseDispatcher(listeners.get()));
    }
}

final class ViewDispatcherFactory extends BuildFactory<ViewDispatcher> {
    ViewDispatcherFactory(ValueProvider<Set<ListenerRegistration<ViewListener>>> listeners) {
        super(() -> new ViewDispatcher(listeners.get()));
    }
}

final class ReportDispatcherFactory extends BuildFactory<ReportDispatcher> {
    ReportDispatcherFactory(ValueProvider<Set<ListenerRegistration<ReportListener>>> listeners) {
        super(() -> new ReportDispatcher(listeners.get()));
    }
}

/** The app's target SDK version, read from the application module. */
final class VersionInfoFactory {
    static int provide(ApplicationModule module) {
        return module.context.getApplicationInfo().targetSdkVersion;
    }
}

final class ApplicationContextFactory {
    static Context provide(ApplicationModule module) {
        return module.context.getApplicationContext();
    }
}
