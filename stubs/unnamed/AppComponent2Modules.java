// Stand-in for the SDK: AppComponent2's base component, the modules that the SDK hands it, and the
// session component that it opens.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

abstract class BaseComponent {
    abstract ComponentConfig getConfig();

    abstract AdLoadEngine<AppOpenAd> createSignalsEngine();

    abstract Threading getExecutor();

    abstract SessionComponent newSession(RequestModule requestModule, ListenerModule listenerModule);
}

final class ComponentConfig { }

interface SessionComponent { }

/** The SDK passes null as the last argument. */
final class SessionComponentImpl implements SessionComponent {
    final AppComponent2 parent;
    final RequestModule requestModule;
    final ListenerModule listenerModule;
    final Object unused;

    SessionComponentImpl(AppComponent2 parent, RequestModule requestModule, ListenerModule listenerModule,
            Object unused) {
        this.parent = parent;
        this.requestModule = requestModule;
        this.listenerModule = listenerModule;
        this.unused = unused;
    }
}

// These give the ping, storage and bridge listeners their executor.
final class NetworkModule {
    final Executor executor;

    NetworkModule(Executor executor) {
        this.executor = executor;
    }
}

final class RetryModule {
    final Executor executor;

    RetryModule(Executor executor) {
        this.executor = executor;
    }
}

final class CoordinatorModule {
    final Executor executor;

    CoordinatorModule(Executor executor) {
        this.executor = executor;
    }
}

final class ExecutorModule {
    final ComponentConfig config;

    ExecutorModule(ComponentConfig config) {
        this.config = config;
    }
}

final class ConfigModule {
    final Context context;
    final Threading threading = new Threading();

    ConfigModule(Context context) {
        this.context = context;
    }
}

final class RendererModule { }
final class ClockModule { }
final class PermissionModule { }
final class AuxiliaryModule { }
final class RequestModule { }
final class ListenerModule { }
