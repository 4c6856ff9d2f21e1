// Stand-in for the SDK: the app-open ad engine that AppComponent2.createSignalsEngine builds, the
// parts that it keeps (each keeps what it is given), the fixed list and map that they hold, and
// the shared executors. Nothing here loads an ad.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;

final class BackgroundExecutorProvider extends BuildFactory<Executor> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    static final BackgroundExecutorProvider INSTANCE = new BackgroundExecutorProvider();

    private BackgroundExecutorProvider() {
        super(BackgroundExecutorProvider::executor);
    }

    static Executor executor() {
        return EXECUTOR;
    }
}

final class DefaultExecutorProvider {
    static Executor executor() {
        return ForkJoinPool.commonPool();
    }
}

/** An unmodifiable list, in the order that its builder was given. */
final class FixedList<E> extends AbstractList<E> {
    private final List<E> items;

    FixedList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    static <E> FixedListBuilder<E> builderWithExpectedSize(int size) {
        return new FixedListBuilder<>(size);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

final class FixedListBuilder<E> {
    private final List<E> items;

    FixedListBuilder(int size) {
        this.items = new ArrayList<>(size);
    }

    void add(E item) {
        items.add(item);
    }

    void addAll(Collection<? extends E> more) {
        items.addAll(more);
    }

    FixedList<E> build() {
        return new FixedList<>(items);
    }
}

/** An unmodifiable map, in the order of its entries. */
final class FixedMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> map;

    private FixedMap(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    static <K, V> FixedMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        map.put(k5, v5);
        return new FixedMap<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}

/** Maps each command name to its handler; a name that is not a key has no handler. */
final class CommandDispatcher {
    final FixedMap<String, Object> handlers;

    CommandDispatcher(FixedMap<String, Object> handlers) {
        this.handlers = handlers;
    }
}

final class SetCookieHandler {
    final Context context;

    SetCookieHandler(Context context) {
        this.context = context;
    }
}

final class RenderInBrowserHandler {
    final RenderSettings settings;

    RenderInBrowserHandler(RenderSettings settings) {
        this.settings = settings;
    }
}

final class StoreSettingHandler {
    final UrlSource urlSource;

    StoreSettingHandler(UrlSource urlSource) {
        this.urlSource = urlSource;
    }
}

final class ContentUrlOptOutHandler {
    final UrlSource urlSource;

    ContentUrlOptOutHandler(UrlSource urlSource) {
        this.urlSource = urlSource;
    }
}

final class ContentVerticalOptOutHandler {
    final UrlSource urlSource;

    ContentVerticalOptOutHandler(UrlSource urlSource) {
        this.urlSource = urlSource;
    }
}

final class EngineListeners {
    final FixedList<ListenerRegistration<EngineEventListener>> list;

    EngineListeners(FixedList<ListenerRegistration<EngineEventListener>> list) {
        this.list = list;
    }
}

final class SignalBundleBuilder {
    final Executor defaultExecutor;
    final Executor backgroundExecutor;
    final ApplicationInfo applicationInfo;
    final ValueProvider<AdInfo> adInfo;

    SignalBundleBuilder(Executor defaultExecutor, Executor backgroundExecutor, ApplicationInfo applicationInfo,
            ValueProvider<AdInfo> adInfo) {
        this.defaultExecutor = defaultExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.applicationInfo = applicationInfo;
        this.adInfo = adInfo;
    }
}

final class AdRequestRunner {
    final EngineListeners listeners;
    final Threading threading;
    final SignalBundleBuilder signals;
    final Executor executor;
    final ScheduledExecutorService scheduler;
    final DelayPolicy delay;

    AdRequestRunner(EngineListeners listeners, Threading threading, SignalBundleBuilder signals, Executor executor,
            ScheduledExecutorService scheduler, DelayPolicy delay) {
        this.listeners = listeners;
        this.threading = threading;
        this.signals = signals;
        this.executor = executor;
        this.scheduler = scheduler;
        this.delay = delay;
    }
}

final class RequestEnvironment {
    final Context context;
    final int targetSdkVersion;
    final Threading threading;
    final Executor executor;

    RequestEnvironment(Context context, int targetSdkVersion, Threading threading, Executor executor) {
        this.context = context;
        this.targetSdkVersion = targetSdkVersion;
        this.threading = threading;
        this.executor = executor;
    }
}

final class RenderPipeline {
    final EventPipeline pipeline;
    final WorkerPool workerPool;
    final LoadEventDispatcher loadEvents;
    final Coordinator coordinator;
    final AdapterRegistry<AppOpenAd> adapters;
    final Executor executor;
    final ScheduledExecutorService scheduler;

    RenderPipeline(EventPipeline pipeline, WorkerPool workerPool, LoadEventDispatcher loadEvents,
            Coordinator coordinator, AdapterRegistry<AppOpenAd> adapters, Executor executor,
            ScheduledExecutorService scheduler) {
        this.pipeline = pipeline;
        this.workerPool = workerPool;
        this.loadEvents = loadEvents;
        this.coordinator = coordinator;
        this.adapters = adapters;
        this.executor = executor;
        this.scheduler = scheduler;
    }
}

final class ContextHolder {
    final Context context;

    ContextHolder(Context context) {
        this.context = context;
    }
}

final class AdInfoReporter {
    final Executor executor;
    final ContextHolder contextHolder;
    final ValueProvider<AdInfo> adInfo;

    AdInfoReporter(Executor executor, ContextHolder contextHolder, ValueProvider<AdInfo> adInfo) {
        this.executor = executor;
        this.contextHolder = contextHolder;
        this.adInfo = adInfo;
    }
}

final class AdLoadEngine<T> {
    final AdRequestRunner requestRunner;
    final RequestEnvironment environment;
    final ValueProvider<FutureValue<QualitySignal>> quality;
    final Threading threading;
    final EventPipeline pipeline;
    final CommandDispatcher dispatcher;
    final RenderPipeline renderPipeline;
    final ResponseDispatcher responses;
    final ClockModule clock;
    final AdInfoReporter reporter;

    AdLoadEngine(AdRequestRunner requestRunner, RequestEnvironment environment,
            ValueProvider<FutureValue<QualitySignal>> quality, Threading threading, EventPipeline pipeline,
            CommandDispatcher dispatcher, RenderPipeline renderPipeline, ResponseDispatcher responses,
            ClockModule clock, AdInfoReporter reporter) {
        this.requestRunner = requestRunner;
        this.environment = environment;
        this.quality = quality;
        this.threading = threading;
        this.pipeline = pipeline;
        this.dispatcher = dispatcher;
        this.renderPipeline = renderPipeline;
        this.responses = responses;
        this.clock = clock;
        this.reporter = reporter;
    }
}
