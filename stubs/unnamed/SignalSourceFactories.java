// Stand-in for the SDK: the factories that AppComponent wires for its request signal sources, their
// helpers and the values it reads from the request params.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

final class StorageHelperFactory extends BuildFactory<StorageHelper> {
    static final StorageHelperFactory INSTANCE = new StorageHelperFactory();

    private StorageHelperFactory() {
        super(StorageHelperFactory::provide);
    }

    static StorageHelper provide() {
        return new StorageHelper();
    }
}

final class ListeningExecutorFactory extends BuildFactory<ListeningExecutor> {
    static final ListeningExecutorFactory INSTANCE = new ListeningExecutorFactory();

    private ListeningExecutorFactory() {
        super(ListeningExecutorFactory::provide);
    }

    static ListeningExecutor provide() {
        return new ListeningExecutor();
    }
}

final class DeviceInfoHelperFactory extends BuildFactory<DeviceInfoHelper> {
    static final DeviceInfoHelperFactory INSTANCE = new DeviceInfoHelperFactory();

    private DeviceInfoHelperFactory() {
        super(DeviceInfoHelperFactory::provide);
    }

    static DeviceInfoHelper provide() {
        return new DeviceInfoHelper();
    }
}

final class NetworkHelperFactory extends BuildFactory<NetworkHelper> {
    static final NetworkHelperFactory INSTANCE = new NetworkHelperFactory();

    private NetworkHelperFactory() {
        super(NetworkHelperFactory::provide);
    }

    static NetworkHelper provide() {
        return new NetworkHelper();
    }
}

final class RequestHelperFactory extends BuildFactory<RequestHelper> {
    static final RequestHelperFactory INSTANCE = new RequestHelperFactory();

    private RequestHelperFactory() {
        super(RequestHelperFactory::provide);
    }

    static RequestHelper provide() {
        return new RequestHelper();
    }
}

final class SettingsHelperFactory extends BuildFactory<SettingsHelper> {
    static final SettingsHelperFactory INSTANCE = new SettingsHelperFactory();

    private SettingsHelperFactory() {
        super(SettingsHelperFactory::provide);
    }

    static SettingsHelper provide() {
        return new SettingsHelper();
    }
}

final class FileHelperFactory extends BuildFactory<FileHelper> {
    static final FileHelperFactory INSTANCE = new FileHelperFactory();

    private FileHelperFactory() {
        super(FileHelperFactory::provide);
    }

    static FileHelper provide() {
        return new FileHelper();
    }
}

final class ContextFactory {
    private ContextFactory() {
    }

    static Context provide(ContextModule module) {
        return module.context;
    }
}

/** The request's name: the package that it is made for. */
final class RequestNameFactory extends BuildFactory<String> {
    RequestNameFactory(RequestParamsModule module) {
        super(() -> provide(module));
    }

    static String provide(RequestParamsModule module) {
        return module.params.applicationInfo.packageName;
    }
}

final class SdkVersionFactory extends BuildFactory<String> {
    SdkVersionFactory(RequestParamsModule module) {
        super(() -> module.params.packageInfo.versionName);
    }
}

final class EnabledFlagFactory extends BuildFactory<Boolean> {
    EnabledFlagFactory(RequestParamsModule module) {
        super(() -> module.params.enabled);
    }
}

final class StorageSignalSourceFactory extends BuildFactory<StorageSignalSource> {
    StorageSignalSourceFactory(ValueProvider<StorageHelper> helper, ValueProvider<Context> context,
            ValueProvider<ScheduledExecutorService> scheduledExecutor, ValueProvider<ListeningExecutor> executor) {
        super(() -> new StorageSignalSource(helper.get(), context.get(), scheduledExecutor.get(), executor.get()));
    }
}

final class DeviceInfoSignalSourceFactory extends BuildFactory<DeviceInfoSignalSource> {
    DeviceInfoSignalSourceFactory(ValueProvider<DeviceInfoHelper> helper, ValueProvider<Context> context,
            ValueProvider<String> name, ValueProvider<ListeningExecutor> executor) {
        super(() -> new DeviceInfoSignalSource(helper.get(), context.get(), name.get(), executor.get()));
    }
}

final class NetworkInfoSignalSourceFactory extends BuildFactory<NetworkInfoSignalSource> {
    NetworkInfoSignalSourceFactory(ValueProvider<NetworkHelper> helper, ValueProvider<ListeningExecutor> executor,
            ValueProvider<Context> context) {
        super(() -> new NetworkInfoSignalSource(helper.get(), executor.get(), context.get()));
    }
}

final class RequestSignalSourceFactory extends BuildFactory<RequestSignalSource> {
    RequestSignalSourceFactory(ValueProvider<RequestHelper> helper, ValueProvider<ListeningExecutor> executor,
            ValueProvider<String> name) {
        super(() -> new RequestSignalSource(helper.get(), executor.get(), name.get()));
    }
}

final class SettingsSignalSourceFactory extends BuildFactory<SettingsSignalSource> {
    SettingsSignalSourceFactory(ValueProvider<SettingsHelper> helper, ValueProvider<ScheduledExecutorService> executor,
            ValueProvider<Boolean> enabled, ValueProvider<ApplicationInfo> applicationInfo) {
        super(() -> new SettingsSignalSource(helper.get(), executor.get(), enabled.get(), applicationInfo.get()));
    }
}

final class FileSignalSourceFactory extends BuildFactory<FileSignalSource> {
    FileSignalSourceFactory(ValueProvider<FileHelper> helper, ValueProvider<ScheduledExecutorService> executor,
            ValueProvider<Context> context) {
        super(() -> new FileSignalSource(helper.get(), executor.get(), context.get()));
    }
}

final class IdSignalSourceFactory extends BuildFactory<IdSignalSource> {
    IdSignalSourceFactory(ValueProvider<ListeningExecutor> executor) {
        super(() -> new IdSignalSource(executor.get()));
    }
}
