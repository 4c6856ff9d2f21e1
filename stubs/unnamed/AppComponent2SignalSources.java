// Stand-in for the SDK: the signal sources that AppComponent2 hands its bundle signal collector,
// their factories, and the collector's factory. A source keeps what it is built from and collects
// nothing.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class SignalCollectorFactory<T> extends BuildFactory<SignalCollector<T>> {
    SignalCollectorFactory(ValueProvider<Executor> executor, ValueProvider<Set<? extends SignalSource<?>>> sources) {
        super(() -> new SignalCollector<>(executor.get(), sources.get()));
    }
}

/** The SDK's default key is not part of the stand-in: it gives an empty one. */
final class DefaultKeyProvider extends BuildFactory<String> {
    static final DefaultKeyProvider INSTANCE = new DefaultKeyProvider();

    private DefaultKeyProvider() {
        super(() -> "");
    }
}

final class GatewaySignalSource implements SignalSource<Signal<Bundle>> {
    final String cookie;
    final GatewayConfig config;
    final Pinger pinger;
    final LocalStorage storage;
    final Threading threading;

    GatewaySignalSource(String cookie, GatewayConfig config, Pinger pinger, LocalStorage storage, Threading threading) {
        this.cookie = cookie;
        this.config = config;
        this.pinger = pinger;
        this.storage = storage;
        this.threading = threading;
    }
}

final class SetupSignalSource implements SignalSource<Signal<Bundle>> {
    final SharedSignalSource shared;
    final Threading threading;
    final Context context;
    final RuntimeSettings settings;

    SetupSignalSource(SharedSignalSource shared, Threading threading, Context context, RuntimeSettings settings) {
        this.shared = shared;
        this.threading = threading;
        this.context = context;
        this.settings = settings;
    }
}

final class DelegateSignalSource implements SignalSource<Signal<Bundle>> {
    final Threading threading;

    DelegateSignalSource(Threading threading) {
        this.threading = threading;
    }
}

final class ConfigSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final Context context;
    final Set<String> keys;

    ConfigSignalSource(Executor executor, Context context, Set<String> keys) {
        this.executor = executor;
        this.context = context;
        this.keys = keys;
    }
}

final class LifecycleSignalSource implements SignalSource<Signal<Bundle>> {
    final Context context;
    final Executor executor;

    LifecycleSignalSource(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}

final class KeysSignalSource implements SignalSource<Signal<Bundle>> {
    final Set<String> keys;

    KeysSignalSource(Set<String> keys) {
        this.keys = keys;
    }
}

final class MetadataSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final Bundle metadata;

    MetadataSignalSource(Executor executor, Bundle metadata) {
        this.executor = executor;
        this.metadata = metadata;
    }
}

final class VersionSignalSource implements SignalSource<Signal<Bundle>> {
    final Context context;
    final Executor executor;

    VersionSignalSource(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}

final class SigningSignalSource implements SignalSource<Signal<Bundle>> {
    final ApplicationInfo applicationInfo;
    final PackageInfo packageInfo;

    SigningSignalSource(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }
}

final class InstallerSignalSource implements SignalSource<Signal<Bundle>> {
    final Context context;
    final String packageName;

    InstallerSignalSource(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}

final class PreferencesSignalSource implements SignalSource<Signal<Bundle>> {
    final PermissionModule permissions;

    PreferencesSignalSource(PermissionModule permissions) {
        this.permissions = permissions;
    }
}

final class IdentifierSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final Threading threading;

    IdentifierSignalSource(Executor executor, Threading threading) {
        this.executor = executor;
        this.threading = threading;
    }
}

final class PermissionSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final Context context;

    PermissionSignalSource(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}

final class FlagSignalSource implements SignalSource<Signal<Bundle>> {
    final FutureValue<String> advertisingId;
    final Executor executor;

    FlagSignalSource(FutureValue<String> advertisingId, Executor executor) {
        this.advertisingId = advertisingId;
        this.executor = executor;
    }
}

final class NetworkSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final Context context;
    final VersionInfo versionInfo;

    NetworkSignalSource(Executor executor, Context context, VersionInfo versionInfo) {
        this.executor = executor;
        this.context = context;
        this.versionInfo = versionInfo;
    }
}

final class ConnectivitySignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final Context context;

    ConnectivitySignalSource(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}

final class LocaleSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;

    LocaleSignalSource(Executor executor) {
        this.executor = executor;
    }
}

final class DisplaySignalSource implements SignalSource<Signal<Bundle>> {
    final DisplayInfo displayInfo;
    final Executor executor;
    final Context context;

