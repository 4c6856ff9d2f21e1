// Stand-in for the SDK: the objects that AppComponent2's factories build, each keeping what it is
// built from, and the plain values that it hands some factories. None of them loads, stores or
// sends anything.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Plain values that the SDK passes to some factories as they are.
enum AdStorageOptionsProvider { INSTANCE }
enum AdInfoDefaults { INSTANCE }
enum QualityDefaults { INSTANCE }
enum RendererPoolDefaults { INSTANCE }
enum RendererPoolOptions { INSTANCE }

enum RendererType { SIGNALS, RENDERER }

final class Renderer { }
final class DelayPolicy { }
final class Threading { }
final class TimerConfig { }

final class DeviceInfo {
    final DeviceState state;
    final String packageName;

    DeviceInfo(DeviceState state, String packageName) {
        this.state = state;
        this.packageName = packageName;
    }
}

final class AdSettings {
    final DeviceInfo deviceInfo;

    AdSettings(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

final class UrlSource {
    final DeviceInfo deviceInfo;

    UrlSource(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

final class LocalStorage implements LoadEventListener {
    final Context context;
    final AdSettings settings;

    LocalStorage(Context context, AdSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}

final class AdStorage {
    final Context context;
    final String userAgent;
    final VersionInfo versionInfo;
    final AdStorageOptionsProvider options;
    final String scriptUrl;

    AdStorage(Context context, String userAgent, VersionInfo versionInfo, AdStorageOptionsProvider options,
            String scriptUrl) {
        this.context = context;
        this.userAgent = userAgent;
        this.versionInfo = versionInfo;
        this.options = options;
        this.scriptUrl = scriptUrl;
    }
}

final class AdRequest implements LoadEventListener, EngineEventListener, ResponseEventListener, VideoListener,
        OmidListener, DebugListener {
    final AdStorage storage;
    final PermissionModule permissions;

    AdRequest(AdStorage storage, PermissionModule permissions) {
        this.storage = storage;
        this.permissions = permissions;
    }
}

final class AdCache {
    final AdCacheStore store;

    AdCache(AdCacheStore store) {
        this.store = store;
    }
}

final class AdFetcher implements LoadEventListener, EngineEventListener, DebugListener {
    final AdCache cache;
    final AdCacheStore store;

    AdFetcher(AdCache cache, AdCacheStore store) {
        this.cache = cache;
        this.store = store;
    }
}

final class Mediation implements LoadEventListener, TaskEventListener, EngineEventListener, ImpressionListener,
        TrackingListener, VideoListener, OmidListener, DebugListener, ViewListener {
    final MediationConfig config;
    final MediationSettings settings;

    Mediation(MediationConfig config, MediationSettings settings) {
        this.config = config;
        this.settings = settings;
    }
}

final class RendererRegistry implements TaskEventListener {
    final AdStorage storage;
    final Map<RendererType, Renderer> renderers;

    RendererRegistry(AdStorage storage, Map<RendererType, Renderer> renderers) {
        this.storage = storage;
        this.renderers = renderers;
    }
}

final class AdLogger implements TaskEventListener {
    final AdCache cache;
    final Set<String> tags;
    final TimeSource timeSource;

    AdLogger(AdCache cache, Set<String> tags, TimeSource timeSource) {
        this.cache = cache;
        this.tags = tags;
        this.timeSource = timeSource;
    }
}

final class TaskScheduler implements TaskEventListener {
    final DelayPolicy delay;

    TaskScheduler(DelayPolicy delay) {
        this.delay = delay;
    }
}

final class TaskListenerHub {
    final Set<ListenerRegistration<TaskEventListener>> listeners;

    TaskListenerHub(Set<ListenerRegistration<TaskEventListener>> listeners) {
        this.listeners = listeners;
    }
}

final class EventPipeline {
    final Executor executor;
    final ScheduledExecutorService scheduler;
    final TaskListenerHub hub;

    EventPipeline(Executor executor, ScheduledExecutorService scheduler, TaskListenerHub hub) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.hub = hub;
    }
}

final class Token {
    final TimeSource timeSource;
    final AdSettings settings;
    final Threading threading;

    Token(TimeSource timeSource, AdSettings settings, Threading threading) {
        this.timeSource = timeSource;
        this.settings = settings;
        this.threading = threading;
    }
}

final class Pinger implements EngineEventListener, TrackingListener, VideoListener, OmidListener, DebugListener {
    final TimeSource timeSource;
    final Token token;

    Pinger(TimeSource timeSource, Token token) {
        this.timeSource = timeSource;
        this.token = token;
    }
}

/** A value still to come, with what it would be worked out from; nothing works it out here. */
final class FutureValue<T> {
    final Object[] inputs;

    FutureValue(Object... inputs) {
        this.inputs = inputs;
    }
}

final class Mraid {
    final MraidSource source;

    Mraid(MraidSource source) {
        this.source = source;
    }
}

final class ScarSignals {
    final Context context;

    ScarSignals(Context context) {
        this.context = context;
    }
}

final class SessionSignals {
    final ScarSignals scar;
    final Executor executor;

    SessionSignals(ScarSignals scar, Executor executor) {
        this.scar = scar;
        this.executor = executor;
    }
}

final class Measurement {
    final Context context;
    final FutureValue<Bundle> bundles;
    final DelayPolicy delay;
    final SessionSignals session;

    Measurement(Context context, FutureValue<Bundle> bundles, DelayPolicy delay, SessionSignals session) {
        this.context = context;
        this.bundles = bundles;
        this.delay = delay;
        this.session = session;
    }
}

final class Bridge implements EngineEventListener {
    final Context context;
    final Threading threading;
    final VersionInfo versionInfo;
    final UrlSource urlSource;
    final BridgeConfig config;

    Bridge(Context context, Threading threading, VersionInfo versionInfo, UrlSource urlSource, BridgeConfig config) {
        this.context = context;
        this.threading = threading;
        this.versionInfo = versionInfo;
        this.urlSource = urlSource;
        this.config = config;
    }
}

final class SharedPrefs implements EngineEventListener {
    final Context context;
    final DisplayInfo displayInfo;

    SharedPrefs(Context context, DisplayInfo displayInfo) {
        this.context = context;
        this.displayInfo = displayInfo;
    }
}

final class AdInfo {
    final Context context;
    final Executor executor;
    final AdInfoDefaults defaults;
    final AdInfoSource source;
    final AdInfoOptions options;
    final AdInfoSettings settings;

    AdInfo(Context context, Executor executor, AdInfoDefaults defaults, AdInfoSource source, AdInfoOptions options,
            AdInfoSettings settings) {
        this.context = context;
        this.executor = executor;
        this.defaults = defaults;
        this.source = source;
        this.options = options;
        this.settings = settings;
    }
}

final class WorkerPool {
    final ComponentConfig config;
    final TimeSource timeSource;

    WorkerPool(ComponentConfig config, TimeSource timeSource) {
        this.config = config;
        this.timeSource = timeSource;
    }
}

final class Coordinator {
    final Executor executor;
    final CoordinatorConfig config;
    final WorkerPool workerPool;
    final VersionInfo versionInfo;
    final String cookie;
    final GatewayConfig gatewayConfig;
    final Context context;
    final TimerConfig timerConfig;
    final TimeSource timeSource;
    final IdentityService identityService;

    Coordinator(Executor executor, CoordinatorConfig config, WorkerPool workerPool, VersionInfo versionInfo,
            String cookie, GatewayConfig gatewayConfig, Context context, TimerConfig timerConfig, TimeSource timeSource,
            IdentityService identityService) {
        this.executor = executor;
        this.config = config;
        this.workerPool = workerPool;
        this.versionInfo = versionInfo;
        this.cookie = cookie;
        this.gatewayConfig = gatewayConfig;
        this.context = context;
        this.timerConfig = timerConfig;
        this.timeSource = timeSource;
        this.identityService = identityService;
    }
}

final class WebViewSettings {
    final WebViewConfig config;

    WebViewSettings(WebViewConfig config) {
        this.config = config;
    }
}

final class RendererPool {
    final RendererPoolDefaults defaults;
    final Context context;
    final Threading threading;
    final IdentityService identityService;
    final VersionInfo versionInfo;
    final RendererPoolConfig config;
    final AdStorage storage;
    final WebViewSettings webViewSettings;
    final RendererPoolOptions options;

    RendererPool(RendererPoolDefaults defaults, Context context, Threading threading, IdentityService identityService,
            VersionInfo versionInfo, RendererPoolConfig config, AdStorage storage, WebViewSettings webViewSettings,
            RendererPoolOptions options) {
        this.defaults = defaults;
        this.context = context;
        this.threading = threading;
        this.identityService = identityService;
        this.versionInfo = versionInfo;
        this.config = config;
        this.storage = storage;
        this.webViewSettings = webViewSettings;
        this.options = options;
    }
}

final class AppOpenAdapter implements RendererAdapter<AppOpenAd> {
    final BaseComponent component;
    final Context context;
    final Executor executor;
    final RendererPool rendererPool;
    final Threading threading;

    AppOpenAdapter(BaseComponent component, Context context, Executor executor, RendererPool rendererPool,
            Threading threading) {
        this.component = component;
        this.context = context;
        this.executor = executor;
        this.rendererPool = rendererPool;
        this.threading = threading;
    }
}

final class AdapterRegistry<T> {
    final Map<String, RendererAdapter<T>> adapters;

    AdapterRegistry(Map<String, RendererAdapter<T>> adapters) {
        this.adapters = adapters;
    }
}

final class LoadEventDispatcher {
    final Set<ListenerRegistration<LoadEventListener>> listeners;

    LoadEventDispatcher(Set<ListenerRegistration<LoadEventListener>> listeners) {
        this.listeners = listeners;
    }
}

final class ResponseDispatcher {
    final Set<ListenerRegistration<ResponseEventListener>> listeners;

    ResponseDispatcher(Set<ListenerRegistration<ResponseEventListener>> listeners) {
        this.listeners = listeners;
    }
}

final class ViewDispatcher {
    final Set<ListenerRegistration<ViewListener>> listeners;

    ViewDispatcher(Set<ListenerRegistration<ViewListener>> listeners) {
        this.listeners = listeners;
    }
}

final class ReportDispatcher {
    final Set<ListenerRegistration<ReportListener>> listeners;

    ReportDispatcher(Set<ListenerRegistration<ReportListener>> listeners) {
        this.listeners = listeners;
    }
}
