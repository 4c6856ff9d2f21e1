// Stand-in for the SDK: the timeout holder that TimeoutFactory builds, the writer type that
// FlagBundleWriter implements and the parcelable entry type of NamedParcelable.
package unnamed;

import android.os.Parcelable;

final class TimeoutHolder<T> {
    final T token;
    final long timeoutMillis;
    final TimeSource timeSource;

    TimeoutHolder(T token, long timeoutMillis, TimeSource timeSource) {
        this.token = token;
        this.timeoutMillis = timeoutMillis;
        this.timeSource = timeSource;
    }
}

interface BundleWriter {
    void writeTo(Object writable);
}

interface Parcelables {
    interface Entry extends Parcelable { }
}