    DisplaySignalSource(DisplayInfo displayInfo, Executor executor, Context context) {
        this.displayInfo = displayInfo;
        this.executor = executor;
        this.context = context;
    }
}

final class ScreenSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;

    ScreenSignalSource(Executor executor) {
        this.executor = executor;
    }
}

final class OrientationSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final RenderSettings settings;

    OrientationSignalSource(Executor executor, RenderSettings settings) {
        this.executor = executor;
        this.settings = settings;
    }
}

final class TelephonySignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final RuntimeSettings settings;

    TelephonySignalSource(Executor executor, RuntimeSettings settings) {
        this.executor = executor;
        this.settings = settings;
    }
}

final class VendorSignalSource implements SignalSource<Signal<Bundle>> {
    final Executor executor;
    final ScheduledExecutorService scheduler;
    final String key;
    final VendorConfig config;
    final Context context;
    final Threading threading;
    final Mraid mraid;

    VendorSignalSource(Executor executor, ScheduledExecutorService scheduler, String key, VendorConfig config,
            Context context, Threading threading, Mraid mraid) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.key = key;
        this.config = config;
        this.context = context;
        this.threading = threading;
        this.mraid = mraid;
    }
}

final class AppStateSignalSource implements SignalSource<Signal<Bundle>> {
    final Context context;
    final ScheduledExecutorService scheduler;
    final Executor executor;

    AppStateSignalSource(Context context, ScheduledExecutorService scheduler, Executor executor) {
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}

final class GatewaySignalSourceFactory extends BuildFactory<GatewaySignalSource> {
    private GatewaySignalSourceFactory(ValueProvider<GatewaySignalSource> build) {
        super(build);
    }

