// Stand-in for the SDK: the request signal sources that AppComponent builds, the helpers and
// executor they take, the timed wrapper and the set that the collector runs.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/** Runs each task at once on the calling thread. */
final class ListeningExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}

final class DeviceInfoHelper { }
final class NetworkHelper { }
final class RequestHelper { }
final class SettingsHelper { }
final class FileHelper { }
final class HeaderDefaults { }

enum DefaultSignalSource implements SignalSource<Signal<JSONObject>> {
    INSTANCE
}

/** A source that the collector gives up on after timeoutMillis (0: no timeout). */
final class TimedSignalSource<S extends SignalSource<?>> implements SignalSource<Signal<JSONObject>> {
    final S source;
    final long timeoutMillis;
    final ScheduledExecutorService executor;

    TimedSignalSource(S source, long timeoutMillis, ScheduledExecutorService executor) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.executor = executor;
    }
}

/** The collector's sources, in the order they were given. */
final class SignalSourceSet extends AbstractSet<SignalSource<?>> {
    private final Set<SignalSource<?>> sources;

    private SignalSourceSet(Set<SignalSource<?>> sources) {
        this.sources = Collections.unmodifiableSet(sources);
    }

    static SignalSourceSet of(SignalSource<?> first, SignalSource<?> second, SignalSource<?> third,
            SignalSource<?> fourth, SignalSource<?> fifth, SignalSource<?> sixth, SignalSource<?>... rest) {
        Set<SignalSource<?>> sources = new LinkedHashSet<>(List.of(first, second, third, fourth, fifth, sixth));
        sources.addAll(Arrays.asList(rest));
        return new SignalSourceSet(sources);
    }

    @Override
    public Iterator<SignalSource<?>> iterator() {
        return sources.iterator();
    }

    @Override
    public int size() {
        return sources.size();
    }
}

final class RequestSignalSource implements SignalSource<Signal<JSONObject>> {
    final RequestHelper helper;
    final ListeningExecutor executor;
    final String name;

    RequestSignalSource(RequestHelper helper, ListeningExecutor executor, String name) {
        this.helper = helper;
        this.executor = executor;
        this.name = name;
    }
}

final class SettingsSignalSource implements SignalSource<Signal<JSONObject>> {
    final SettingsHelper helper;
    final ScheduledExecutorService executor;
    final boolean enabled;
    final ApplicationInfo applicationInfo;

    SettingsSignalSource(SettingsHelper helper, ScheduledExecutorService executor, boolean enabled,
            ApplicationInfo applicationInfo) {
        this.helper = helper;
        this.executor = executor;
        this.enabled = enabled;
        this.applicationInfo = applicationInfo;
    }
}

final class FileSignalSource implements SignalSource<Signal<JSONObject>> {
    final FileHelper helper;
    final ScheduledExecutorService executor;
    final Context context;

    FileSignalSource(FileHelper helper, ScheduledExecutorService executor, Context context) {
        this.helper = helper;
        this.executor = executor;
        this.context = context;
    }
}

final class StorageSignalSource implements SignalSource<Signal<JSONObject>> {
    final StorageHelper helper;
    final Context context;
    final ScheduledExecutorService scheduledExecutor;
    final ListeningExecutor executor;

    StorageSignalSource(StorageHelper helper, Context context, ScheduledExecutorService scheduledExecutor,
            ListeningExecutor executor) {
        this.helper = helper;
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
    }
}

final class IdSignalSource implements SignalSource<Signal<JSONObject>> {
    final ListeningExecutor executor;

    IdSignalSource(ListeningExecutor executor) {
        this.executor = executor;
    }
}

final class DeviceInfoSignalSource implements SignalSource<Signal<JSONObject>> {
    final DeviceInfoHelper helper;
    final Context context;
    final String name;
    final ListeningExecutor executor;

    DeviceInfoSignalSource(DeviceInfoHelper helper, Context context, String name, ListeningExecutor executor) {
        this.helper = helper;
        this.context = context;
        this.name = name;
        this.executor = executor;
    }
}

final class NetworkInfoSignalSource implements SignalSource<Signal<JSONObject>> {
    final NetworkHelper helper;
    final ListeningExecutor executor;
    final Context context;

    NetworkInfoSignalSource(NetworkHelper helper, ListeningExecutor executor, Context context) {
        this.helper = helper;
        this.executor = executor;
        this.context = context;
    }
}

final class HeadersSignalSource implements SignalSource<Signal<JSONObject>> {
    final HeaderDefaults defaults;
    final ListeningExecutor executor;
    final List<String> headers;

    HeadersSignalSource(HeaderDefaults defaults, ListeningExecutor executor, List<String> headers) {
        this.defaults = defaults;
        this.executor = executor;
        this.headers = headers;
    }
}

final class PackageInfoSignalSource implements SignalSource<Signal<JSONObject>> {
    final StorageHelper helper;
    final ListeningExecutor executor;
    final String ms;
    final PackageInfo packageInfo;

    PackageInfoSignalSource(StorageHelper helper, ListeningExecutor executor, String ms, PackageInfo packageInfo) {
        this.helper = helper;
        this.executor = executor;
        this.ms = ms;
        this.packageInfo = packageInfo;
    }
}
