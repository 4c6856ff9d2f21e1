// Stand-in for the SDK: AppComponent3's name for a listener registered with the executor that it
// runs on, and the listener types that the parent component and AppComponent3 contribute.
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorBinding<L> extends ListenerRegistration<L> {
    ExecutorBinding(L listener, Executor executor) {
        super(listener, executor);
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