    static GatewaySignalSourceFactory create(ValueProvider<String> cookie, ValueProvider<GatewayConfig> config,
            ValueProvider<Pinger> pinger, ValueProvider<LocalStorage> storage, ValueProvider<Threading> threading) {
        return new GatewaySignalSourceFactory(() -> new GatewaySignalSource(cookie.get(), config.get(), pinger.get(),
                storage.get(), threading.get()));
    }
}

final class SetupSignalSourceFactory extends BuildFactory<SetupSignalSource> {
    SetupSignalSourceFactory(ValueProvider<SharedSignalSource> shared, ValueProvider<Threading> threading,
            ValueProvider<Context> context, ValueProvider<RuntimeSettings> settings) {
        super(() -> new SetupSignalSource(shared.get(), threading.get(), context.get(), settings.get()));
    }
}

final class DelegateSignalSourceFactory extends BuildFactory<DelegateSignalSource> {
    DelegateSignalSourceFactory(ValueProvider<Threading> threading) {
        super(() -> new DelegateSignalSource(threading.get()));
    }
}

final class ConfigSignalSourceFactory extends BuildFactory<ConfigSignalSource> {
    ConfigSignalSourceFactory(ValueProvider<Executor> executor, ValueProvider<Context> context,
            ValueProvider<Set<String>> keys) {
        super(() -> new ConfigSignalSource(executor.get(), context.get(), keys.get()));
    }
}

final class LifecycleSignalSourceFactory extends BuildFactory<LifecycleSignalSource> {
    LifecycleSignalSourceFactory(ValueProvider<Context> context, ValueProvider<Executor> executor) {
        super(() -> new LifecycleSignalSource(context.get(), executor.get()));
    }
}

final class KeysSignalSourceFactory extends BuildFactory<KeysSignalSource> {
    KeysSignalSourceFactory(ValueProvider<Set<String>> keys) {
        super(() -> new KeysSignalSource(keys.get()));
    }
}

final class MetadataSignalSourceFactory extends BuildFactory<MetadataSignalSource> {
    MetadataSignalSourceFactory(ValueProvider<Executor> executor, ValueProvider<Bundle> metadata) {
        super(() -> new MetadataSignalSource(executor.get(), metadata.get()));
    }
}

final class VersionSignalSourceFactory extends BuildFactory<VersionSignalSource> {
    VersionSignalSourceFactory(ValueProvider<Context> context, ValueProvider<Executor> executor) {
        super(() -> new VersionSignalSource(context.get(), executor.get()));
    }
}

final class SigningSignalSourceFactory extends BuildFactory<SigningSignalSource> {
    SigningSignalSourceFactory(ValueProvider<ApplicationInfo> applicationInfo, ValueProvider<PackageInfo> packageInfo) {
        super(() -> new SigningSignalSource(applicationInfo.get(), packageInfo.get()));
    }
}

final class InstallerSignalSourceFactory extends BuildFactory<InstallerSignalSource> {
    InstallerSignalSourceFactory(ValueProvider<Context> context, ValueProvider<String> packageName) {
        super(() -> new InstallerSignalSource(context.get(), packageName.get()));
    }
}

final class PreferencesSignalSourceFactory extends BuildFactory<PreferencesSignalSource> {
    PreferencesSignalSourceFactory(ValueProvider<PermissionModule> permissions) {
        super(() -> new PreferencesSignalSource(permissions.get()));
    }
}

final class IdentifierSignalSourceFactory extends BuildFactory<IdentifierSignalSource> {
    IdentifierSignalSourceFactory(ValueProvider<Executor> executor, ValueProvider<Threading> threading) {
        super(() -> new IdentifierSignalSource(executor.get(), threading.get()));
    }
}

final class PermissionSignalSourceFactory extends BuildFactory<PermissionSignalSource> {
    PermissionSignalSourceFactory(ValueProvider<Executor> executor, ValueProvider<Context> context) {
        super(() -> new PermissionSignalSource(executor.get(), context.get()));
    }
}

final class FlagSignalSourceFactory extends BuildFactory<FlagSignalSource> {
    FlagSignalSourceFactory(ValueProvider<FutureValue<String>> advertisingId, ValueProvider<Executor> executor) {
        super(() -> new FlagSignalSource(advertisingId.get(), executor.get()));
    }
}

final class NetworkSignalSourceFactory extends BuildFactory<NetworkSignalSource> {
    NetworkSignalSourceFactory(ValueProvider<Executor> executor, ValueProvider<Context> context,
            ValueProvider<VersionInfo> versionInfo) {
        super(() -> new NetworkSignalSource(executor.get(), context.get(), versionInfo.get()));
    }
}

final class ConnectivitySignalSourceFactory extends BuildFactory<ConnectivitySignalSource> {
    ConnectivitySignalSourceFactory(ValueProvider<Executor> executor, ValueProvider<Context> context) {
        super(() -> new ConnectivitySignalSource(executor.get(), context.get()));
    }
}

final class LocaleSignalSourceFactory extends BuildFactory<LocaleSignalSource> {
    LocaleSignalSourceFactory(ValueProvider<Executor> executor) {
        super(() -> new LocaleSignalSource(executor.get()));
    }
}

final class DisplaySignalSourceFactory extends BuildFactory<DisplaySignalSource> {
    DisplaySignalSourceFactory(ValueProvider<DisplayInfo> displayInfo, ValueProvider<Executor> executor,
            ValueProvider<Context> context) {
        super(() -> new DisplaySignalSource(displayInfo.get(), executor.get(), context.get()));
    }
}

final class ScreenSignalSourceFactory extends BuildFactory<ScreenSignalSource> {
    ScreenSignalSourceFactory(ValueProvider<Executor> executor) {
        super(() -> new ScreenSignalSource(executor.get()));
    }
}

final class OrientationSignalSourceFactory extends BuildFactory<OrientationSignalSource> {
    OrientationSignalSourceFactory(ValueProvider<Executor> executor, ValueProvider<RenderSettings> settings) {
        super(() -> new OrientationSignalSource(executor.get(), settings.get()));
    }
}

final class TelephonySignalSourceFactory extends BuildFactory<TelephonySignalSource> {
    TelephonySignalSourceFactory(ValueProvider<Executor> executor, ValueProvider<RuntimeSettings> settings) {
        super(() -> new TelephonySignalSource(executor.get(), settings.get()));
    }
}

final class VendorSignalSourceFactory extends BuildFactory<VendorSignalSource> {
    private VendorSignalSourceFactory(ValueProvider<VendorSignalSource> build) {
        super(build);
    }

    static VendorSignalSourceFactory create(ValueProvider<Executor> executor,
            ValueProvider<ScheduledExecutorService> scheduler, ValueProvider<String> key,
            ValueProvider<VendorConfig> config, ValueProvider<Context> context, ValueProvider<Threading> threading,
            ValueProvider<Mraid> mraid) {
        return new VendorSignalSourceFactory(() -> new VendorSignalSource(executor.get(), scheduler.get(), key.get(),
                config.get(), context.get(), threading.get(), mraid.get()));
    }
}

final class AppStateSignalSourceFactory extends BuildFactory<AppStateSignalSource> {
    AppStateSignalSourceFactory(ValueProvider<Context> context, ValueProvider<ScheduledExecutorService> scheduler,
            ValueProvider<Executor> executor) {
        super(() -> new AppStateSignalSource(context.get(), scheduler.get(), executor.get()));
    }
}
