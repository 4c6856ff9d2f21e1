// Stand-in for the SDK: the modules that AppComponent3 is handed or creates, the environment's
// clock and state, and the executor that its host's listeners run on.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ConfigurationModule {
    final Context context;

    ConfigurationModule(Context context) {
        this.context = context;
    }
}

/** What createHost reads from the environment; state may be null. */
class EnvironmentBase {
    final Clock clock;
    final EnvironmentState state;

    EnvironmentBase(Clock clock, EnvironmentState state) {
        this.clock = clock;
        this.state = state;
    }
}

/** Gives the host's view (also its anchor) and clock. */
final class EnvironmentModule extends EnvironmentBase {
    final View view;

    EnvironmentModule(View view, Clock clock, EnvironmentState state) {
        super(clock, state);
        this.view = view;
    }
}

final class ExtraModule {
    final Context context;

    ExtraModule(Context context) {
        this.context = context;
    }
}

final class StateModule { }
final class DispatcherModule { }
final class RequestFactoryModule { }
final class Clock { }
final class EnvironmentState { }

final class AppExecutors {
    static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();

    private AppExecutors() {
    }
}
