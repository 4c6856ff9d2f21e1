// Stand-in for the SDK: the request pipeline's stages and their handlers, the task listener that
// AppComponent registers for them, and the task runner that it wires.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

enum PipelineStage {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}

final class StageHandler {
    final PipelineStage stage;

    StageHandler(PipelineStage stage) {
        this.stage = stage;
    }
}

final class GmsSignalsHandlerFactory extends BuildFactory<StageHandler> {
    static final GmsSignalsHandlerFactory INSTANCE = new GmsSignalsHandlerFactory();

    private GmsSignalsHandlerFactory() {
        super(() -> new StageHandler(PipelineStage.GMS_SIGNALS));
    }
}

final class BuildUrlHandlerFactory extends BuildFactory<StageHandler> {
    static final BuildUrlHandlerFactory INSTANCE = new BuildUrlHandlerFactory();

    private BuildUrlHandlerFactory() {
        super(() -> new StageHandler(PipelineStage.BUILD_URL));
    }
}

final class HttpHandlerFactory extends BuildFactory<StageHandler> {
    static final HttpHandlerFactory INSTANCE = new HttpHandlerFactory();

    private HttpHandlerFactory() {
        super(() -> new StageHandler(PipelineStage.HTTP));
    }
}

final class PreProcessHandlerFactory extends BuildFactory<StageHandler> {
    static final PreProcessHandlerFactory INSTANCE = new PreProcessHandlerFactory();

    private PreProcessHandlerFactory() {
        super(() -> new StageHandler(PipelineStage.PRE_PROCESS));
    }
}

/** Runs a task through the stage handlers. */
final class PipelineTaskListener implements TaskListener {
    final String sdkVersion;
    final Context context;
    final Map<PipelineStage, StageHandler> handlers;

    PipelineTaskListener(String sdkVersion, Context context, Map<PipelineStage, StageHandler> handlers) {
        this.sdkVersion = sdkVersion;
        this.context = context;
        this.handlers = handlers;
    }
}

final class StageListenerSetFactory extends BuildFactory<Set<ListenerRegistration<TaskListener>>> {
    StageListenerSetFactory(ValueProvider<String> sdkVersion, ValueProvider<Context> context,
            ValueProvider<ListeningExecutor> executor, ValueProvider<Map<PipelineStage, StageHandler>> handlers) {
        super(() -> Collections.singleton(new ListenerRegistration<>(
                new PipelineTaskListener(sdkVersion.get(), context.get(), handlers.get()), executor.get())));
    }
}

final class TaskListenerCollection {
    final Set<ListenerRegistration<TaskListener>> registrations;

    TaskListenerCollection(Set<ListenerRegistration<TaskListener>> registrations) {
        this.registrations = registrations;
    }
}

final class TaskListenerCollectionFactory extends BuildFactory<TaskListenerCollection> {
    TaskListenerCollectionFactory(ValueProvider<Set<ListenerRegistration<TaskListener>>> registrations) {
        super(() -> new TaskListenerCollection(registrations.get()));
    }
}

final class TaskRunner {
    final ListeningExecutor executor;
    final ScheduledExecutorService scheduledExecutor;
    final TaskListenerCollection listeners;

    TaskRunner(ListeningExecutor executor, ScheduledExecutorService scheduledExecutor,
            TaskListenerCollection listeners) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.listeners = listeners;
    }
}

final class TaskRunnerFactory extends BuildFactory<TaskRunner> {
    TaskRunnerFactory(ValueProvider<ListeningExecutor> executor,
            ValueProvider<ScheduledExecutorService> scheduledExecutor, ValueProvider<TaskListenerCollection> listeners) {
        super(() -> new TaskRunner(executor.get(), scheduledExecutor.get(), listeners.get()));
    }
}
