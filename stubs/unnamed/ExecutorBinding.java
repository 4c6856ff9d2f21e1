// Stand-in for the SDK: a listener bound to the executor that it runs on (AppComponent3), and the
// listener types that the parent component and AppComponent3 contribute.
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorBinding<L> {
    final L listener;
    final Executor executor;

    ExecutorBinding(L listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}

interface Interceptor { }
interface LoggerListener { }
interface TokenListener { }
interface HeaderListener { }
interface DataSourceListener { }
interface ObserverListener { }
interface MessageListener { }
interface TrackerListener { }
interface HeaderSetListener { }
interface EventHandler { }
interface RouteListener { }
interface JobListener { }

interface LifecycleHost {
    interface Callback { }
}
