// Stand-in for the SDK: the factories of the listener registrations and listener sets that
// AppComponent2 wires. Each get() registers the source's value as a listener on the executor's value.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

final class AdRequestLoadListenerFactory extends BuildFactory<ListenerRegistration<LoadEventListener>> {
    AdRequestLoadListenerFactory(ValueProvider<AdRequest> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class FetcherLoadListenerFactory extends BuildFactory<ListenerRegistration<LoadEventListener>> {
    FetcherLoadListenerFactory(ValueProvider<AdFetcher> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class LoggerTaskListenerFactory extends BuildFactory<ListenerRegistration<TaskEventListener>> {
    LoggerTaskListenerFactory(ValueProvider<AdLogger> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class SchedulerTaskListenerFactory extends BuildFactory<ListenerRegistration<TaskEventListener>> {
    SchedulerTaskListenerFactory(ValueProvider<TaskScheduler> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class AdRequestEngineListenerFactory extends BuildFactory<ListenerRegistration<EngineEventListener>> {
    AdRequestEngineListenerFactory(ValueProvider<AdRequest> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class FetcherEngineListenerFactory extends BuildFactory<ListenerRegistration<EngineEventListener>> {
    FetcherEngineListenerFactory(ValueProvider<AdFetcher> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class SharedPrefsEngineListenerFactory extends BuildFactory<ListenerRegistration<EngineEventListener>> {
    SharedPrefsEngineListenerFactory(ValueProvider<SharedPrefs> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class AdRequestResponseListenerFactory extends BuildFactory<ListenerRegistration<ResponseEventListener>> {
    AdRequestResponseListenerFactory(ValueProvider<AdRequest> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class AdRequestVideoListenerFactory extends BuildFactory<ListenerRegistration<VideoListener>> {
    AdRequestVideoListenerFactory(ValueProvider<AdRequest> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class AdRequestOmidListenerFactory extends BuildFactory<ListenerRegistration<OmidListener>> {
    AdRequestOmidListenerFactory(ValueProvider<AdRequest> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class AdRequestDebugListenerFactory extends BuildFactory<ListenerRegistration<DebugListener>> {
    AdRequestDebugListenerFactory(ValueProvider<AdRequest> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

final class FetcherDebugListenerFactory extends BuildFactory<ListenerRegistration<DebugListener>> {
    FetcherDebugListenerFactory(ValueProvider<AdFetcher> source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration<>(source.get(), executor.get()));
    }
}

// Raw: the tracker does not name these listener types, and is registered as it is.
final class TrackerLoadListenerFactory extends BuildFactory<ListenerRegistration<LoadEventListener>> {
    TrackerLoadListenerFactory(ValueProvider source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration(source.get(), executor.get()));
    }
}

final class TrackerDebugListenerFactory extends BuildFactory<ListenerRegistration<DebugListener>> {
    TrackerDebugListenerFactory(ValueProvider source, ValueProvider<Executor> executor) {
        super(() -> new ListenerRegistration(source.get(), executor.get()));
    }
}

// The module gives these their executor.
final class StorageLoadListenerFactory extends BuildFactory<ListenerRegistration<LoadEventListener>> {
    StorageLoadListenerFactory(RetryModule module, ValueProvider<LocalStorage> source) {
        super(() -> new ListenerRegistration<>(source.get(), module.executor));
    }
}

final class BridgeEngineListenerFactory extends BuildFactory<ListenerRegistration<EngineEventListener>> {
    BridgeEngineListenerFactory(CoordinatorModule module, ValueProvider<Bridge> source) {
        super(() -> new ListenerRegistration<>(source.get(), module.executor));
    }
}

final class PingTrackingListenerFactory extends BuildFactory<ListenerRegistration<TrackingListener>> {
    PingTrackingListenerFactory(NetworkModule module, ValueProvider<Pinger> source) {
        super(() -> new ListenerRegistration<>(source.get(), module.executor));
    }
}

final class PingVideoListenerFactory extends BuildFactory<ListenerRegistration<VideoListener>> {
    PingVideoListenerFactory(NetworkModule module, ValueProvider<Pinger> source) {
        super(() -> new ListenerRegistration<>(source.get(), module.executor));
    }
}

final class PingOmidListenerFactory extends BuildFactory<ListenerRegistration<OmidListener>> {
    PingOmidListenerFactory(NetworkModule module, ValueProvider<Pinger> source) {
        super(() -> new ListenerRegistration<>(source.get(), module.executor));
    }
}

final class PingDebugListenerFactory extends BuildFactory<ListenerRegistration<DebugListener>> {
    PingDebugListenerFactory(NetworkModule module, ValueProvider<Pinger> source) {
        super(() -> new ListenerRegistration<>(source.get(), module.executor));
    }
}

final class RendererTaskListenersFactory extends BuildFactory<Set<ListenerRegistration<TaskEventListener>>> {
    RendererTaskListenersFactory(ValueProvider<Executor> executor, ValueProvider<RendererRegistry> source) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

// The mediation is the one listener of each mediation set; the renderer module adds none.
final class MediationLoadListenersFactory extends BuildFactory<Set<ListenerRegistration<LoadEventListener>>> {
    MediationLoadListenersFactory(RendererModule module, ValueProvider<Mediation> source,
            ValueProvider<Executor> executor) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

final class MediationTaskListenersFactory extends BuildFactory<Set<ListenerRegistration<TaskEventListener>>> {
    MediationTaskListenersFactory(RendererModule module, ValueProvider<Mediation> source,
            ValueProvider<Executor> executor) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

final class MediationImpressionListenersFactory extends BuildFactory<Set<ListenerRegistration<ImpressionListener>>> {
    MediationImpressionListenersFactory(RendererModule module, ValueProvider<Mediation> source,
            ValueProvider<Executor> executor) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

final class MediationTrackingListenersFactory extends BuildFactory<Set<ListenerRegistration<TrackingListener>>> {
    MediationTrackingListenersFactory(RendererModule module, ValueProvider<Mediation> source,
            ValueProvider<Executor> executor) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

final class MediationVideoListenersFactory extends BuildFactory<Set<ListenerRegistration<VideoListener>>> {
    MediationVideoListenersFactory(RendererModule module, ValueProvider<Mediation> source,
            ValueProvider<Executor> executor) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

final class MediationOmidListenersFactory extends BuildFactory<Set<ListenerRegistration<OmidListener>>> {
    MediationOmidListenersFactory(RendererModule module, ValueProvider<Mediation> source,
            ValueProvider<Executor> executor) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

final class MediationDebugListenersFactory extends BuildFactory<Set<ListenerRegistration<DebugListener>>> {
    MediationDebugListenersFactory(RendererModule module, ValueProvider<Mediation> source,
            ValueProvider<Executor> executor) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

final class MediationViewListenersFactory extends BuildFactory<Set<ListenerRegistration<ViewListener>>> {
    MediationViewListenersFactory(RendererModule module, ValueProvider<Mediation> source,
            ValueProvider<Executor> executor) {
        super(() -> Collections.singleton(new ListenerRegistration<>(source.get(), executor.get())));
    }
}

// The executor module registers no listeners of its own.
final class ExecutorLoadListenersFactory extends BuildFactory<Set<ListenerRegistration<LoadEventListener>>> {
    ExecutorLoadListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorImpressionListenersFactory extends BuildFactory<Set<ListenerRegistration<ImpressionListener>>> {
    ExecutorImpressionListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorTrackingListenersFactory extends BuildFactory<Set<ListenerRegistration<TrackingListener>>> {
    ExecutorTrackingListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorVideoListenersFactory extends BuildFactory<Set<ListenerRegistration<VideoListener>>> {
    ExecutorVideoListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorOmidListenersFactory extends BuildFactory<Set<ListenerRegistration<OmidListener>>> {
    ExecutorOmidListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorPixelListenersFactory extends BuildFactory<Set<ListenerRegistration<PixelListener>>> {
    ExecutorPixelListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorDebugListenersFactory extends BuildFactory<Set<ListenerRegistration<DebugListener>>> {
    ExecutorDebugListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorSecondaryDebugListenersFactory extends BuildFactory<Set<ListenerRegistration<DebugListener>>> {
    ExecutorSecondaryDebugListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorDiagnosticListenersFactory extends BuildFactory<Set<ListenerRegistration<DiagnosticListener>>> {
    ExecutorDiagnosticListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }

    static ExecutorDiagnosticListenersFactory create(ExecutorModule module) {
        return new ExecutorDiagnosticListenersFactory(module);
    }
}

final class ExecutorViewListenersFactory extends BuildFactory<Set<ListenerRegistration<ViewListener>>> {
    ExecutorViewListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorSignalListenersFactory extends BuildFactory<Set<ListenerRegistration<SignalListener>>> {
    ExecutorSignalListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorBidListenersFactory extends BuildFactory<Set<ListenerRegistration<BidSource.Listener>>> {
    ExecutorBidListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorReportListenersFactory extends BuildFactory<Set<ListenerRegistration<ReportListener>>> {
    ExecutorReportListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorTaskListenersFactory extends BuildFactory<Set<ListenerRegistration<TaskListener>>> {
    ExecutorTaskListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}

final class ExecutorTaskListListenersFactory extends BuildFactory<Set<ListenerRegistration<TaskListListener>>> {
    ExecutorTaskListListenersFactory(ExecutorModule module) {
        super(Collections::emptySet);
    }
}
