// Stand-in for the SDK: a listener registered with the executor that it runs on (AppComponent and
// AppComponent2), and the task listener type that both register.
package unnamed;

import java.util.concurrent.Executor;

class ListenerRegistration<L> {
    final L listener;
    final Executor executor;

    ListenerRegistration(L listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}

interface TaskListener { }
