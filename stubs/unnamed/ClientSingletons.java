// Stand-in for the SDK: its client-wide singletons with the flag values that the host sets, the
// flags that AppComponent reads, and the constants that it is built with.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ClientSingletons {
    static final ClientSingletons instance = new ClientSingletons();

    /** Flag values by flag name, as the host sets them. */
    final Map<String, Long> flagValues = new ConcurrentHashMap<>();
}

final class Flags {
    static final String settingsSignalTimeout = "settings_signal_timeout_ms";
    static final String fileSignalTimeout = "file_signal_timeout_ms";

    private Flags() {
    }
}

final class FrontendConstants { }
